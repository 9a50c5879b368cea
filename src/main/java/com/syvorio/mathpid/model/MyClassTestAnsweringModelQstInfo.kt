/*
 * Holds one record of text values in a mutable data class, where every property is a String that
 * can be reassigned after construction, and objctExmpCn is the only one allowed to be null.
 */
package com.syvorio.mathpid.model

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property, so two separate instances holding equal values compare as equal.
 */
data class MyClassTestAnsweringModelQstInfo(
        var qstSeq: String,
        var qstCd: String,
        var stgGrp: String,
        var stgCd: String,
        var stgNm: String,
        var fontSize: String,
        var qstCransr: String,
        var objctExmpCn: String?,
        var objctYn: String,
        var textCn: String,
        var qstCn: String,
        var exmpCn: String,
        var kypdTyCd: String,
        var cransrTyScnCd: String,

        var stepNm: String,

        var cncpMetaFilePath: String,
        var cncpMetaFileNm: String,
        var cncpMeta: String,
        var qstDiffcltRt: String,
        var qstInfo: String,

        var fontSizeM: String,
        var fontSizePh: String,
        var fontSizePv: String
)
