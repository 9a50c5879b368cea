package com.syvorio.mathpid.fragment.myclass.lmsclass.model

import com.syvorio.mathpid.model.AsgnModel
import com.syvorio.mathpid.model.LmsResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion

/**
 * 기본정보 - 주차
 */
data class MyLmsClassStage(
    //stage contents 정보
    val asgnType: String, //과제 타입 L: 학습과제, Q: 퀴즈, LT: 단원테스트
    val lrnPlace: String, //학습장소 구분 DBS:디비에스, SMB:스반, RTAI:수어에이아이(Rtai), LEVEL: 퀴즈, LEVELTEST:단원테스트
    val asgnSno: String, //과제 번호
    val asgnDtlSno: String, //과제 이력 번호
    val compYn : String, //과제 완료여부
    val asgnLimitTime : String, //과제 수행 시간

    val stgGrp: String?, //스테이지 그룹구분
    val stgCd: String?, //스테이지 코드
    val stgNm: String?, //스테이지 명
    val stgImgUrl: String?, //스테이지 이미지 URL
    val cncpMetaFilePath: String?, //과제(스테이지) 메타파일 경로
    val cncpMetaFileNm: String?, //과제(스테이지)  메타파일 명
    val cncpMeta: String?, //과제(스테이지) 메타 데이터 url 파라미터 값(구분A),(테그코스만),(PAXEL 개념설명만)
    val workSheetYn: String?, //워크시트 사용여부 (Y/N)

    //stageCard 정보
    val state: StageState, //스테이지 상태
    val rawData : AsgnModel,

    //과제이력
    val asgnResumeQst : ResumeQuestion?,
    val asgnResumeHistory : LmsResumeHistory?,

    val levelType: String? //문제타입 정보(D,T)
){
    /**
     * 지정된 stage가 펼쳐진 상태면 true, 펼치지 않을 상태면 false
     */
    fun getCardExpanded(nextStgCd: String, nextStageExpanded: Boolean, expandedStgCode: String?): Boolean {
        // Resume and Next follow the caller's flag; New matches expandedStgCode against
        // "asgnSno|asgnDtlSno".
        return when (state) {
            StageState.Resume, StageState.Next -> {
                nextStageExpanded //다음단계의 오픈 상태 사용
            }
            StageState.New -> {
                return expandedStgCode == "$asgnSno|${asgnDtlSno}"
            }
            StageState.Done -> {
                // nextStgCd is keyed with an underscore, expandedStgCode with a pipe: sno 12, dtl
                // 3 gives "12_3" here versus "12|3".
                return if ("${asgnSno}_${asgnDtlSno}" != nextStgCd) {
                    expandedStgCode == "$asgnSno|${asgnDtlSno}"
                } else {
                    nextStageExpanded
                }
            }
            else -> {
                // Unreachable while StageState has four values; a new value throws here.
                throw NotImplementedError("Stage은 4가지 종류만 존재합니다. New, Next, Resume, Done")
            }
        }
    }
}
