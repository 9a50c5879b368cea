/*
 * Every field here is a String, including totQstCt, cransrQstCt and cransrRt, so any arithmetic on
 * them needs parsing first.
 */
package com.syvorio.mathpid.model.response

data class QuizeCompleteResultHst (
    val stdntSno: String,
    val asgnDtlSno: String,
    val quizSid: String,
    val lrnBgnDt: String,
    val lrnEndDt: String,
    val lrnTotScond: String,
    val cransrRt: String,
    val totQstCt: String,
    val cransrQstCt: String,
    val wransrQstCt: String

)
