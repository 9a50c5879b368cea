/*
 * Declares the suspend Retrofit calls for the learner profiles under a member account: adding,
 * refreshing, deleting, modifying and selecting them, plus password verification. Member and
 * learner identifiers go into the URL path, and payloads are sent as JSON bodies. Each call
 * returns the decoded body or throws on a non-2xx status.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.AddProfileRequestModel
import com.syvorio.mathpid.model.request.DeleteProfileRequestModel
import com.syvorio.mathpid.model.request.ModifyRequestModel
import com.syvorio.mathpid.model.request.VerifyModel
import com.syvorio.mathpid.model.response.AddProfileResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.ProfileRefreshResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileAPICo {
    /**
     * The member value is put into the path percent-encoded, so a '/' inside it stays within one
     * segment instead of adding another.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/members/{member}/learners/v2")
    suspend fun addProfile(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Path("member") member: String,
        @Body addProfileRequestModel: AddProfileRequestModel
    ): AddProfileResponseModel

    /**
     * No Content-Type header is declared because this GET carries no body.
     */
    @GET("/api/members/{member}")
    suspend fun refreshProfileData(
        @Header("Accept-language") accessLanguage: String,
        @Header("Authorization") token: String,
        @Path("member") mbrId: String
    ): ProfileRefreshResponseModel

    /**
     * Unlike the other learner calls, the target is identified only by the body and not by a path
     * segment; hasBody = true lets a DELETE carry that body.
     */
    @HTTP(method = "DELETE", path ="/api/members/learners/v2", hasBody = true)
    @Headers("Content-Type: application/json")
    suspend fun deleteSpecificProfile(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body deleteProfileRequestModel: DeleteProfileRequestModel
    ): DefaultResponseModel

    @Headers("Content-Type: application/json")
    @PUT("/api/members/{member}/learners/{learner}/v2")
    suspend fun modifyProfile(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Path("member") member: String,
        @Path("learner") learner: String,
        @Body modifyRequestModel: ModifyRequestModel
    ): ModifyProfileResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/members/pw/verify")
    suspend fun verifyPassword(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body verifyModel: VerifyModel
    ) : DefaultResponseModel

    /**
     * This is a GET, yet the static Content-Type header is still sent, as a plain request header
     * because there is no body to attach it to.
     */
    @GET("/api/members/{member}/learners/{learner}/select")
    @Headers("Content-Type: application/json")
    suspend fun sendDataFromSelectedProfile(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Path("member") member: String,
        @Path("learner") learner: String
    ) : DefaultResponseModel

}
