/*
 * Declares one suspend POST to the v2 save path that sends a CurrencyAcquireRequestModel with
 * language and token headers and decodes a CurrencyAcquireResponseModel.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.CurrencyAcquireRequestModel
import com.syvorio.mathpid.model.response.CurrencyAcquireResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CurrencyPopupAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/crncy/save/v2")
    suspend fun postAcquireCurrency(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Authorization") accessToken: String,
        @Body currencyPopRequestModel: CurrencyAcquireRequestModel
    ): CurrencyAcquireResponseModel
}
