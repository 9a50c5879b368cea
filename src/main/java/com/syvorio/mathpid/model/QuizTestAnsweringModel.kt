/*
 * Holds one quiz question's answering state and converts it into two forms. convertToJson flattens
 * the fields into a JSONObject and chooses the aiOn flag from the subject type.
 * convertToQuizTestAnswerningStudyModel wraps the same fields in a ResumeQuestion with an empty
 * history. Neither method changes the model.
 */
package com.syvorio.mathpid.model

import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.util.CommonUtil

import org.json.JSONObject

data class QuizTestAnsweringModel(
    var prgsCd: String,                     // 진행코드
    var quizSid: String,
    var totQstCt: String,
    var qstInfo: QuizTestAnsweringModelQstInfo
    ){
    fun convertToJson(subjectType: String): JSONObject {
        val obj = JSONObject()
        // Stays empty when objctExmpCn is null, because the !! throws and the catch only prints
        // the stack trace.
        var objctExmpCn = ""
        try {
            objctExmpCn = this.qstInfo.objctExmpCn!!
        } catch (e: Exception){
            e.printStackTrace()
        }
        obj.put("aiPrdcnQstCt", totQstCt)
        obj.put("prgsCd", prgsCd)
        obj.put("cransrTyScnCd", this.qstInfo.cransrTyScnCd)
        obj.put("exmpCn", this.qstInfo.exmpCn)
        obj.put("fontSize", this.qstInfo.fontSize)
        obj.put("kypdTyCd", this.qstInfo.kypdTyCd)
        obj.put("langCd", CommonUtil.langCd)
        obj.put("objctExmpCn", objctExmpCn)
        obj.put("objctYn", this.qstInfo.objctYn)
        obj.put("qstCd", this.qstInfo.qstCd)
        obj.put("qstCn", this.qstInfo.qstCn)
        obj.put("qstCransr", this.qstInfo.qstCransr)
        obj.put("stepNm", this.qstInfo.stepNm)
        obj.put("stgCd", this.qstInfo.stgCd)
        obj.put("stgNm", this.qstInfo.stgNm)
        obj.put("textCn", this.qstInfo.textCn)
        obj.put("qstDiffcltRt", this.qstInfo.qstDiffcltRt)
        obj.put("qstInfo", this.qstInfo.qstInfo)
        // These two values are always the same and do not depend on the model's fields.
        obj.put("redoYN", "N")
        obj.put("typesOfQuestions", "learning")
        // Only the AI_ON_START and AI_ON_RETRY strings give "Y". Any other string gives "N".
        if(subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_START.string || subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_RETRY.string) {
            obj.put("aiOn", "Y")
        }else{
            obj.put("aiOn", "N")
        }
        return obj
    }

    fun convertToQuizTestAnswerningStudyModel() : QuizTestAnsweringStudyModel{
        // A qstSeq that is not numeric becomes null. A difficulty that is not numeric becomes 0.
        val question = ResumeQuestion(this.qstInfo.qstSeq.toIntOrNull(), this.qstInfo.qstCd, this.qstInfo.stgGrp, this.qstInfo.stgCd, this.qstInfo.stgNm, this.qstInfo.fontSize, this.qstInfo.qstCransr, this.qstInfo.objctExmpCn, this.qstInfo.objctYn, this.qstInfo.textCn, this.qstInfo.qstCn, this.qstInfo.exmpCn, this.qstInfo.kypdTyCd, this.qstInfo.cransrTyScnCd, this.qstInfo.stepNm, this.qstInfo.cncpMetaFilePath, this.qstInfo.cncpMetaFileNm, this.qstInfo.cncpMeta, this.qstInfo.qstDiffcltRt.toIntOrNull() ?: 0, this.qstInfo.qstInfo, this.qstInfo.fontSizeM, this.qstInfo.fontSizePh, this.qstInfo.fontSizePv)
        // The history fields are blank or zero except the total count, which falls back to 0: "10"
        // gives 10, and "ten" gives 0.
        val history = QuizResumeHistory("", "", "", "", "", 0, this.totQstCt.toIntOrNull() ?: 0, 0, 0)
        return QuizTestAnsweringStudyModel(this.prgsCd, this.quizSid, question, history)
    }
}
