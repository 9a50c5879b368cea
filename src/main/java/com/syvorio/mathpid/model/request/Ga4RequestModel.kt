/*
 * Holds ten non-null string fields, so callers must supply every value when building it.
 */
package com.syvorio.mathpid.model.request

data class Ga4RequestModel(
    val source: String,
    val medium: String,
    val campaign: String,
    val content: String,
    val deviceNm: String,
    val appPkg: String,
    val appVer: String,
    val appId: String,
    val mbrId: String,
    val rgtnUser: String
)
