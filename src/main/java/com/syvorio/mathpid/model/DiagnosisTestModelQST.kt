/*
 * Holds one record as a flat set of text fields, with no behaviour beyond what a Kotlin data class
 * generates.
 */
package com.syvorio.mathpid.model

/**
 * Every property is a non-null mutable String with no default, so callers must pass all of them.
 * Generated equals and hashCode read every field, so changing one after use as a hash key breaks
 * lookup.
 */
data class DiagnosisTestModelQST(
    var qstCd: String,

    var stgCd: String,
    var qstCransr: String,
    var fontSize: String,
    var esntlQstYn: String,
    var wransrTyScnCd: String,
    var cransrTyScnCd: String,
    var stqstOdr: String,
    var objctYn: String,
    var objctExmpCn: String,
    var langCd: String,
    var qstCn: String,
    var textCn: String,
    var exmpCn: String,
    var explCn: String,
    var thmaCd: String,
    var thmaNm: String,
    var kypdTyCd: String,
    var stgNm: String,
    var stepNm: String,
    var dtlCn: String,
    var wrtnStsCd: String,
    var qstDiffcltRt: String

)
