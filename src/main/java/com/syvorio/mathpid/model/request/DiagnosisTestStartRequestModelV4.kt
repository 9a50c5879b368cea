/*
 * Holds start-test fields where only lrnMbrId and langCd are non-null; the other four may be null.
 */
package com.syvorio.mathpid.model.request

data class DiagnosisTestStartRequestModelV4(
    val lrnMbrId: String,
    val langCd: String,
    val levelType: String?,
    val stdntSno: String?,
    val asgnSno: String?,
    val asgnDtlSno: String?
)
