/*
 * Data class of three non-null strings with generated equality and copy.
 */
package com.syvorio.mathpid.model.request

data class DiagnosisTestStartRequestModel(
    val chnCd: String,
    val lrnMbrId: String,
    val langCd: String
)
