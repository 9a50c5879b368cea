/*
 * A plain class holding three non-null strings; instances compare by identity, not fields.
 */
package com.syvorio.mathpid.model.request

class DiagnosisTutorialStartTestRequestModel(
    val lrnMbrId: String,    // 학습회원아이디
    val langCd: String,      // 언어코드
    val chnCd: String        // 채널코드
)
