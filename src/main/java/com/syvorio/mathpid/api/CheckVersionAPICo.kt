/*
 * Fetches version data with no headers from a path that defaults to BuildC.urlVersionJson, so
 * callers can invoke getVersionData() without arguments.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.response.VersionResponseModel
import com.syvorio.mathpid.util.BuildC

import retrofit2.http.GET
import retrofit2.http.Path

interface CheckVersionAPICo {

    @GET("{custom_url}")
    suspend fun getVersionData(
        @Path("custom_url") custom_url: String = BuildC.urlVersionJson
    ): VersionResponseModel

}
