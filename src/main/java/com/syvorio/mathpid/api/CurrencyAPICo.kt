/*
 * Declares the currency endpoints under /api/crncy: listing currency info, two versions of
 * history, reading a member's currency, and using it. Every call is a suspend function with
 * language and token headers and a JSON body, so the caller must supply both strings each time.
 * CurrencyUseRequestModel comes from the model package, while the other request models come from
 * model.request.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.CurrencyUseRequestModel
import com.syvorio.mathpid.model.request.CurrencyHistoryRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.response.CurrencyInfoResponseModel
import com.syvorio.mathpid.model.response.CurrencyResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface CurrencyAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/crncy/list")
    suspend fun postCurrencyInfoList(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body currencyInfoRequestModel: CurrencyInfoRequestModel
    ): CurrencyInfoResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/crncy/history")
    suspend fun postCurrencyHistoryList(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body currencyHistoryRequestModel: CurrencyHistoryRequestModel
    ): CurrencyResponseModel

    /**
     * Sends the same CurrencyInfoRequestModel type as postCurrencyInfoList but decodes a
     * ModifyProfileResponseModel instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/crncy/mbrCrncy")
    suspend fun postCurrency(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body currencyHistoryRequestModel: CurrencyInfoRequestModel
    ): ModifyProfileResponseModel

    /**
     * Despite the post prefix, this request is an HTTP PUT; Retrofit takes the method from the
     * annotation, not from the function name.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/crncy/use")
    suspend fun postCurrencyUse(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body currencyUseRequestModel: CurrencyUseRequestModel
    ): ModifyProfileResponseModel


    /**
     * Uses the same request and response types as postCurrencyHistoryList and differs only in the
     * v2 path, so a caller switches versions by changing which method it calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/crncy/history/v2")
    suspend fun postCurrencyHistoryListV2(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body currencyHistoryRequestModel: CurrencyHistoryRequestModel
    ): CurrencyResponseModel


}
