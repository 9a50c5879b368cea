package com.syvorio.mathpid.model.response

/**
 * Data of the app-id sign-in reply (/api/signin): the access token issued for the device's app
 * id.
 */
data class AppIdSignInData(
    val accessToken: String?
)
