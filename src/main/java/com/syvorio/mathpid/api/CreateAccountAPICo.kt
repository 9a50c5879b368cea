/*
 * Declares one suspend POST to the v2 guest members path. It sends the account-creation model as
 * JSON with a language header and an access token, so the caller must already hold a token, and it
 * decodes a GuestMembersResponseModel.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.CreateAccountRequestModel
import com.syvorio.mathpid.model.response.GuestMembersResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CreateAccountAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/guest/members/v2")
    suspend fun postGuestMembers(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body createAccountRequestModel: CreateAccountRequestModel
    ): GuestMembersResponseModel
}
