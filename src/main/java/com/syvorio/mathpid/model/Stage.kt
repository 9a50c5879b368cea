/*
 * Holds one curriculum stage row and turns it into a MyClassStage for the class screen.
 * toMyClassStage chooses the stage's state from a resume stage and a next-stage key. It joins the
 * image path and file name, and it attaches resume data from MyClassCurriculumV2Data.
 */
package com.syvorio.mathpid.model

import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassStage
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageState

open class Stage(
    open val stgGrp: String,
    open val stgCd: String,
    open val stgNm: String,
    open val stepNm: String?,
    open val stgImgFilePath: String,
    open val stgImgFileNm: String,
    open val workSheetYn: String,
    open val cursCd: String,
    open val cursNm: String,
    open val unitCd: String,
    open val unitNm: String,
    open val sid: String?,
    open val rowNum: Int,
    val cncpMetaFilePath: String,
    val cncpMetaFileNm: String,
    val cncpMeta: String?,
    val natnCd: String
) {

    override fun toString(): String {
        return "stgGrp=${stgGrp}, stgCd=${stgCd}, stgNm=${stgNm}, stepNm=${stepNm}, stgImgFilePath=${stgImgFilePath}, stgImgFileNm=${stgImgFileNm}, workSheetYn=${workSheetYn}," +
                "\n                cursCd=${cursCd}, cursNm=${cursNm}, unitCd=${unitCd}, sid=${sid}, cncpMetaFilePath=${cncpMetaFilePath}, cncpMetaFileNm=${cncpMetaFileNm}," +
                " cncpMeta=${cncpMeta}, natnCd=${natnCd}\n            "
    }

    fun toMyClassStage(myCurriculumV2Data: MyClassCurriculumV2Data, nextStgCd: String, resumeStage: Stage?): MyClassStage {
        val state = myCurriculumV2Data.run {
            // Cases are tried in order: Resume, then Done when sid is non-blank, then Next when
            // the "stgCd|stgGrp" key equals nextStgCd (stgCd "A1" with stgGrp "G2" matches
            // "A1|G2"), else New.
            when {
                // This compares by group only, so every stage in the resume stage's group is
                // Resume even when it has a sid. A null resumeStage never matches, because stgGrp
                // is non-null.
                this@Stage.stgGrp == resumeStage?.stgGrp -> StageState.Resume
                !this@Stage.sid.isNullOrBlank() -> StageState.Done
                else -> if ("${this@Stage.stgCd}|${this@Stage.stgGrp}" == nextStgCd) StageState.Next
                else StageState.New
            }
        }

        // resumeQst and resumeHistory are set only when stgCd equals the resume stage's code.
        // State uses the group instead, so other stages in that group are Resume with null resume
        // data.
        return MyClassStage(
            code = this.stgCd,
            stgGrp = this.stgGrp,
            name = this.stgNm,
            imageUrl = this@Stage.stgImgFilePath + this@Stage.stgImgFileNm,
            state = state,
            hasWorkSheet = workSheetYn == "Y",
            rawData = this,
            resumeQst = if (this.stgCd == resumeStage?.stgCd) myCurriculumV2Data.resumeQst else null,
            resumeHistory = if (this.stgCd == resumeStage?.stgCd) myCurriculumV2Data.resumeHst else null
        )
    }
}
