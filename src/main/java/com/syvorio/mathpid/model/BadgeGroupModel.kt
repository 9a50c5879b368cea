/*
 * Pairs one badge group with a reassignable list of its badges.
 */
package com.syvorio.mathpid.model

data class BadgeGroupModel(
    val grpNm: String,
    val grpCd: String,
    var badgeList:List<BadgeDetailModel>?= emptyList(),
    var complete: Int? = 0
)
