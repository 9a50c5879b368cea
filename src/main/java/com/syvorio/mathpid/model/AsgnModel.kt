/*
 * Holds one assignment stage record and converts it into a MyLmsClassStage. The conversion
 * recomputes the state from the caller's resume stage, completion flag and next stage code instead
 * of copying the stored state. It passes this record along and attaches curriculum resume question
 * and history data only when stgCd matches the resume stage.
 */
package com.syvorio.mathpid.model

import com.syvorio.mathpid.fragment.myclass.lmsclass.model.MyLmsClassStage
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState

data class AsgnModel(
    val asgnType: String,
    val lrnPlace: String,
    val asgnSno: String,
    val asgnDtlSno: String,
    val compYn: String,
    val asgnLimitTime: String,
    val stgGrp: String?,
    val stgCd: String?,
    val stgNm: String?,
    val stgImgFilePath: String?,
    val stgImgFileNm: String?,
    val cncpMetaFilePath: String?,
    val cncpMetaFileNm: String?,
    val cncpMeta: String?,
    val workSheetYn: String?,
    val state: StageState
)
{
    /**
     * State checks run in order Resume, Done, Next, New: with asgnSno "3", asgnDtlSno "7", compYn
     * "N", nextStgCd "3_7" and another resume stage, the result is Next.
     */
    fun toMyLmsClassStage(nextStgCd: String, resumeStage: AsgnModel?, myLmsCurriculumData: MyLmsClassCurriculumData?): MyLmsClassStage {
        // The image path is path plus name only when both are non-empty, otherwise null.
        return MyLmsClassStage(
            asgnType,
            lrnPlace,
            asgnSno,
            asgnDtlSno,
            compYn,
            asgnLimitTime,
            stgGrp,
            stgCd,
            stgNm,
            if (stgImgFileNm.isNullOrEmpty() || stgImgFilePath.isNullOrEmpty()) null else "$stgImgFilePath$stgImgFileNm",
            cncpMetaFilePath,
            cncpMetaFileNm,
            cncpMeta,
            workSheetYn,
            if (asgnSno == resumeStage?.asgnSno && asgnDtlSno == resumeStage?.asgnDtlSno) StageState.Resume else if (compYn.isNotBlank() && compYn == "Y") StageState.Done else if ("${asgnSno}_${asgnDtlSno}" == nextStgCd) StageState.Next else StageState.New,
            this,
            if (stgCd==resumeStage?.stgCd) myLmsCurriculumData?.asgnResumeQst else null,
            if (stgCd==resumeStage?.stgCd) myLmsCurriculumData?.asgnResumeHst else null,
            null
        )

    }
}
