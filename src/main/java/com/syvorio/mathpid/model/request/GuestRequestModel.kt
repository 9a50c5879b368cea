/*
 * Groups three required non-null strings: appId, langCd and chnCd.
 */
package com.syvorio.mathpid.model.request

data class GuestRequestModel(
    val appId : String,
    val langCd : String,
    val chnCd : String
)
