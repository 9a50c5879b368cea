/*
 * Holds the payload for MyClassCurriculumMainResponse. It combines GradeModel and StageGroupInfo
 * lists, nullable ResumeQuestion, ResumeHistory and Rank values, and several Int counters.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.GradeModel
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion

/**
 * The Int counters are non-nullable and have no defaults, so each must be supplied.
 * progress_qst_ct and tot_qst_ct keep snake_case, unlike the other fields.
 */
class MyClassCurriculumMainData (
    val nationCurs                  : List<GradeModel>,
    val stgGrpInfo                  : List<StageGroupInfo>,
    val resumeQst                   : ResumeQuestion?,
    val myRank                      : Rank?,
    val dailyRankList               : List<DailyRank>?,
    val totalStgRow                 : Int,
    val nowStgRow                   : Int,
    val progress_qst_ct             : Int,
    val tot_qst_ct                  : Int,
    val resumeHst                   : ResumeHistory?,
    val rankTotCnt                  : Int
)
