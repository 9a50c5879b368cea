/*
 * Carries sign-in credentials and app package data; only deviceName may be omitted, defaulting to
 * null.
 */
package com.syvorio.mathpid.model.request

data class SignInRequestModel (
    val packageName: String,
    val packageVersion: String,
    val deviceName: String? = null,
    val emailAdrs : String,
    val pw : String,
    val chnCd : String
)
