/*
 * Declares Retrofit suspend PUT calls that each send a caller-built Gson JsonObject and return
 * DefaultResponseModel.
 */
package com.syvorio.mathpid.api

import com.google.gson.JsonObject
import com.syvorio.mathpid.model.response.DefaultResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

interface LearnerApiCo {

    /**
     * putLearnerSetting and updateLearnerAiMode use the same path, so only the keys in the body
     * tell the two requests apart.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/learner/setting/v2")
    suspend fun putLearnerSetting(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

    /**
     * Uses the same PUT path as putCurriculumPathV2 in MyClassAPICo.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/learning/mathpid/curr/path/v2")
    suspend fun updateLearnerStartingPosition(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

    /**
     * The server sees exactly what putLearnerSetting would send for an identical body.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/learner/setting/v2")
    suspend fun updateLearnerAiMode(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

}
