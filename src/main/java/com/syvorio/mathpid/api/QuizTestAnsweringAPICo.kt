/*
 * Declares the suspend Retrofit calls used while answering a quiz: initializing an assignment,
 * loading study content, checking an answer, fetching the incorrect-answer note, and a call to the
 * /selvas endpoint. Every call sends the language and Authorization header values with a JSON
 * body. Each returns the decoded model or throws on a non-2xx status.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.QuizTestAnsweringInitRequestModel
import com.syvorio.mathpid.model.request.QuizTestAnsweringStudyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringCheckRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.QuizTestAnsweringInitResponseModel
import com.syvorio.mathpid.model.response.QuizTestAnsweringStudyResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface QuizTestAnsweringAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/wransr")
    suspend fun getTestWransr(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body testAnsweringIncorrectAnswerNoteRequestModel: TestAnsweringIncorrectAnswerNoteRequestModel
    ): TestAnsweringIncorrectAnswerNoteResponseModel

    /**
     * Both quiz calls post under the quiz/asgn path, while the answer check and the
     * incorrect-answer calls post under the shared common path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/quiz/asgn/study")
    suspend fun getTestStudy(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body quizTestAnsweringStudyRequestModel: QuizTestAnsweringStudyRequestModel
    ): QuizTestAnsweringStudyResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/quiz/asgn/initialize")
    suspend fun getTestInit(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body quizTestAnsweringInitRequestModel: QuizTestAnsweringInitRequestModel
    ): QuizTestAnsweringInitResponseModel

    /**
     * The static Content-Type value becomes the body's media type, overriding the media type the
     * JSON converter would otherwise supply.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/cransr/check")
    suspend fun getCheckAnswer(
            @Header("Accept-language") acceptLanguage: String,
            @Header("Authorization") token: String,
            @Body testAnsweringCheckRequestModel: TestAnsweringCheckRequestModel
    ): TestAnsweringCheckResponseModel

    /**
     * /selvas sits outside the /api tree, but its leading slash still makes it resolve against the
     * host of the same base URL as the other calls, replacing any path the base URL has.
     */
    @Headers("Content-Type: application/json")
    @POST("/selvas")
    suspend fun getSelvasApi(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body testAnsweringSelvasRequestModel: TestAnsweringSelvasRequestModel
    ): TestAnsweringSelvasResponseModel
}
