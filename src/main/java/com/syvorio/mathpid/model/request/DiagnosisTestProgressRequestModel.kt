/*
 * Plain class of fifteen string values, compared by identity rather than by value; stdntSno
 * defaults to null and dirtLvlUpdYn to "Y", so callers need supply only the first thirteen.
 */
package com.syvorio.mathpid.model.request

class DiagnosisTestProgressRequestModel(
    val langCd: String,
    val lrnMbrId: String,
    val qstCd: String,
    val prgsCd: String,
    val lrnTotScond: String,
    val slvTime: String,
    val inputTy: String,
    val inptTime: String,
    val qstCransr: String,
    val cnAnsrYn: String,
    val lrnTmeSn: String,
    val objctExmpCn: String?,
    val qstDiffcltRt: String?,
    val stdntSno: String? = null,
    val dirtLvlUpdYn: String = "Y"
)
