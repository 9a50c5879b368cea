/*
 * Immutable holder of three non-null strings: chnCd, mbrId and appId, compared by value.
 */
package com.syvorio.mathpid.model.request

data class AppIdRequestModel(
    val chnCd: String,
    val mbrId: String,
    val appId: String,
){}
