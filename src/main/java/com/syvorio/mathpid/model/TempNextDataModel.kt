package com.syvorio.mathpid.model

/**
 * Both qst and result default to null, so an instance may carry neither. Callers must null-check
 * each before reading it.
 */
data class TempNextDataModel(
    val lrnMbrId: String,  /* 학습계정 */
    val prgsCd: String,    /* 진행상태 진행:N/완료:Y */
    val accurary: Int,    /* 진단정확도 */
    val estQstNo: Int,     /* 진단평가풀이문항번호 */
    val estDiagDur: Int,  /* 진단평가진행시점학습시간 */
    val strtGrsm: String,  /* 학년학기코드(품목) */
    val cnAnsCnt: Int,    /* 연속정답횟수 */
    val estQstNowNo: Int,  /* 진단평가현문항번호 */
    val corPsbleQstYn: String,  /* 정답가능문항여부Y/N */
    val estQstDurMax: Int,  /* 진단평가문항제한시간 */
    val explSpedCd: String,   /* 해설배속코드 */
    val explSped: Int,    /* 해설배속(x100되어서) */
    val cransrQstCt: Int,   /* 정답문항수 */
    val lrnTmeSn: Int,     /* 학습시간 */

    val qst: TempDetailModel? = null,
    val result: TempResultModel? = null
)
