/*
 * Declares Retrofit suspend calls that post to the curriculum initialize and study paths, the
 * common wransr and cransr check paths, and the selvas path. Every call sends the language and
 * Authorization headers with a typed JSON request model, and Retrofit parses each reply into the
 * declared response model or throws on failure.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.MyClassTestAnsweringInitRequestModel
import com.syvorio.mathpid.model.request.MyClassTestAnsweringInitV2RequestModel
import com.syvorio.mathpid.model.request.MyClassTestAnsweringStudyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringCheckRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.MyClassTestAnsweringInitResponseModel
import com.syvorio.mathpid.model.response.MyClassTestAnsweringStudyResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

//과정 선택 - 전략문제
interface MyClassTestAnsweringAPICo {

    /**
     * getTestInit and getTestInitV2 share a reply model but use different request models, and V2
     * posts to the v3 path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/initialize")
    suspend fun getTestInit(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: MyClassTestAnsweringInitRequestModel,
    ): MyClassTestAnsweringInitResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/initialize/v3")
    suspend fun getTestInitV2(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: MyClassTestAnsweringInitV2RequestModel,
    ): MyClassTestAnsweringInitResponseModel

    /**
     * Posts to study/v3 even though the method name has no version suffix.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/study/v3")
    suspend fun getTestStudy(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: MyClassTestAnsweringStudyRequestModel,
    ): MyClassTestAnsweringStudyResponseModel

    /**
     * Unlike DiagnosisTestAPICo.getDiagnosisTestWransr, this call posts to a wransr path under
     * common.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/wransr")
    suspend fun getTestWransr(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: TestAnsweringIncorrectAnswerNoteRequestModel,
    ): TestAnsweringIncorrectAnswerNoteResponseModel

    /**
     * Declared with the same path, request and reply models as getSelvasApi in DiagnosisTestAPICo;
     * editing one declaration leaves the other unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST("/selvas")
    suspend fun getSelvasApi(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: TestAnsweringSelvasRequestModel,
    ): TestAnsweringSelvasResponseModel

    /**
     * Both common paths take Accept-language, so answer checks and incorrect-answer notes follow
     * whatever language the caller passes.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/common/cransr/check")
    suspend fun getCheckAnswer(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: TestAnsweringCheckRequestModel,
    ): TestAnsweringCheckResponseModel
}
