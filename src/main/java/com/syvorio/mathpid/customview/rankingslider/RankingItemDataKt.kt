/*
 * Converts a daily rank into a row: rank 1 is first, a rank equal to rankTotCnt is last, and a
 * totalXpVal of 1200 becomes "1200xp".
 */
@file:JvmName("RankingItemDataKt")

package com.syvorio.mathpid.customview.rankingslider

import com.syvorio.mathpid.activity.myclass.model.Country
import com.syvorio.mathpid.model.response.DailyRank

fun DailyRank.asRankingData(rankTotCnt: Int): RankingItemData {
    return RankingItemData(
        pos = ranking.toString(),
        country = Country.byName(ctryCd),
        name = mbrNm,
        point = "${totalXpVal}xp",
        selected = myIdYn,
        isFirst = ranking == 1,
        isLast = ranking == rankTotCnt
    )
}
