/*
 * Performs billing network calls by forwarding each request model to the billing service of the
 * injected Retrofit manager, together with a bearer authorization string taken from stored
 * preferences. Unlike the badge sources, these calls send no language value. Results, including a
 * possible null from the purchase log and history calls, are returned unchanged, and exceptions
 * are not caught.
 */
package com.syvorio.mathpid.repository.billing

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.ProductPriceRequestModelNew
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.model.request.PurchasehstListRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ProductPriceResponseModelNew
import com.syvorio.mathpid.model.response.PurchaseHstResponseModel

class BillingRemoteDataSourceCoImpl(
    val retrofitManager: RetrofitManagerCo,
    val commonPreferenceManager: CommonPreferenceManager
) : BillingRemoteDataSourceCo {
    override suspend fun sendPurchasedData(purchaseLogRequestModel: PurchaseLogRequestModel): DefaultResponseModel? {
        return retrofitManager.billing.postPurchasedLogRegister(getToken(), purchaseLogRequestModel)
    }

    override suspend fun getPurchaseHstList(purchasehstListRequestModel: PurchasehstListRequestModel): PurchaseHstResponseModel? {
        return retrofitManager.billing.postPurchasedList(getToken(), purchasehstListRequestModel)
    }

    override suspend fun getProductPriceListNew(productPriceRequestModelNew: ProductPriceRequestModelNew): ProductPriceResponseModelNew {
        return retrofitManager.billing.postProductPriceListNew(getToken(), productPriceRequestModelNew)
    }

    /**
     * Called per request rather than cached, so every billing call reads the access_token
     * preference at that moment.
     */
    private fun getToken() = "Bearer ".plus(commonPreferenceManager.getString("access_token", ""))
}
