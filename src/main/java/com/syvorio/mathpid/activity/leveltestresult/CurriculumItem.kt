/*
 * Pairs a curriculum with its nation's display name. The factory takes cdNm from the first nation
 * whose cmnCd equals natnCd, and leaves label null when none matches.
 */
package com.syvorio.mathpid.activity.leveltestresult

import com.syvorio.mathpid.model.DailyTopicGradeNationModel
import com.syvorio.mathpid.model.response.LevelTestCurriculum

data class CurriculumItem(
    val currId: String,
    val bssCurrYn: String,
    val natnCd: String,
    val label: String?
) {
    companion object {
        fun fromLevelTestCurriculum(item: LevelTestCurriculum, nationList: List<DailyTopicGradeNationModel>): CurriculumItem {
            return CurriculumItem(item.currId, item.bssCurrYn, item.natnCd, nationList.firstOrNull { nation -> nation.cmnCd == item.natnCd }?.cdNm)
        }
    }
}
