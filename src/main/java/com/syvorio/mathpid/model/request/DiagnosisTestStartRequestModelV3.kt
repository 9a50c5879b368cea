/*
 * Holds the member id, language code and level type; none may be null.
 */
package com.syvorio.mathpid.model.request

data class DiagnosisTestStartRequestModelV3(
    val lrnMbrId: String,
    val langCd: String,
    val levelType: String
)
