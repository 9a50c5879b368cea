package com.syvorio.mathpid.model

/**
 * Every field is non-null with no default, so each value must be supplied on construction. Dates
 * and coordinates are kept as raw strings and are not parsed here.
 */
data class TempResultModel(
    val lrnMbrId: String,       // 학습계정ID
    val lrnMbrNm: String,       // 학습계정명
    val dgnsBgnDt: String,      // 진단평가시작 일시
    val dgnsEndDt: String,      // 진단평가종료 일시
    val estLastStgCd: String,   // 해당자 최종 단계
    val totQstCt: Int,          // 총 문항 수
    val cransrCt: Int,          // 정답 수
    val cnAnsCnt: Int,          // 연속 정답 수
    val explTime: Int,          // 해설 시간
    val calclAcrcyCordn: String,// 정답률 좌표
    val calclSpedCordn: String, // 배속 좌표
    val estPreLvlCd: String,    // 진단 예상 단계
    val estPreStgCd: String,    // 진단 예상 학교학기코드
    val estLastStgNm: String,   // 최종단계명
    val estPreStgNm: String,    // 진단 예상 학교학기명
    val estPreStgDtl: String,   // 진단 예상 학교학기상세
    val estPreLvlDspOdr: Int    // 단계 요약표시순서
)
