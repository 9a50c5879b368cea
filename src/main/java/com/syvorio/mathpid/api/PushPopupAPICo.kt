/*
 * Declares the suspend Retrofit calls that read and update a member's push setting through the
 * settings search and update endpoints. Each call returns the decoded body or throws on a non-2xx
 * status.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.PushInquireRequestModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.PushInquireResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
알림 팝업 API
 */

interface PushPopupAPICo {
    /**
     * Uses the header name Accept-Language, while most other interfaces write Accept-language;
     * HTTP header names are case-insensitive, so the server receives the same header either way.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/members/setting/search")
    suspend fun inquirePushYn(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body pushInquireRequestModel: PushInquireRequestModel
    ): PushInquireResponseModel

    @Headers("Content-Type: application/json")
    @PUT("/api/members/setting/update")
    suspend fun updatePushYn(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body pushUpdateRequestModel: PushUpdateRequestModel
    ): DefaultResponseModel
}
