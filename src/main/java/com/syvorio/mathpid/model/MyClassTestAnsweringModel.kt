package com.syvorio.mathpid.model

import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.util.CommonUtil
import org.json.JSONObject

data class MyClassTestAnsweringModel(
    var prgsCd: String, // 진행코드
    var sid: String, // sid 항목
    var totQstCt: String, // totQstCt 총수
    var qstInfo: MyClassTestAnsweringModelQstInfo,
    var totCrncy: String // 재화개수
) {
    /**
     * Builds a new object on each call; subjectType only decides aiOn.
     */
    fun convertToJson(subjectType: String) : JSONObject {
        val json = JSONObject()
        // objctExmpCn 이 null 이거나 조회에 실패하면 ''로 설정
        val objctExmpCn = try { qstInfo.objctExmpCn!! } catch (ex: Exception) { "" }
        // totQstCt is sent unparsed, as the string it holds, under a different key name.
        json.put("aiPrdcnQstCt", totQstCt) // 총수
        json.put("prgsCd", prgsCd) // 진행코드
        json.put("cransrTyScnCd", qstInfo.cransrTyScnCd) // 정답유형 코드
        json.put("exmpCn", qstInfo.exmpCn) // 지문
        json.put("fontSize", qstInfo.fontSize) // 폰트사이즈
        json.put("kypdTyCd", qstInfo.kypdTyCd) // 키패드 유형 코드
        // The language comes from CommonUtil at call time, not from this model.
        json.put("langCd", CommonUtil.langCd) // 언어코드
        json.put("objctExmpCn", objctExmpCn) // 객관식 보기
        json.put("objctYn", qstInfo.objctYn) // 객관식 여부(Y, N)
        json.put("qstCd", qstInfo.qstCd) // 마스터 문제번호
        json.put("qstCn", qstInfo.qstCn) // 식 문제내용
        json.put("qstCransr", qstInfo.qstCransr) // 문제에 대한 답
        json.put("stepNm", qstInfo.stepNm) // 학습단계
        json.put("stgCd", qstInfo.stgCd) // 단원번호
        json.put("stgNm", qstInfo.stgNm) // 대단원 명
        json.put("textCn", qstInfo.textCn) // 식(한글) 문제내용
        json.put("qstDiffcltRt", qstInfo.qstDiffcltRt) // 문제별 난이도값
        json.put("qstInfo", qstInfo.qstInfo) // 마스터 문항정보 코드
        json.put("redoYN", "N") // 재도전 여부 (항상 N)
        json.put("typesOfQuestions", "learning") // 문제 유형 (컨텐츠학습 -> learning)
        // AI 시작/재시도일 때만 Y
        json.put("aiOn", if (subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_START.string || subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_RETRY.string) "Y" else "N")
        return json
    }

    /**
     * A qstSeq that is not a whole number becomes null, while a non-numeric qstDiffcltRt or
     * totQstCt becomes 0. So "3" gives 3, and "" gives null or 0; neither throws.
     */
    fun convertToMyClassTestAnsweringStudyModel() : MyClassTestAnsweringStudyModel {
        // Only sid, prgsCd and the total count carry into ResumeHistory; its other fields start
        // null, empty or zero.
        return MyClassTestAnsweringStudyModel(prgsCd, sid,
            ResumeQuestion(
                qstInfo.qstSeq.toIntOrNull(),
                qstInfo.qstCd,
                qstInfo.stgGrp,
                qstInfo.stgCd,
                qstInfo.stgNm,
                qstInfo.fontSize,
                qstInfo.qstCransr,
                qstInfo.objctExmpCn,
                qstInfo.objctYn,
                qstInfo.textCn,
                qstInfo.qstCn,
                qstInfo.exmpCn,
                qstInfo.kypdTyCd,
                qstInfo.cransrTyScnCd,
                qstInfo.stepNm,
                qstInfo.cncpMetaFilePath,
                qstInfo.cncpMetaFileNm,
                qstInfo.cncpMeta,
                qstInfo.qstDiffcltRt.toIntOrNull() ?: 0,
                qstInfo.qstInfo,
                qstInfo.fontSizeM,
                qstInfo.fontSizePh,
                qstInfo.fontSizePv
            ),
            ResumeHistory(
                sid, prgsCd, null, null, "", null, "", null, null,
                0, "", totQstCt.toIntOrNull() ?: 0, 0, 0, ""
            ), null, null, totCrncy)
    }
}
