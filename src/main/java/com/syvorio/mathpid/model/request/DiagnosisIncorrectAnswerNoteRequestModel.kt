/*
 * Request holder whose nullable lrnTmeSn has no default, so callers must pass it.
 */
package com.syvorio.mathpid.model.request

class DiagnosisIncorrectAnswerNoteRequestModel(
    val lrnMbrId: String,
    val lrnTmeSn: String?,
    val langCd: String
)
