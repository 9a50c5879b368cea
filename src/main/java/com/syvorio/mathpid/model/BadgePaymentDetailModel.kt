/*
 * Badge display fields plus pnt, the only reassignable property.
 */
package com.syvorio.mathpid.model

data class BadgePaymentDetailModel(
    val grpNm:String,
    val titleNm: String,
    val questNm: String,
    val badgeImg: String,
    var pnt: String

)
