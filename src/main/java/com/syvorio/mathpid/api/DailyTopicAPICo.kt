/*
 * Declares three suspend GETs that read topic and grade data, each with only an Authorization
 * header and a language path segment. The two grade calls read the fixed code groups GRADE_NATION
 * and EDU_CURS_CD.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.response.DailyTopicGradeListResponseModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.model.response.DailyTopicResponseModel

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyTopicAPICo {
    @Headers("Content-Type: application/json")
    @GET("/api/learning/thema/language/{lang}/member/{lrnMbrId}")
    suspend fun getRootTopicList(
        @Path("lrnMbrId") lrnMbrId: String,
        @Header("Authorization") token: String,
        @Path("lang") language: String,
    ): DailyTopicResponseModel

    @Headers("Content-Type: application/json")
    @GET("/api/code/GRADE_NATION/language/{lang}")
    suspend fun getGradeNation(
        @Header("Authorization") token: String,
        @Path("lang") language: String,
    ): DailyTopicGradeNationResponseModel

    /**
     * Retrofit appends nation as a URL-encoded query, for example ?nation=value, and an empty
     * string still sends the parameter with no value.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/code/EDU_CURS_CD/language/{lang}")
    suspend fun getGradeList(
        @Header("Authorization") token: String,
        @Path("lang") language: String,
        @Query("nation") nation : String,
    ): DailyTopicGradeListResponseModel
}
