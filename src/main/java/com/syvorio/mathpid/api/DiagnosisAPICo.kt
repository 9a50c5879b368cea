/*
 * Declares the diagnosis test endpoints under /api/diagnosis/mathpid: a learner's result history,
 * test initialization, and three versions of the results path. Each call sends only the
 * Authorization header and no language header. Although most of the methods are named get, every
 * call except getTestResultList is a POST with a JSON body, because the annotation, not the name,
 * decides the HTTP method.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.DiagnosisIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.DiagnosisIncorrectAnswerNoteRequestModelV4
import com.syvorio.mathpid.model.request.DiagnosisTutorialResultTestRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTutorialStartTestRequestModel
import com.syvorio.mathpid.model.response.DiagnosisResultListResponseModel
import com.syvorio.mathpid.model.response.DiagnosisResultResponseModel
import com.syvorio.mathpid.model.response.DiagnosisTutorialResponseModel
import com.syvorio.mathpid.model.response.LevelTestResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DiagnosisAPICo {
    /**
     * The language and the learner id both go into the path, and the path ends in /history.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/diagnosis/mathpid/language/{lang}/member/{lrnMbrId}/history")
    suspend fun getTestResultList(
        @Header("Authorization") token: String,
        @Path("lang") language: String,
        @Path("lrnMbrId") lrnMbrId: String,
    ): DiagnosisResultListResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/initialize")
    suspend fun getStartTestInfo(
        @Header("Authorization") token: String,
        @Body diagnosisTutorialStartTestRequestModel: DiagnosisTutorialStartTestRequestModel
    ): DiagnosisTutorialResponseModel

    /**
     * This unversioned results call decodes a DiagnosisResultResponseModel, while the v3 and v4
     * calls decode LevelTestResponse instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/results")
    suspend fun getTestResultInfo(
        @Header("Authorization") token: String,
        @Body request: DiagnosisTutorialResultTestRequestModel
    ): DiagnosisResultResponseModel

    /**
     * The v3 and v4 calls return the same LevelTestResponse type but take different request
     * models, so switching versions means building the other model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/results/v3")
    suspend fun getTestResultInfoV3(
        @Header("Authorization") token: String,
        @Body request: DiagnosisIncorrectAnswerNoteRequestModel
    ): LevelTestResponse

    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/results/v4")
    suspend fun getTestResultInfoV4(
        @Header("Authorization") token: String,
        @Body request: DiagnosisIncorrectAnswerNoteRequestModelV4
    ): LevelTestResponse

}
