/*
 * Declares one Retrofit suspend call that posts a GradePointRequestModel to the grade XP path and
 * returns the generic DefaultResponseModel.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

//등급 점수 얻는
interface EarnGradeAPICo {
    /**
     * The caller supplies the full Authorization value.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/grade/me/xp")
    suspend fun earnGradePoint(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: GradePointRequestModel,
    ): DefaultResponseModel
}
