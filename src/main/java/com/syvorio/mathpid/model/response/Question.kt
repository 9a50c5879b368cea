/*
 * Holds one question's fields, all non-null, so each must be set when an instance is built.
 */
package com.syvorio.mathpid.model.response

/**
 * As a plain class rather than a data class, instances compare by identity and get no generated
 * copy or component functions.
 */
class Question (
    val qstSeq: Int,
    val qstCd: String,
    val stgGrp: String,
    val stgCd: String,
    val stgNm: String,
    val fontSize: String,
    val qstCransr: String,
    val objctExmpCn: String,
    val objctYn: Boolean,
    val textCn: String,
    val qstCn: String,
    val exmpCn: String,
    val kypdTyCd: String,
    val cransrTyScnCd: String,
    val stepNm: String,
    val cncpMetaFilePath: String,
    val cncpMetaFileNm: String,
    val cncpMeta: String,
    val qstDiffcltRt: Int,
    val qstInfo: String,
    val fontSizeM: String,
    val fontSizePh: String,
    val fontSizePv: String
) {
}
