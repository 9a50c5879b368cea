/*
 * Declares the suspending billing network calls: sending a purchase log, listing purchase history
 * and fetching product prices. The first two may return null, while the price call is typed
 * non-null, so callers must handle null only for the first two.
 */
package com.syvorio.mathpid.repository.billing

import com.syvorio.mathpid.model.request.ProductPriceRequestModelNew
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.model.request.PurchasehstListRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ProductPriceResponseModelNew
import com.syvorio.mathpid.model.response.PurchaseHstResponseModel

interface BillingRemoteDataSourceCo {
    suspend fun sendPurchasedData(purchaseLogRequestModel: PurchaseLogRequestModel): DefaultResponseModel?

    suspend fun getPurchaseHstList(purchasehstListRequestModel: PurchasehstListRequestModel): PurchaseHstResponseModel?

    suspend fun getProductPriceListNew(productPriceRequestModelNew : ProductPriceRequestModelNew) : ProductPriceResponseModelNew
}
