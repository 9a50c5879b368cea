/*
 * A plain class with lrnMbrId required and five nullable strings, all passed explicitly because
 * none has a default.
 */
package com.syvorio.mathpid.model.request

class ProgressReportDiagnosisRequestModel(
    val lrnMbrId: String,
    val langCd: String?,
    val resultTy: String?,
    val startDt: String?,
    val endDt: String?,
    val stdntSno: String?
)
