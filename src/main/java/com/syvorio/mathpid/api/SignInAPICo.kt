/*
 * Declares the suspend Retrofit calls for signing in and out, SSO login, automatic login, app id
 * registration and member lookup. The sign-in, SSO and auto-login calls send only a language
 * header and a JSON body. Sign-out, app id and member lookup also require the Authorization value.
 * Each call returns the decoded body or throws on a non-2xx status.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.AppIdRequestModel
import com.syvorio.mathpid.model.request.AutoLoginRequestModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.model.request.SSOReq
import com.syvorio.mathpid.model.request.SignInRequestModel
import com.syvorio.mathpid.model.request.SignOutRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.LoginResponseModel
import com.syvorio.mathpid.model.response.SignInResponseModel
import com.syvorio.mathpid.model.response.UserInfomationResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SignInAPICo {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * whereas the paths that start with a slash replace that path.
     */
    @Headers("Content-Type: application/json")
    @POST("api/members/signin")
    suspend fun postSignIn(
        @Header("Accept-language") acceptLanguage: String,
        @Body signInRequestModel: SignInRequestModel
    ): LoginResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/members/signout/v2")
    suspend fun postSignOut(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body signOutRequestModel: SignOutRequestModel
    ): DefaultResponseModel

    @Headers("Content-Type: application/json")
    @PUT("/api/members/app-id")
    suspend fun putAppId(
        @Header("Authorization") token : String,
        @Body appIdRequestModel: AppIdRequestModel
    ): DefaultResponseModel

    /**
     * Calls the same GET endpoint as ProfileAPICo.refreshProfileData but decodes the reply into a
     * different model.
     */
    @GET("/api/members/{member}")
    suspend fun getUserInfomation(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token : String,
        @Path("member") mbrId: String
    ): UserInfomationResponseModel

    /**
     * integratedPostCheckLogin and integratedPostCheckLoginV3 post the same request model to the
     * same /api/signin path; only the model the reply is decoded into differs.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/signin")
    suspend fun integratedPostCheckLogin(
        @Header("Accept-language") acceptLanguage: String,
        @Body loginV2RequestModel: LoginV2RequestModel
    ): SignInResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/signin")
    suspend fun integratedPostCheckLoginV3(
        @Header("Accept-language") acceptLanguage: String,
        @Body loginV2RequestModel: LoginV2RequestModel
    ): LoginResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/oauth/signin")
    suspend fun postSSO(
        @Header("Accept-language") acceptLanguage: String,
        @Body signInRequestModel: SSOReq
    ): LoginResponseModel

    /**
     * Like postSignIn, integratedPostCheckLoginV3 and postSSO, this call returns
     * LoginResponseModel, so one result handler can serve all four.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/members/auto")
    suspend fun postAutoLogin(
        @Header("Accept-language") acceptLanguage: String,
        @Body autoLoginRequestModel: AutoLoginRequestModel
    ): LoginResponseModel
}
