/*
 * Declares Retrofit endpoints that change a signed-in member's account: final password and email
 * changes, marketing consent, a delayed password update, an old-password check, and sending and
 * confirming an email code. Each method is a suspend call that sends the caller's language and
 * Authorization strings as headers and a JSON body. It returns the decoded response model, or
 * throws on a non-2xx status.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.EmailConfirmRequestModel
import com.syvorio.mathpid.model.request.EmailFinalChangeRequestModel
import com.syvorio.mathpid.model.request.EmailVerifyRequestModel
import com.syvorio.mathpid.model.request.MarketingRequestModel
import com.syvorio.mathpid.model.request.PasswordDelayRequestModel
import com.syvorio.mathpid.model.request.PasswordFinalChangeRequestModel
import com.syvorio.mathpid.model.request.VerifyModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.EmailConfirmResponseModel
import com.syvorio.mathpid.model.response.EmailNumberResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountAPICo {

    /**
     * Retrofit puts the member value into the URL path and sends the token string unchanged as the
     * Authorization header, so any scheme prefix must already be part of it.
     */
    @PUT("/api/members/{member}")
    @Headers("Content-Type: application/json")
    suspend fun putChangedPasswordFinally(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Path("member") member: String,
        @Body passwordFinalChangeRequestModel: PasswordFinalChangeRequestModel
    ): DefaultResponseModel

    /**
     * Uses the same method and URL as putChangedPasswordFinally; only the JSON body type differs,
     * so the body content alone tells the two requests apart.
     */
    @PUT("/api/members/{member}")
    @Headers("Content-Type: application/json")
    suspend fun putChangedEmailFinally(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Path("member") member: String,
        @Body emailChangeRequestModel: EmailFinalChangeRequestModel
    ): DefaultResponseModel

    /**
     * Unlike the other member calls, this one has no member path segment; the URL is fixed, and
     * the body carries everything that is updated.
     */
    @PUT("/api/members/setting/update")
    @Headers("Content-Type: application/json")
    suspend fun delayPasswordUpdate(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body passwordDelayRequestModel: PasswordDelayRequestModel
    ): DefaultResponseModel

    @PUT("/api/members/{member}/terms")
    @Headers("Content-Type: application/json")
    suspend fun putMarketingAgree(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Path("member") member: String,
        @Body marketingRequestModel: MarketingRequestModel
    ): DefaultResponseModel

    @POST("/api/members/pw/verify")
    @Headers("Content-Type: application/json")
    suspend fun postCheckOldPassword(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body verifyModel: VerifyModel
    ): DefaultResponseModel

    @POST("/api/members/email/send")
    @Headers("Content-Type: application/json")
    suspend fun postEmailVerifyReceive(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body emailVerifyRequestModel: EmailVerifyRequestModel
    ): EmailNumberResponseModel

    @POST("/api/members/email/verify")
    @Headers("Content-Type: application/json")
    suspend fun postEmailConfirm(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body emailConfirmRequestModel: EmailConfirmRequestModel
    ): EmailConfirmResponseModel
}
