/*
 * Holds the payload that MyClassCurriculumMainV2Response carries: curriculum and grade lists,
 * stage-group info, integer counts, and resume, rank and message parts.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.CurriculumModel
import com.syvorio.mathpid.model.GradeModel
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion

/**
 * Fields typed with ? may arrive as null and need checks; the other lists cannot be null.
 */
data class MyClassCurriculumMainV2Data(
    val currList: List<CurriculumModel>,
    val nationCurs: List<GradeModel>,
    val stgGrpInfo: List<StageGroupInfo>,
    val resumeQst: ResumeQuestion?,
    val myRank: Rank?,
    val dailyRankList: List<DailyRank>?,
    val totalStgRow: Int,
    val nowStgRow: Int,
    val progress_qst_ct: Int,
    val tot_qst_ct: Int,
    val resumeHst: ResumeHistory?,
    val rankTotCnt: Int,
    val messageCase: MessageCase?
)
