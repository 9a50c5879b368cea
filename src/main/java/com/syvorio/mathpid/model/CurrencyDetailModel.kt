/*
 * Immutable data class holding mostly String fields, an Int pnt, and a productPrice that is null
 * unless given.
 */
package com.syvorio.mathpid.model

data class CurrencyDetailModel(
    val sbsceMbrId: String,
    val mbrId: String,
    val tyScnCd: String,
    val itemId: String,
    val pymntSittn: String,
    val pnt: Int,
    val pymntDt: String,
    val pymntDtStr: String,
    val productPrice: String? = null,
)
