/*
 * Registers a push token with the server by sending only the JSON body, with neither an
 * Authorization nor a language header, and returns the decoded default response.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.PushMessageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushMessageAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/push/reg")
    suspend fun registerToken(
        @Body pushInquireRequestModel: PushMessageRequestModel
    ): DefaultResponseModel
}
