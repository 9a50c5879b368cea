package com.syvorio.mathpid.model

/**
 * Every field is required and mutable, and mutating one changes its equals and hashCode results.
 */
data class TestAnsweringModelRslt(
    var estQstNowNo: Int,
    var explSpedCd: String,
    var explSped: Int,
    var rcmnSbthmaCd: String,
    // 학습시작일자 lrn_bgn_dt
    var lrnBgnDt: String,
    // 학습종료일자 lrn_end_dt
    var lrnEndDt: String,
    // 정답문항수 cransr_qst_ct
    var cransrQstCt: Int,
    // 학습진행상태코드 lrn_prgs_sts_cd
    var lrnPrgsStsCd: String,
    var explAcrcyCd: String,
    var explAcrcyRt: Int,
    // 정답율 cransr_rt
    var cransrRt: Double,

    )
