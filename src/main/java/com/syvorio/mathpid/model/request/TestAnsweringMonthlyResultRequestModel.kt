package com.syvorio.mathpid.model.request

/**
 * All three fields are required; being a plain class, it has no copy().
 */
class TestAnsweringMonthlyResultRequestModel(
    //월별진단 식별값
    val monthlySid: String,
    //언어코드
    val langCd: String,
    //학습자회원아이디
    val lrnMbrId: String
)
