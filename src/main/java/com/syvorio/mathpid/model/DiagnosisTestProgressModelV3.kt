/*
 * Holds a learner's diagnosis-test progress, the current question (qst) and a result, all as
 * mutable properties. convertToJson flattens the progress fields and the question's fields into
 * one flat JSONObject, using the property names as keys. The result property is never written to
 * that JSON.
 */
package com.syvorio.mathpid.model

import org.json.JSONObject

data class DiagnosisTestProgressModelV3 (
    var lrnMbrId : String,
    var prgsCd : String,
    var accuracy : Int,
    var estDiagDur : String,
    var estQstNowNo : String,
    var cransrQstCt : String,
    var lrnTmeSn : String,
    var qst : DiagnosisTestModelQST?,
    var result : DiagnosisTestModelRsltV3?
) {
    /**
     * Needs qst to be non-null: the first qst!! throws NullPointerException otherwise, before any
     * JSON is produced. Each put reuses the source property name as its key, so a new key is a new
     * put.
     */
    fun convertToJson(): JSONObject {
        val obj = JSONObject()

        val qstCn = qst!!.qstCn
        val objctExmpCn = qst!!.objctExmpCn

        obj.put("estQstNowNo", estQstNowNo)

        obj.put("exmpCn", qst!!.exmpCn)

        obj.put("explCn", qst!!.explCn)

        obj.put("fontSize", qst!!.fontSize)
        obj.put("kypdTyCd", qst!!.kypdTyCd)
        obj.put("objctExmpCn", objctExmpCn)
        obj.put("objctYn", qst!!.objctYn)

        obj.put("prgsCd", prgsCd)
        obj.put("qstCd", qst!!.qstCd)

        obj.put("qstCn", qstCn)
        obj.put("qstCransr", qst!!.qstCransr)
        obj.put("stepNm", qst!!.stepNm)
        obj.put("stgCd", qst!!.stgCd)
        obj.put("stgNm", qst!!.stgNm)
        obj.put("stqstOdr", qst!!.stqstOdr)
        obj.put("textCn", qst!!.textCn)
        obj.put("thmaCd", qst!!.thmaCd)
        obj.put("thmaNm", qst!!.thmaNm)
        obj.put("wransrTyScnCd", qst!!.wransrTyScnCd)
        obj.put("wrtnStsCd", qst!!.wrtnStsCd)

        obj.put("lrnTmeSn", lrnTmeSn)

        // accuracy is stored as a JSON number, while the other progress values are stored as
        // strings.
        obj.put("accuracy", accuracy)
        obj.put("estQstNowNo", estQstNowNo)

        obj.put("estDiagDur", estDiagDur)
        obj.put("cransrQstCt", cransrQstCt)

        obj.put("dtlCn", qst!!.dtlCn)
        obj.put("qstDiffcltRt", qst!!.qstDiffcltRt)

        return obj
    }
}
