/*
 * Extends the earlier shape with three more nullable values, each required as an argument.
 */
package com.syvorio.mathpid.model.request

class DiagnosisIncorrectAnswerNoteRequestModelV4(
    val lrnMbrId: String,
    val lrnTmeSn: String?,
    val langCd: String,
    val currId: String?,
    val clsId: String?,
    val stdntSno: String?
)
