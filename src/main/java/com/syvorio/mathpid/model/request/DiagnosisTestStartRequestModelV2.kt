/*
 * Holds five start-test fields as a data class; only grade may be null.
 */
package com.syvorio.mathpid.model.request

data class DiagnosisTestStartRequestModelV2(
    val chnCd: String,
    val grade: String?,
    val lrnMbrId: String,
    val brthmt: String,
    val langCd: String
)
