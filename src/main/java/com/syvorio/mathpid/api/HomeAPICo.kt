/*
 * Declares the home-screen Retrofit suspend calls: a GET keyed by language and member in the path,
 * two POSTs whose body is a free-form Gson JsonObject, a facilitator POST with a typed body, and a
 * fixed-path GET. Only the two JsonObject calls omit the language header.
 */
package com.syvorio.mathpid.api

import com.google.gson.JsonObject
import com.syvorio.mathpid.model.InAppReviewResp
import com.syvorio.mathpid.model.request.FacilitatorRequestModel
import com.syvorio.mathpid.model.response.FacilitatorResponseModel
import com.syvorio.mathpid.model.response.HomeResponseModel
import com.syvorio.mathpid.model.response.HomeV2ResponseModel
import com.syvorio.mathpid.model.response.HomeV3ResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

//학습 콘텐츠 등을 보여주는 메인 홈 화면
interface HomeAPICo {
    /**
     * Retrofit URL-encodes language and lrnMbrId into the path segments.
     */
    @GET("/api/main/mathpid/language/{language}/member/{lrnMbrId}")
    @Headers("Content-Type: application/json")
    suspend fun getHomeInfo(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Path("language") language: String,
        @Path("lrnMbrId") lrnMbrId: String,
    ): HomeResponseModel

    /**
     * Fixed path with no parameters; the reply is parsed as InAppReviewResp, the same model
     * InAppAPICo uses.
     */
    @GET("/api/sample/i18n/S000050")
    @Headers("Content-Type: application/json")
    suspend fun testLang(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String
    ): InAppReviewResp

    /**
     * The JsonObject body is sent as built, so only the caller decides its keys.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/main/mathpid/v2")
    suspend fun getHomeV2Info(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): HomeV2ResponseModel

    /**
     * Named V3, but it posts to the v4 path and replies with HomeV3ResponseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/main/mathpid/v4")
    suspend fun getHomeV3Info(
        @Header("Authorization") accessToken: String,
        @Body body: JsonObject,
    ): HomeV3ResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/msge/recomm")
    suspend fun getFacilitatorData(
        @Header("Accept-language") accept: String,
        @Header("Authorization") accessToken: String,
        @Body body: FacilitatorRequestModel,
    ): FacilitatorResponseModel
}
