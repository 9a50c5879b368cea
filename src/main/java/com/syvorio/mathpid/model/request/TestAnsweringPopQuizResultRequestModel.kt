package com.syvorio.mathpid.model.request

/**
 * All three fields are required and keyed by popSid rather than monthlySid.
 */
class TestAnsweringPopQuizResultRequestModel(
    //팝퀴즈 단계 정보
    val popSid: String,
    val langCd: String, //언어코드

    val lrnMbrId: String, //학습자회원아이디
)
