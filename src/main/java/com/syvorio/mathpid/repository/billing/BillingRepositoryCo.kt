/*
 * Declares the billing repository contract. It combines remote calls (purchase log upload,
 * purchase history and product prices) with local purchase records and a stored product price list
 * string. Inserting a purchase returns a Long and both update calls return an Int, all passed
 * through from whatever implements the contract.
 */
package com.syvorio.mathpid.repository.billing

import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.model.request.ProductPriceRequestModelNew
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.model.request.PurchasehstListRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ProductPriceResponseModelNew
import com.syvorio.mathpid.model.response.PurchaseHstResponseModel

interface BillingRepositoryCo {
    suspend fun insertPurchaseInfo(purchase: PurchaseModel): Long
    suspend fun sendPurchasedData(purchaseLogRequestModel: PurchaseLogRequestModel): DefaultResponseModel?
    suspend fun getPurchaseInfo(): List<PurchaseModel>
    suspend fun updatePurchaseInfo(transactionId: String): Int
    suspend fun updateAll(purchase: Array<PurchaseModel>): Int
    suspend fun getPurchaseHstList(purchasehstListRequestModel: PurchasehstListRequestModel): PurchaseHstResponseModel?
    suspend fun getProductPriceListNew(productPriceRequestModelNew : ProductPriceRequestModelNew): ProductPriceResponseModelNew
    /**
     * These two price list accessors are not suspending, so they run synchronously on the caller's
     * thread.
     */
    fun getProductPriceNew(): String
    fun bindProductPriceListNew(priceList: String)
}
