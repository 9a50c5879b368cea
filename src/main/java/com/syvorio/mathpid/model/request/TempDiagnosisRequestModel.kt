package com.syvorio.mathpid.model.request

/**
 * Only grade may be null; chnCd, brthmt and langCd are always required.
 */
data class TempDiagnosisRequestModel(
    val chnCd: String, // 채널코드
    val grade: String?, //학년
    val brthmt: String, //생년월일
    val langCd: String //언어코드
)
