package com.syvorio.mathpid.model.request

/**
 * Same shape as the monthly request, with popSid instead of monthlySid; question fields are
 * nullable.
 */
class TestAnsweringPopQuizRequestModel(
    val lrnMbrId: String,  //회원아이디

    // 팝퀴즈 단계 정보(popSid)
    val popSid: String,

    val langCd: String,//언어코드

    //단계유형코드
    val stTypeCd: String,

    val qstCd: String?,//문제코드

    val qstSeq: String?,//순번

    //유저의 문항 정답
    val qstCransr: String?,

    val lrnTotScond: String?,//학습총초
    val objctExmpCn: String?
)
