/*
 * One Retrofit suspend call that posts an EmailSendRequestModel and returns DefaultResponseModel.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.EmailSendRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface EmailSendAPICo {
    /**
     * The header is spelled Accept-Language here, but HTTP header names are case-insensitive, so
     * it matches the other files.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/members/email/pw")
    suspend fun postEmailSend(
        @Header("Accept-Language") acceptLanguage:String,
        @Header("Authorization") accessToken: String,
        @Body body: EmailSendRequestModel,
    ): DefaultResponseModel
}
