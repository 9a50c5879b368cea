/*
 * Holds one question record together with the member's answer and grading flags, read from JSON
 * keys named exactly as the properties. Its one method copies a subset of those fields into an
 * org.json object and replaces several of them with fixed values.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * The kotlinx serializer uses the property names, which equal the Gson SerializedName keys, so
 * both libraries read and write the same keys; java.io.Serializable also lets the object be passed
 * whole between components.
 */
@Serializable
data class CorrectAnswer(
    @SerializedName("qstNo") val qstNo: Int,
    @SerializedName("qstCd") val qstCd: String,
    @SerializedName("stgCd") val stgCd: String,
    @SerializedName("qstCransr") val qstCransr: String,
    @SerializedName("fontSize") val fontSize: String,
    @SerializedName("esntlQstYn") val esntlQstYn: String,
    @SerializedName("wransrTyScnCd") val wransrTyScnCd: String,
    @SerializedName("cransrTyScnCd") val cransrTyScnCd: String,
    @SerializedName("stqstOdr") val stqstOdr: String,
    @SerializedName("objctYn") val objctYn: String,
    @SerializedName("objctExmpCn") val objctExmpCn: String?,
    @SerializedName("langCd") val langCd: String,
    @SerializedName("qstCn") val qstCn: String,
    @SerializedName("textCn") val textCn: String,
    @SerializedName("exmpCn") val exmpCn: String?,
    @SerializedName("explCn") val explCn: String?,
    @SerializedName("thmaCd") val thmaCd: String,
    @SerializedName("thmaNm") val thmaNm: String?,
    @SerializedName("kypdTyCd") val kypdTyCd: String,
    @SerializedName("stgNm") val stgNm: String,
    @SerializedName("stepNm") val stepNm: String,
    @SerializedName("cncpMetaFilePath") val cncpMetaFilePath: String?,
    @SerializedName("cncpMetaFileNm") val cncpMetaFileNm: String?,
    @SerializedName("cncpMeta") val cncpMeta: String?,
    @SerializedName("dtlCn") val dtlCn: String,
    @SerializedName("wrtnStsCd") val wrtnStsCd: String,
    @SerializedName("wransrObjctExmpCn") val wransrObjctExmpCn: String?,
    @SerializedName("qstOpenYn") val qstOpenYn: String?,
    @SerializedName("mbrAnsr") val mbrAnsr: String,
    @SerializedName("qstDiffcltRt") val qstDiffcltRt: String?,
    @SerializedName("cransrYn") val cransrYn: String,
    @SerializedName("similCransrYn") val similCransrYn: String,
    @SerializedName("dknowYn") val dknowYn: String?
): java.io.Serializable {
    // A new JSONObject is built on each call and the receiver is left unchanged.
    fun convertToJson() : JSONObject {
        val jsonObject = JSONObject()
        // exmpCn, stqstOdr, wransrTyScnCd and wrtnStsCd are written as empty strings whatever this
        // object holds, and prgsCd, which has no matching property, is always "W".
        jsonObject.put("exmpCn", "")
        jsonObject.put("prgsCd", "W")
        // In org.json, put with a null value removes the key, so a null explCn, thmaNm or
        // wransrObjctExmpCn leaves that key out of the result rather than writing JSON null.
        jsonObject.put("explCn", explCn)
        jsonObject.put("fontSize", this.fontSize)
        jsonObject.put("kypdTyCd", this.kypdTyCd)
        // The objctExmpCn key takes its value from wransrObjctExmpCn, not from the objctExmpCn
        // property.
        jsonObject.put("objctExmpCn", this.wransrObjctExmpCn)
        jsonObject.put("objctYn", this.objctYn)
        jsonObject.put("qstCd", this.qstCd)
        jsonObject.put("qstCn", this.qstCn)
        jsonObject.put("qstCransr", this.qstCransr)
        jsonObject.put("stepNm", this.stepNm)
        jsonObject.put("stgNm", this.stgNm)
        jsonObject.put("stqstOdr", "")
        jsonObject.put("textCn", this.textCn)
        jsonObject.put("thmaNm", this.thmaNm)
        jsonObject.put("wransrTyScnCd", "")
        jsonObject.put("wrtnStsCd", "")
        // qstDiffcltRt is written only when it is non-null; otherwise the result has no
        // qstDiffcltRt entry.
        if (qstDiffcltRt != null) { jsonObject.put("qstDiffcltRt", qstDiffcltRt) }
        return jsonObject
    }
}
