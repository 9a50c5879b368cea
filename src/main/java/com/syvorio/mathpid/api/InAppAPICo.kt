/*
 * One Retrofit suspend POST with no body that sends only the Authorization header and parses the
 * reply as InAppReviewResp.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.InAppReviewResp

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface InAppAPICo {

    @Headers("Content-Type: application/json")
    @POST("/api/inapp/review/appear")
    suspend fun checkInAppReview(
        @Header("Authorization") accessToken: String
    ): InAppReviewResp

}
