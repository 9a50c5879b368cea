package com.syvorio.mathpid.model.request

/**
 * Question-specific fields may be null; lrnTotScond is a String here, not an Int.
 */
class TestAnsweringMonthlyRequestModel(
    //학습자회원아이디
    val lrnMbrId: String,
    //월별진단 식별값
    val monthlySid: String,

    val langCd: String,// 언어코드

    //단계유형코드
    val stTypeCd: String,

    val qstCd: String?,//문제코드
    val qstSeq: String?,//순번

    //요청하려는 문제에 대한 유저의 문항 정답
    val qstCransr: String?,

    val lrnTotScond: String?,//학습총초
    val objctExmpCn: String?
)
