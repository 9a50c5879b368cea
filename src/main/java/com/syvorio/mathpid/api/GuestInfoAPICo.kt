/*
 * One Retrofit suspend call that posts a GuestRequestModel and parses the reply as
 * GuestInfoResponseModel.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.GuestRequestModel
import com.syvorio.mathpid.model.response.GuestInfoResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

//게스트 정보
interface GuestInfoAPICo {
    /**
     * Carries a language header but no Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/guest/info")
    suspend fun getGuestInfoData(
        @Header("Accept-language") accept: String,
        @Body body: GuestRequestModel,
    ): GuestInfoResponseModel
}
