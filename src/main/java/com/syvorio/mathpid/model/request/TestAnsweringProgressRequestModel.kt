package com.syvorio.mathpid.model.request

/**
 * slvTime (ms), inptTime and lrnTotScond are Strings here, unlike the Int fields in
 * TempNextQuestionRequestModel; overTmYn takes Y or N.
 */
class TestAnsweringProgressRequestModel(
    //채널코드
    val chnCd: String,

    //학습자회원아이디
    val lrnMbrId: String,

    //학습진입구분코드
    val lrnEntyScnCd: String,

    //학습진입 경로 코드
    val entyPathCd: String?,

    //진행 단계 코드
    val prgsCd: String,
    //문제코드
    val qstCd: String,
    //과정코드
    val stgCd: String,

    //문제정답
    val qstCransr: String,

    //입력유형
    val inputTy: String,

    //풀이시간(ms)
    val slvTime: String,
    //입력시간
    val inptTime: String,
    //학습총초
    val lrnTotScond: String,

    //제한시간초과여부(Y/N)
    val overTmYn: String,

    //언어코드
    val langCd: String,
    val corPsbleQstYn: String,

    val objctExmpCn: String?,

    val movieSkipYn: String?,

    val movieTm: String?
)
