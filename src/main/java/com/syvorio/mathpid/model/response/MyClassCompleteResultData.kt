/*
 * Holds the payload that MyClassCompleteResultResponse carries. stgGrpList, hst and stgNm are
 * required, while the other lists and gamePop may be null.
 */
package com.syvorio.mathpid.model.response

/**
 * Only asgnCompYn has a default, so callers may leave it out.
 */
data class MyClassCompleteResultData (
    val wransr:             List<MyClassWrongAnswerModel>?,
    val stgGrpList:         List<MyClassStageGroupModel>,
    val hst:                LevelTestHistoryModel,
    val grpHstList:         List<MyClassStageGroupModel>?,
    val stgNm:              String,
    val asgnCompYn:         String? = null,
    val dailyRankList:      List<DailyRank>?,
    val gamePop:            gamePopModel?,
)
