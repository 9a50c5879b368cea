/*
 * One ranking row's display values; isFirst and isLast mark the top and bottom ranks.
 */
package com.syvorio.mathpid.customview.rankingslider

import com.syvorio.mathpid.activity.myclass.model.Country

data class RankingItemData(
    val pos: String,
    val country: Country?,
    val name: String,
    val point: String,
    val selected: Boolean,

    // first, last
    val isFirst: Boolean,
    val isLast: Boolean
)
