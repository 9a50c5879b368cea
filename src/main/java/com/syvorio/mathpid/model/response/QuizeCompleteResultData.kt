/*
 * Groups one required hst record with grpHstList and wransr lists that may each be null.
 */
package com.syvorio.mathpid.model.response

data class QuizeCompleteResultData (
    val hst: QuizeCompleteResultHst,
    val grpHstList: List<QuizeCompleteResultGrpHst>?,
    val wransr: List<MyClassWrongAnswerModel>?
)
