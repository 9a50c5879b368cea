/*
 * Mutable course summary for a daily progress report: first and last dates and stages,
 * leanCourseCnt against totCourseCnt, and best and worst stages.
 */
package com.syvorio.mathpid.model

data class ProgressReportDailyCourseLearnInfoModel(
    var courseFirstDate: String,
    var courseLastDate: String,
    var courseFirstStgNm : String,
    var courseLastStgNm: String,
    var leanCourseCnt: Int,
    var totCourseCnt: Int,
    var bestStgCd : String,
    var bestStgNm: String,
    var worstStgCd: String,
    var worstStgNm: String,
)
