package com.syvorio.mathpid.model

/**
 * pymntCnt is sent as a string, for example "3", not as a number.
 */
data class CurrencyAcquireRequestModel(
    val lrnMbrId: String, // 학습회원ID
    val langCd: String, // 언어코드
    val condType: String, // 조건구분
    val pymntCnt: String // 결제횟수
)
