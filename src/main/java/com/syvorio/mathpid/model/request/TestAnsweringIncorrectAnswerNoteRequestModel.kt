package com.syvorio.mathpid.model.request

/**
 * All four fields are non-null and must be supplied at construction.
 */
class TestAnsweringIncorrectAnswerNoteRequestModel(
    val langCd: String, //	언어코드
    //학습자 회원 아이디
    val lrnMbrId: String,
    //학습진입구분코드
    val lrnEntyScnCd: String,
    //단계코드
    val stgCd: String
)
