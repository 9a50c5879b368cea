/*
 * Declares two suspend POSTs under /api/badge, each with language and token headers and a JSON
 * body. postBadgeMe shares its path with BadgeAPICo.postBadgeDetailList but uses its own request
 * and response models.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.BadgeMeRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.BadgeMeResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BadgePopupAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/badge/me")
    suspend fun postBadgeMe(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body badgeMeRequestModel: BadgeMeRequestModel
    ): BadgeMeResponseModel

    /**
     * Posts to the v2 history path and decodes a BadgeAcquireResponseModel rather than the model
     * that postBadgeMe returns.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/badge/history/v2")
    suspend fun postAcquireBadge(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body badgeAcquireRequestModel: BadgeAcquireRequestModel
    ): BadgeAcquireResponseModel

}
