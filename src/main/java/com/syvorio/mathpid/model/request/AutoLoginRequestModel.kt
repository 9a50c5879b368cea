/*
 * Bundles package, device, channel, token and app identifiers as six required strings for one
 * request.
 */
package com.syvorio.mathpid.model.request

data class AutoLoginRequestModel (
    val packageName : String, //디바이스,서비스 정보
    val packageVersion : String,
    val deviceName : String,
    val chnCd: String,
    val accessToken: String,
    val appId : String
) {}
