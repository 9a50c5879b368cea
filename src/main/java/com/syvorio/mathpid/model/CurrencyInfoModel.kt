/*
 * Immutable data class of six String fields; pnt here is a String, unlike CurrencyDetailModel's
 * Int.
 */
package com.syvorio.mathpid.model

data class CurrencyInfoModel(
    val itemId: String,
    val pnt: String,
    val pymntSittn: String,
    val dupYn: String,
    val pymnCnt: String,
    val dc: String
)
