/*
 * Holds one question record with its stage, answer, content and difficulty fields, read from JSON
 * through the Gson @SerializedName keys and also usable with kotlinx serialization and java.io
 * serialization. convertToJson turns the record back into an org.json object built from a subset
 * of these fields plus fixed values, with an aiOn flag chosen by the caller's subject type.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * Only wransrObjctExmpCn, exmpCn, explCn and the three cncpMeta fields are nullable, so every
 * other key is expected to be present and non-null in the incoming data.
 */
@Serializable
data class MyClassWrongAnswerModel(
    @SerializedName("qstSeq")
    val qstSeq: Long,
    @SerializedName("qstCd")
    val qstCd: String,
    @SerializedName("stgGrp")
    val stgGrp: String,
    @SerializedName("stgCd")
    val stgCd: String,
    @SerializedName("stgNm")
    val stgNm: String,//단계명
    @SerializedName("fontSize")
    val fontSize: String,
    @SerializedName("qstCransr")
    val qstCransr: String,
    @SerializedName("objctExmpCn")
    val objctExmpCn: String,
    @SerializedName("wransrObjctExmpCn")
    val wransrObjctExmpCn: String?,
    @SerializedName("objctYn")
    val objctYn: String,
    @SerializedName("textCn")
    val textCn: String,
    @SerializedName("qstCn")
    val qstCn: String,
    @SerializedName("exmpCn")
    val exmpCn: String?,//문항보기
    @SerializedName("explCn")
    val explCn: String?, //해설
    @SerializedName("kypdTyCd")
    val kypdTyCd: String,
    @SerializedName("cransrTyScnCd")
    val cransrTyScnCd: String,
    @SerializedName("stepNm")
    val stepNm: String,
    @SerializedName("cncpMetaFilePath")
    val cncpMetaFilePath: String?, // 파일경로
    @SerializedName("cncpMetaFileNm")
    val cncpMetaFileNm: String?, // 파일명
    @SerializedName("cncpMeta")
    val cncpMeta: String?,
    @SerializedName("qstDiffcltRt")
    val qstDiffcltRt: Long,// 난이도
    @SerializedName("qstInfo")
    val qstInfo: String,
    @SerializedName("mbrAnsr")
    val mbrAnsr: String,
    @SerializedName("cransrYn")
    val cransrYn: String,
    @SerializedName("qstOpenYn")
    val qstOpenYn: String
) : java.io.Serializable {


    // Builds a new JSONObject on each call and leaves this record unchanged; exmpCn, stqstOdr,
    // wransrTyScnCd and wrtnStsCd are always sent empty and prgsCd is always "W", whatever the
    // record holds.
    fun convertToJson(subjectType: String): JSONObject {
        var itemModel = this@MyClassWrongAnswerModel
        val type1itemModel = wransrObjctExmpCn
        val size = wransrObjctExmpCn?.length
        val json = JSONObject()
        // The outgoing objctExmpCn comes from wransrObjctExmpCn, not from the objctExmpCn
        // property; in org.json, putting a null value removes the key, so a null wransrObjctExmpCn
        // leaves objctExmpCn out of the result.
        json.put("objctExmpCn", type1itemModel)
        json.put("prgsCd", "W")
        json.put("exmpCn", "")
        json.put("fontSize", itemModel.fontSize)
        json.put("kypdTyCd", itemModel.kypdTyCd)
        json.put("objctYn", itemModel.objctYn)
        json.put("qstCd", itemModel.qstCd)
        json.put("qstCn", itemModel.qstCn)
        json.put("qstCransr", itemModel.qstCransr)
        json.put("stepNm", itemModel.stepNm)
        json.put("stgNm", itemModel.stgNm)
        json.put("stqstOdr", "")
        json.put("textCn", itemModel.textCn)
        json.put("wransrTyScnCd", "")
        json.put("wrtnStsCd", "")
        // Goes in as a Long number, so readers of this JSON get a numeric value rather than a
        // string.
        json.put("qstDiffcltRt", itemModel.qstDiffcltRt)

        // aiOn is "Y" only when subjectType exactly matches the string of AI_ON_START or
        // AI_ON_RETRY; any other value gives "N".
        if (subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_START.string || subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_RETRY.string) {
            json.put("aiOn", "Y")
        } else {
            json.put("aiOn", "N")
        }

        return json
    }


}
