/*
 * Declares the purchase suspend POSTs: listing purchase history, registering a purchase log under
 * the google path, and fetching product prices. Each sends only the Authorization header with a
 * JSON body and no language header.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.ProductPriceRequestModelNew
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.model.request.PurchasehstListRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ProductPriceResponseModelNew
import com.syvorio.mathpid.model.response.PurchaseHstResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BillingAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/pchrg/hst/list")
    suspend fun postPurchasedList(
        @Header("Authorization") token: String,
        @Body purchaseLogRequestModel: PurchasehstListRequestModel
    ): PurchaseHstResponseModel


    @Headers("Content-Type: application/json")
    @POST("/api/pchrg/google/log")
    suspend fun postPurchasedLogRegister(
        @Header("Authorization") token: String,
        @Body purchaseLogRequestModel: PurchaseLogRequestModel
    ): DefaultResponseModel

    /**
     * Returns the decoded ProductPriceResponseModelNew. Because this is a suspend call, a non-2xx
     * reply throws instead of returning a model, so callers need to catch that failure.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/pchrg/google/product/price")
    suspend fun postProductPriceListNew(
        @Header("Authorization") token: String,
        @Body productPriceRequestModelNew: ProductPriceRequestModelNew
    ): ProductPriceResponseModelNew

}
