/*
 * Implements the billing repository by sending each call to one of two sources. Network calls for
 * the purchase log, purchase history and product prices go to the remote data source. Purchase
 * records and the saved price list string go to the user local data source. The class keeps no
 * state of its own and adds no error handling, so results and exceptions from either source pass
 * straight to the caller.
 */
package com.syvorio.mathpid.repository.billing

import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.model.request.ProductPriceRequestModelNew
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.model.request.PurchasehstListRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ProductPriceResponseModelNew
import com.syvorio.mathpid.model.response.PurchaseHstResponseModel
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo

class BillingRepositoryCoImpl (
    private val billingRemoteDataSource: BillingRemoteDataSourceCo,
    val userLocalDataSource: UserLocalDataSourceCo
) : BillingRepositoryCo {

    override suspend fun sendPurchasedData(purchaseLogRequestModel: PurchaseLogRequestModel): DefaultResponseModel? {
        return billingRemoteDataSource.sendPurchasedData(purchaseLogRequestModel)
    }

    override suspend fun getPurchaseHstList(purchasehstListRequestModel: PurchasehstListRequestModel): PurchaseHstResponseModel? {
        return billingRemoteDataSource.getPurchaseHstList(purchasehstListRequestModel)
    }

    override suspend fun insertPurchaseInfo(purchase: PurchaseModel): Long {
        return userLocalDataSource.insertPurchaseInfo(purchase)
    }

    override suspend fun getPurchaseInfo(): List<PurchaseModel> {
        return userLocalDataSource.getPurchaseInfo()
    }

    override suspend fun updatePurchaseInfo(transactionId: String): Int {
        return userLocalDataSource.updatePurchaseInfo(transactionId)
    }

    /**
     * Spreads the array into varargs, so an empty array forwards a call with no arguments.
     */
    override suspend fun updateAll(purchase: Array<PurchaseModel>): Int {
        return userLocalDataSource.updateAll(*purchase)
    }

    override suspend fun getProductPriceListNew(productPriceRequestModelNew: ProductPriceRequestModelNew): ProductPriceResponseModelNew {
        return billingRemoteDataSource.getProductPriceListNew(productPriceRequestModelNew)
    }

    /**
     * Reads only the locally stored string; fetching prices remotely does not write into it here.
     */
    override fun getProductPriceNew(): String {
        return userLocalDataSource.getPriceListNew()
    }

    /**
     * Returns Unit; the return keyword only forwards the local source's Unit result.
     */
    override fun bindProductPriceListNew(priceList: String) {
        return userLocalDataSource.bindProductPriceListNew(priceList)
    }
}
