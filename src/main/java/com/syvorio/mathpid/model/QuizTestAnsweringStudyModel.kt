package com.syvorio.mathpid.model

import com.syvorio.mathpid.activity.test.QuizTestAnsweringActivity
import org.json.JSONObject

/**
 * - 요청
 * prgsCd       진행 코드(STTS 단계 코드)
 * quizSid      학습 이력 키
 * qstInfo
 * - 문제 정보
 * qstSeq               문항 번호
 * exmpCn               예시 내용
 * fontSize             폰트 크기
 * kypdTyCd             문항 유형 코드
 * objctExmpCn          객관식 보기 내용, 값이 없으면 빈 문자열
 * objctYn              객관식 여부 Y / N
 * prgsCd               진행 코드(STTS 단계 코드)
 * qstCd                문제 코드
 * qstCn                문제 내용
 * qstCransr            문제 정답
 * stepNm               단원 명
 * stgCd                단원 코드
 * stgNm                단원 명
 * textCn               지문 내용
 * totQstCt             문항 수
 */

data class QuizTestAnsweringStudyModel(
    var prgsCd: String,
    var quizSid: String,
    var qstInfo: ResumeQuestion,
    var hst: QuizResumeHistory
) {
    /**
     * Builds the request JSON for the current question. Every key except qstInfo is always
     * present, and aiOn is set from subjectType.
     */
    fun convertToJson(subjectType: String): JSONObject {
        val data = JSONObject()
        // A null objctExmpCn throws here and falls back to an empty string, so objctExmpCn is
        // always sent as a string.
        val objectiveInformation = try {
            qstInfo.objctExmpCn!!
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        with(data) {
            // The question sequence is sent under the key estQstNowNo, not qstSeq.
            put("estQstNowNo", qstInfo.qstSeq)
            put("exmpCn", qstInfo.exmpCn)
            put("fontSize", qstInfo.fontSize)
            put("kypdTyCd", qstInfo.kypdTyCd)
            put("objctExmpCn", objectiveInformation)
            put("objctYn", qstInfo.objctYn)
            put("prgsCd", prgsCd)
            put("qstCd", qstInfo.qstCd)
            put("qstCn", qstInfo.qstCn)
            put("qstCransr", qstInfo.qstCransr)
            put("stepNm", qstInfo.stepNm)
            put("stgCd", qstInfo.stgCd)
            put("stgNm", qstInfo.stgNm)
            put("textCn", qstInfo.textCn)
            // The total count comes from the history, not from the question info.
            put("totQstCt", hst.totQstCt)
            put("qstDiffcltRt", qstInfo.qstDiffcltRt)

            // The qstInfo key is left out entirely when it is null.
            if (qstInfo.qstInfo != null) {
                put("qstInfo", qstInfo.qstInfo)
            }
            // aiOn is "Y" only for AI_ON_START or AI_ON_RETRY. Any other subjectType, including
            // unknown strings, gives "N".
            if (subjectType == QuizTestAnsweringActivity.SubjectType.AI_ON_START.string
                || subjectType == QuizTestAnsweringActivity.SubjectType.AI_ON_RETRY.string
            ) {
                put("aiOn", "Y")
            } else {
                put("aiOn", "N")
            }
        }
        return data
    }
}
