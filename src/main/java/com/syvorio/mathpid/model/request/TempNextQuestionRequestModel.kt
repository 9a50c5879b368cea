package com.syvorio.mathpid.model.request

/*
 langCd : - 언어코드
lrnMbrId : - 학습자회원아이디
qstCd : - 문제코드
prgsCd : - 진행코드
lrnTotScond : - 학습총초
slvTime : - 풀이시간
inptTime : - 입력시간
qstCransr : - 문제정답
cnAnsrYn : - 연속정답여부
lrnTmeSn : - 학습시간순번
 */
data class TempNextQuestionRequestModel(
    val langCd: String,
    val lrnMbrId: String,
    val qstCd: String,
    val prgsCd: String,
    val lrnTotScond: Int,
    val slvTime: Int,
    val inputTy: String,
    val inptTime: Int,
    val qstCransr: String,
    val cnAnsrYn: String,
    val lrnTmeSn: Int
)
