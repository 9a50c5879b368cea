/*
 * Declares the suspend Retrofit calls used while answering a test. They cover loading a stage's
 * start data or resuming one in progress, moving to the next item and checking an answer. They
 * also cover an external /selvas call, pop quiz and monthly test start, result and wrong-answer
 * calls, and the common wrong-answer note. Every call takes an Accept-language header and an
 * Authorization token from the caller. The monthly calls return the same response models as the
 * pop quiz calls and differ only in endpoint and request type.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.TestAnsweringCheckRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringMonthlyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringMonthlyResultRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringPopQuizRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringPopQuizResultRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringProgressRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizResultResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizWransrResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringProgressResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path the base URL carries.
 */
interface TestAnsweringAPICo {
    /**
     * The full start-data request puts language, member, entry and stage in the path, and the
     * entry path, country and curriculum codes in the query string. The Content-Type header is
     * fixed even though a GET sends no body.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/learning/mathpid/common/language/{language}/member/{lrnMbrId}/entry/{lrnEntyScnCd}/stage/{stgCd}")
    suspend fun getStartTestInfo(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") accessToken: String,
        @Path("lrnMbrId") lrnMbrId: String,
        @Path("language") langCd: String,
        @Path("lrnEntyScnCd") lrnEntyScnCd: String,
        @Path("stgCd") stgCd: String,
        @Query("entyPathCd") entyPathCd: String,
        @Query("natnCd") natnCd : String,
        @Query("eduCursCd") eduCursCd : String
    ): TestAnsweringResponseModel

    /**
     * This overload hits the same endpoint with no query parameters. Kotlin picks it when the
     * caller passes only the two headers and four path values, so the server receives no
     * entyPathCd, natnCd or eduCursCd.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/learning/mathpid/common/language/{language}/member/{lrnMbrId}/entry/{lrnEntyScnCd}/stage/{stgCd}")
    suspend fun getStartTestInfo(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") accessToken: String,
        @Path("lrnMbrId") lrnMbrId: String,
        @Path("language") langCd: String,
        @Path("lrnEntyScnCd") lrnEntyScnCd: String,
        @Path("stgCd") stgCd: String,
    ): TestAnsweringResponseModel

    /**
     * The resume call takes no stage code, and its path order is language then member. It returns
     * the same progress model type as getTestInfoNext.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/learning/mathpid/common/resume/language/{language}/member/{lrnMbrId}/entry/{lrnEntyScnCd}")
    suspend fun getStartTestInfoResume(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") accessToken: String,
        @Path("language") langCd: String,
        @Path("lrnMbrId") lrnMbrId: String,
        @Path("lrnEntyScnCd") lrnEntyScnCd: String,
    ): TestAnsweringProgressResponseModel

    /**
     * Posts the current progress as the JSON body and returns the next progress model. The token
     * parameter is sent as the Authorization header, like the other calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/study")
    suspend fun getTestInfoNext(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringProgressRequestModel: TestAnsweringProgressRequestModel
    ) : TestAnsweringProgressResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/cransr/check")
    suspend fun getCheckAnswer(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringCheckRequestModel: TestAnsweringCheckRequestModel
    ) : TestAnsweringCheckResponseModel

    /**
     * This path is not under /api, so it is resolved from the host root of whichever base URL the
     * Retrofit instance uses.
     */
    @Headers("Content-Type: application/json")
    @POST("/selvas")
    suspend fun getSelvasApi(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringSelvasRequestModel : TestAnsweringSelvasRequestModel
    ) : TestAnsweringSelvasResponseModel

    // 팝 퀴즈 시작 정보 호출
    @Headers("Content-Type: application/json")
    @POST("/api/pop/quiz/study")
    suspend fun getTestPopQuizInfo(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringPopQuizRequestModel: TestAnsweringPopQuizRequestModel
    ): TestAnsweringPopquizResponseModel

    // 팝 퀴즈 결과
    @Headers("Content-Type: application/json")
    @POST("/api/pop/quiz/result")
    suspend fun getTestPopQuizResult(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringPopQuizResultRequestModel: TestAnsweringPopQuizResultRequestModel
    ): TestAnsweringPopquizResultResponseModel

    // 팝 퀴즈 오답
    @Headers("Content-Type: application/json")
    @POST("/api/pop/quiz/wransr")
    suspend fun getTestPopQuizWransr(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringPopQuizResultRequestModel: TestAnsweringPopQuizResultRequestModel
    ) : TestAnsweringPopquizWransrResponseModel

    // 월말평가 시작 정보 호출
    @Headers("Content-Type: application/json")
    @POST("/api/monthly/study")
    suspend fun getTestMonthlyInfo(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringMonthlyRequestModel: TestAnsweringMonthlyRequestModel
    ): TestAnsweringPopquizResponseModel

    // 월말평가 결과
    @Headers("Content-Type: application/json")
    @POST("/api/monthly/result")
    suspend fun getTestMonthlyResult(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringMonthlyResultRequestModel: TestAnsweringMonthlyResultRequestModel
    ): TestAnsweringPopquizResultResponseModel

    // 월말평가 오답
    @Headers("Content-Type: application/json")
    @POST("/api/monthly/wransr")
    suspend fun getTestMonthlyWransr(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringMonthlyResultRequestModel: TestAnsweringMonthlyResultRequestModel
    ) : TestAnsweringPopquizWransrResponseModel

    /**
     * The wrong-answer note for the common learning flow is separate from the pop quiz and monthly
     * wransr calls and has its own request and response models.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/wransr")
    suspend fun getTestWransr(
        @Header("Accept-language") acceptLanguage:String,
        @Header("Authorization") token: String,
        @Body testAnsweringIncorrectAnswerNoteRequestModel: TestAnsweringIncorrectAnswerNoteRequestModel
    ): TestAnsweringIncorrectAnswerNoteResponseModel
}
