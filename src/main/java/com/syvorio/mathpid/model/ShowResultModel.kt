package com.syvorio.mathpid.model

/**
 * Diagnosis result for one member study ID; the accuracy and speed coordinates are kept as
 * strings, so callers must parse them before any numeric use.
 */
data class ShowResultModel(
    val mbrLrnId: String,                   //회원학습ID
    val dgnsBgnDt: String,         //진단시작일시
    val dgnsEndDt: String,         //진단종료일시
    val estLastStgCd: String,         //추정최종단계코드
    val estLastStgNm: String,         //추정최종단계명
    val estPreLvlCd: String,         //추정선수레벨코드
    val estPreLvlDspOdr: Int,         //추정선수레벨표시순서
    val estPreStgCd: String,         //추정선수단계코드
    val estPreStgNm: String,         //추정선수단계명
    val estPreStgDtl: String,         //추정선수단계상세
    val lrnMbrNm: String,         //학습회원명

    val totQstCt: Int,            //문항개수
    val cransrCt: Int,            //정답개수
    val cnAnsCnt: Int,            //연속응답개수
    val explTime: Int,            //풀이시간
    val calclAcrcyCordn: String,         //계산 정확도 좌표
    val calclSpedCordn: String,            //계산 속도좌표
) {
}
