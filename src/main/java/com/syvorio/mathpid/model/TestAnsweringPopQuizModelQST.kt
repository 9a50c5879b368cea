/*
 * Holds one record of twenty-five mutable fields, with no behavior of its own; as a data class,
 * its equals, hashCode, copy and toString use every field.
 */
package com.syvorio.mathpid.model

/**
 * Every property is non-null and has no default, so a caller must supply all twenty-five; totQstCt
 * and qstSeq are Int and the rest String.
 */
data class TestAnsweringPopQuizModelQST(
    var popSid: String,

    var totQstCt: Int,

    var qstCd: String,

    var qstSeq: Int,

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

    var wrtnStsCd: String
)
