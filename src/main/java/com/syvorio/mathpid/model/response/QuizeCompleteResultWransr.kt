/*
 * Holds one record of twenty-four String properties. As a data class, it gets equals, hashCode,
 * toString, copy and componentN functions built from all of them, in declaration order.
 */
package com.syvorio.mathpid.model.response

/**
 * Every property is a non-null String, including qstDiffcltRt and the fontSize variants, so any
 * numeric use needs parsing by the caller.
 */
data class QuizeCompleteResultWransr(
    val qstSeq: String,
    val qstCd: String,
    val stgGrp: String,
    val stgCd: String,
    val stgNm: String,
    val fontSize: String,
    val mbrAnsr: String,
    val qstCransr: String,
    val objctExmpCn: String,
    val objctYn: String,
    val textCn: String,
    val qstCn: String,
    val exmpCn: String,
    val explCn: String,
    val kypdTyCd: String,
    val cransrTyScnCd: String,
    val stepNm: String,
    val cncpMetaFilePath: String,
    val cncpMetaFileNm: String,
    val cncpMeta: String,
    val qstDiffcltRt: String,
    val fontSizeM: String,
    val fontSizePh: String,
    val fontSizePv: String

)
