/*
 * Holds one resumed test-answering session and flattens it into a JSONObject. convertToJson reads
 * fields from qstInfo and hst, plus prgsCd, and writes each under a fixed key. It writes an empty
 * string when objctExmpCn or cransrTyScnCd is missing, and leaves out the qstInfo key when it is
 * null. It always sets redoYN to "N" and derives aiOn from the subjectType argument.
 */
package com.syvorio.mathpid.model

import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import org.json.JSONObject

data class MyClassTestAnsweringStudyModel(
  var prgsCd: String,
  var sid: String,
  var qstInfo: ResumeQuestion,
  var hst: ResumeHistory,
  var levelTestYn: String?,
  var crncyGive: List<CrncyGive>? = null,
  var totCrncy: String = "0"
) {

  fun convertToJson(subjectType: String): JSONObject {
    val json = JSONObject()
    var objctExmpCn = ""

    // The !! throws on a null objctExmpCn, and the catch turns that into "", so null is sent as an
    // empty string.
    try {
      objctExmpCn = qstInfo.objctExmpCn!!
    } catch (e: Exception) {
      objctExmpCn = ""
    }

    //estQstNowNo
    json.put("estQstNowNo", qstInfo.qstSeq)

    //exmpCn
    json.put("exmpCn", qstInfo.exmpCn)

    //explAcrcyRt
    json.put("explAcrcyRt", hst.explAcrcyRt)

    //explSped
    json.put("explSped", hst.explSped)

    //fontSize
    json.put("fontSize", qstInfo.fontSize)

    //kypdTyCd
    json.put("kypdTyCd", qstInfo.kypdTyCd)

    //objctExmpCn
    json.put("objctExmpCn", objctExmpCn)

    //objctYn
    json.put("objctYn", qstInfo.objctYn)

    //prgsCd
    json.put("prgsCd", prgsCd)

    // qstCd
    json.put("qstCd", qstInfo.qstCd)

    //qstCn
    json.put("qstCn", qstInfo.qstCn)

    //qstCransr
    json.put("qstCransr", qstInfo.qstCransr)


    //stepNm
    json.put("stepNm", qstInfo.stepNm)

    //stgCd
    json.put("stgCd", qstInfo.stgCd)

    //stgNm
    json.put("stgNm", qstInfo.stgNm)

    //textCn
    json.put("textCn", qstInfo.textCn)

    //totQstCt
    json.put("totQstCt", hst.totQstCt)

    //cransrTyScnCd
    if (qstInfo.cransrTyScnCd != null) {
      json.put("cransrTyScnCd", qstInfo.cransrTyScnCd)
    } else {
      json.put("cransrTyScnCd", "")
    }


    //qstDiffcltRt
    json.put("qstDiffcltRt", qstInfo.qstDiffcltRt)

    //qstInfo
    if (qstInfo.qstInfo != null) {
      json.put("qstInfo", qstInfo.qstInfo)
    }

    json.put("redoYN", "N")

    // Only the AI_ON_START and AI_ON_RETRY strings give "Y"; any other subjectType, including an
    // unrecognised one, gives "N".
    if (subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_START.string
      || subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_RETRY.string
    ) {
      json.put("aiOn", "Y")
    } else {
      json.put("aiOn", "N")

    }

    return json
  }
}
