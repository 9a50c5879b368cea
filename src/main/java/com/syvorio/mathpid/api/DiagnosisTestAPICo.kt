/*
 * Declares the diagnosis-test HTTP calls as Retrofit suspend functions, so each one runs in a
 * coroutine and either returns the parsed body or throws on a failed status or network error.
 * Every call sends the Authorization value exactly as the caller passes it, and every call but the
 * history GET sends a JSON body. Start calls all reply with DiagnosisTestResponseModel. Proceed
 * calls all take DiagnosisTestProgressRequestModel, but their reply model depends on the path
 * version.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.DiagnosisIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestProgressRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModelV2
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModelV3
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModelV4
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.DiagnosisIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.DiagnosisTestProgressResponseModel
import com.syvorio.mathpid.model.response.DiagnosisTestProgressResponseModelV3
import com.syvorio.mathpid.model.response.DiagnosisTestResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries.
 */
interface DiagnosisTestAPICo {

    /**
     * Starts a test on the member path, unlike the NonMember variant, which uses the public path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/initialize")
    suspend fun getStartDiagnosisTestInfo(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestStartRequestModel,
    ): DiagnosisTestResponseModel

    /**
     * Replies with the same model as the first start call; only the request model and the v2 path
     * differ.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/initialize/v2")
    suspend fun getStartDiagnosisTestInfoV2(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestStartRequestModelV2,
    ): DiagnosisTestResponseModel

    /**
     * Despite the V4 suffix, this posts to the v5 path with the V4 request model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/initialize/v5")
    suspend fun getStartDiagnosisTestInfoV4(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestStartRequestModelV4,
    ): DiagnosisTestResponseModel

    /**
     * Although it is declared after V4, this call targets the v3 path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/initialize/v3")
    suspend fun getStartDiagnosisTestInfoV3(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestStartRequestModelV3,
    ): DiagnosisTestResponseModel

    /**
     * The public start path still sends an Authorization header and reuses the first start call's
     * request model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/public/initialize")
    suspend fun getStartDiagnosisTestInfoNonMember(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestStartRequestModel,
    ): DiagnosisTestResponseModel

    /**
     * This proceed call and every one below take the same request model, so one built request fits
     * any path version.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/proceed")
    suspend fun getDiagnosisTestInfoNext(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestProgressRequestModel,
    ): DiagnosisTestProgressResponseModel

    /**
     * The v2 proceed keeps the original progress reply model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/proceed/v2")
    suspend fun getDiagnosisTestInfoNextV2(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestProgressRequestModel,
    ): DiagnosisTestProgressResponseModel

    /**
     * Named V4, but it posts to proceed/v5 and replies with the V3 progress model, like the v3
     * call below.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/proceed/v5")
    suspend fun getDiagnosisTestInfoNextV4(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestProgressRequestModel,
    ): DiagnosisTestProgressResponseModelV3

    /**
     * Shares DiagnosisTestProgressResponseModelV3 with the v5 call, so parsing written for one
     * reply fits the other.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/proceed/v3")
    suspend fun getDiagnosisTestInfoNextV3(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestProgressRequestModel,
    ): DiagnosisTestProgressResponseModelV3

    /**
     * Public proceed path; its reply model matches the first proceed call.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/public/proceed")
    suspend fun getDiagnosisTestInfoNextNonMember(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisTestProgressRequestModel,
    ): DiagnosisTestProgressResponseModel

    /**
     * The method name says wransr, but the path ends in cransr.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/cransr")
    suspend fun getDiagnosisTestWransr(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: DiagnosisIncorrectAnswerNoteRequestModel,
    ): DiagnosisIncorrectAnswerNoteResponseModel

    /**
     * Declared with the same path, request and reply models as getSelvasApi in
     * MyClassTestAnsweringAPICo.
     */
    @Headers("Content-Type: application/json")
    @POST("/selvas")
    suspend fun getSelvasApi(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: TestAnsweringSelvasRequestModel,
    ): TestAnsweringSelvasResponseModel

    /**
     * The only GET here; Retrofit URL-encodes langCd and lrnMbrId into the path because encoded is
     * left false.
     */
    @GET("/api/diagnosis/mathpid/language/{language}/member/{lrnMbrId}/history")
    @Headers("Content-Type: application/json")
    suspend fun getDiagnosisTestHistory(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Path("language") langCd: String,
        @Path("lrnMbrId") lrnMbrId: String,
    ): TestAnsweringResponseModel
}
