/*
 * Immutable value for one badge: its codes, names, image and optional flags.
 */
package com.syvorio.mathpid.model

/**
 * Only the nullable fields have defaults, so callers must supply the rest.
 */
data class BadgeDetailModel(
    val itemId: String,
    val lrnMbrId: String? = null,
    val pymntDt: String? = null,
    val grpCd: String,
    val titleCd: String,
    val questCd: String,
    val grpNm:String,
    val titleNm: String,
    val questNm: String,
    val badgeImg: String,
    val rprseYn: String?=null,
    val stgCd: String? = null,
    val pymntSittn: String,// 획득여부(Y-N)
    val newYn: String? = null,
    val wingPnt: String? = null
)
