package com.syvorio.mathpid.model

/**
 * LMS 클래스
 * @property clsId 클래스 ID
 * @property clsNm 클래스명
 * @property stdntSno 학생 번호
 */
data class LmsClass(
    val clsId    : String,
    val clsNm    : String,
    val stdntSno : String
)
