/*
 * Holds string codes, flags and content for one item, and only stqstOdr, objctExmpCn, exmpCn and
 * explCn accept null; it is a plain class rather than a data class, so it compares by reference
 * and has no copy.
 */
package com.syvorio.mathpid.model

class TempDetailModel (
    val qstCd:String,
    val stgCd:String,
    val qstCransr:String,
    val fontSize:String,
    val esntlQstYn:String,
    val wransrTyScnCd:String,
    val cransrTyScnCd:String,
    val stqstOdr:String?,
    val objctYn:String,
    val objctExmpCn:String?,
    val langCd:String,
    val qstCn:String,
    val textCn:String,
    val exmpCn:String?,
    val explCn:String?,
    val thmaCd:String,
    val thmaNm:String,
    val kypdTyCd:String,
    val stgNm:String,
    val stepNm:String,
    val dtlCn:String,
    val wrtnStsCd:String
)
{

}
