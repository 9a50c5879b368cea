/*
 * Declares one suspend POST that sends a badge request body with language and token headers and
 * decodes a BadgeResponseModel. BadgePopupAPICo posts to the same path with different models.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.BadgeRequestModel
import com.syvorio.mathpid.model.response.BadgeResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BadgeAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/badge/me")
    suspend fun postBadgeDetailList(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body badgeRequestModel: BadgeRequestModel
    ): BadgeResponseModel
}
