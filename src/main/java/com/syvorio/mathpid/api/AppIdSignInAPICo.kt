/*
 * Declares the sign-in POST, which sends no Authorization header. It returns a Retrofit Call
 * rather than suspending, so nothing is sent until the caller executes or enqueues it.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.PostAppIdSignInRequest
import com.syvorio.mathpid.model.response.AppIdSignInResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppIdSignInAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/signin")
    fun postAppIdSignIn(
        @Header("Accept-language")
        acceptLanguage: String,
        @Body
        body: PostAppIdSignInRequest
    ): Call<AppIdSignInResponse>
}
