/*
 * Declares the curriculum Retrofit suspend calls for lists, main data, rebase, path updates,
 * results and an LMS assignment list. Every call sends only the Authorization header and a
 * caller-built Gson JsonObject, so no type here fixes the body's fields. Versioned pairs differ in
 * path and sometimes in reply model: list and main switch models at v2, while result v1 to v3 all
 * parse into MyClassCompleteResultResponse.
 */
package com.syvorio.mathpid.api

import com.google.gson.JsonObject
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.MyClassCompleteResultResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumListResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumMainResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumMainV2Response
import com.syvorio.mathpid.model.response.MyClassCurriculumV2ListResponse
import com.syvorio.mathpid.model.response.MyLmsClassCurriculumListResponse
import com.syvorio.mathpid.model.response.QuizeCompleteResultResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

//QUIZ, LMS, 과정선택 - 학습단원 리스트 가져오는 API
interface MyClassAPICo {

    /**
     * Replies with MyClassCurriculumListResponse; the v2 call below needs
     * MyClassCurriculumV2ListResponse instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/list")
    suspend fun getCurriculumList(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCurriculumListResponse

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/list/v2")
    suspend fun getCurriculumListV2(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCurriculumV2ListResponse

    /**
     * Main v1 and v2 use different reply models, so moving between versions means changing the
     * parsing code too.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/main")
    suspend fun getCurriculumMain(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCurriculumMainResponse

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/main/v2")
    suspend fun getCurriculumMainV2(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCurriculumMainV2Response

    /**
     * Rebase calls reply with DefaultResponseModel only, so no curriculum data comes back from
     * them.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/main/rebase")
    suspend fun postCurriculumMainRebase(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/main/rebase/v2")
    suspend fun postCurriculumMainRebaseV2(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

    /**
     * The only PUTs in this interface; LearnerApiCo.updateLearnerStartingPosition also uses the v2
     * path.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/learning/mathpid/curr/path")
    suspend fun putCurriculumPath(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

    @Headers("Content-Type: application/json")
    @PUT("/api/learning/mathpid/curr/path/v2")
    suspend fun putCurriculumPathV2(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): DefaultResponseModel

    /**
     * Posts to the asgn path and replies with the LMS-specific list model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/asgn")
    suspend fun postCurriculumLmsClass(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyLmsClassCurriculumListResponse

    /**
     * All three result versions share MyClassCompleteResultResponse, so only the path and the body
     * keys differ between them.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/result")
    suspend fun getCurriculumResult(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCompleteResultResponse

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/result/v2")
    suspend fun getCurriculumResultV2(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCompleteResultResponse

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/curr/result/v3")
    suspend fun getCurriculumResultV3(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): MyClassCompleteResultResponse

    /**
     * The quiz assignment result has its own reply model, QuizeCompleteResultResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/quiz/asgn/result")
    suspend fun getQuizResult(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): QuizeCompleteResultResponse

}
