/*
 * Declares one suspend GET that puts a parent code and a language code into the URL path and
 * passes an Accept-language header as a separate argument.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.response.CommonCodeResponseModel

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CommonCodeAPICo {

    @GET("/api/code/{up_cd}/language/{lang_cd}")
    suspend fun getCommonCode(
        @Header("Accept-language") acceptLanguage: String,
        @Path("up_cd") up_cd: String,
        @Path("lang_cd") lang_cd: String,
    ): CommonCodeResponseModel
}
