/*
 * Declares two suspend Retrofit calls: a guest info post that sends only a language header and a
 * JSON body, and a locale update that needs the Authorization value.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.GuestRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.GuestInfoResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SplashAPICo {
    @Headers("Content-type: application/json")
    @POST("/api/guest/info")
    suspend fun postGuestInfo(
        @Header("Accept-language") acceptLanguage: String,
        @Body guestRequestModel: GuestRequestModel
    ): GuestInfoResponseModel

    @PUT("/api/locale/{locale}")
    suspend fun setLocale(
        @Header("Authorization") accessToken: String,
        @Path("locale") locale: String
    ): DefaultResponseModel
}
