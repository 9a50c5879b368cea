/*
 * Holds one diagnosis test item (learner id, progress code, counts, duration, time serial number,
 * question and currency) and turns it into two other shapes. convertToJson flattens the question's
 * fields and a few top-level fields into one JSONObject. convertToDiagnosisTestProgressModelV3
 * builds a progress model with zeroed counters around a copy of the question whose nullable fields
 * become empty strings. Neither method changes this model or its question.
 */
package com.syvorio.mathpid.model

import com.syvorio.mathpid.util.CommonUtil
import org.json.JSONObject

data class DiagnosisTestModel(
    var lrnMbrId : String,
    var prgsCd : String,
    var aiPrdcnQstCt : Int,
    var estDiagDur : Int,
    var lrnTmeSn : Int,
    var qst : DiagnosisTestModelQST,
    var totCrncy : String
) {
    /**
     * Keys keep the question's field names, so a field's value is read back under that same name.
     * lrnMbrId, estDiagDur and totCrncy are not written.
     */
    fun convertToJson() : JSONObject {
        val qst = this.qst
        val qstCn = qst.qstCn

        val objctExmpCn = qst.objctExmpCn

        return JSONObject().apply {
            put("aiPrdcnQstCt", aiPrdcnQstCt)    // AI생산문제수
            put("prgsCd", prgsCd)    // 진행코드
            put("cransrTyScnCd", qst.cransrTyScnCd)    // 정답유형장면코드
            put("dtlCn", qst.dtlCn)    // 상세설명
            put("esntlQstYn", qst.esntlQstYn)    // 필수문제여부
            put("exmpCn", qst.exmpCn)    // 예시내용
            put("explCn", qst.explCn)    // 설명내용
            put("fontSize", qst.fontSize)    // 폰트크기
            put("kypdTyCd", qst.kypdTyCd)    // 키패드유형코드
            // The language code comes from CommonUtil when the JSON is built, not from the
            // question's own langCd.
            put("langCd", CommonUtil.getLangCd())    // 언어코드
            put("objctExmpCn", objctExmpCn)    // 객관예시내용
            put("objctYn", qst.objctYn)    // 객관여부
            put("qstCd", qst.qstCd)    // 문제코드
            put("qstCn", qstCn)    // 문제내용
            put("qstCransr", qst.qstCransr)    // 문제 정답
            put("stepNm", qst.stepNm)    // 단계명
            put("stgCd", qst.stgCd)    // 단계코드
            put("stgNm", qst.stgNm)    // 단계명
            put("stqstOdr", qst.stqstOdr)    // 하위문제차수
            put("textCn", qst.textCn)    // 지문내용
            put("thmaCd", qst.thmaCd)    // 주제코드
            put("thmaNm", qst.thmaNm)    // 주제명
            put("wransrTyScnCd", qst.wransrTyScnCd)    // 오답유형장면코드
            put("wrtnStsCd", qst.wrtnStsCd)    // 기록상태코드
            put("lrnTmeSn", lrnTmeSn)    // 학습시간일련번호
            // Every object built here is tagged with the fixed value "learning".
            put("typesOfQuestions", "learning")
            put("qstDiffcltRt", qst.qstDiffcltRt)    // 문제난이도비율
        }

    }

    /**
     * Starts a fresh progress record: accuracy is 0, and the current question number and
     * correct-answer count are "0". Int fields become strings, so an estDiagDur of 15 becomes
     * "15".
     */
    fun convertToDiagnosisTestProgressModelV3(): DiagnosisTestProgressModelV3 {

        // Replace null question fields with empty strings
        val newQst = qst.copy(
            qstCd = qst.qstCd ?: "",
            stgCd = qst.stgCd ?: "",
            qstCransr = qst.qstCransr?: "",
            fontSize = qst.fontSize?: "",
            esntlQstYn = qst.esntlQstYn?: "",
            wransrTyScnCd = qst.wransrTyScnCd?: "",
            cransrTyScnCd = qst.cransrTyScnCd?: "",
            stqstOdr = qst.stqstOdr?: "",
            objctYn = qst.objctYn?: "",
            objctExmpCn = qst.objctExmpCn?: "",
            langCd = qst.langCd ?: "",
            qstCn = qst.qstCn?: "",
            textCn = qst.textCn?: "",
            exmpCn = qst.exmpCn?: "",
            explCn = qst.explCn?:"",
            thmaCd = qst.thmaCd ?: "",
            thmaNm = qst.thmaNm ?: "",
            kypdTyCd = qst.kypdTyCd ?: "",
            stgNm = qst.stgNm ?: "",
            stepNm = qst.stepNm ?: "",
            dtlCn = qst.dtlCn ?: "",
            wrtnStsCd = qst.wrtnStsCd ?: "",
            qstDiffcltRt = qst.qstDiffcltRt ?: ""
        )

        // result stays null until a later step fills it in.
        return DiagnosisTestProgressModelV3(
            lrnMbrId = lrnMbrId,
            prgsCd = prgsCd,
            accuracy = 0,
            estDiagDur = estDiagDur.toString(),
            estQstNowNo = "0",
            cransrQstCt = "0",
            lrnTmeSn = lrnTmeSn.toString(),
            qst = newQst,
            result = null
        )
    }
}
