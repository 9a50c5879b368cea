/*
 * Holds one group entry's identifiers and stgNm, with its question counts and lrnTmeSn stored as
 * Long values.
 */
package com.syvorio.mathpid.model.response

data class QuizeCompleteResultGrpHst (
    val stdntSno: String,
    val asgnDtlSno: String,
    val sid: String,
    val stgNm: String,
    val totQstCt: Long,
    val cransrQstCt: Long,
    val lrnTmeSn: Long
)
