/*
 * Wraps the Play Billing client for the lifetime of one lifecycle scope: constructing the class
 * opens the billing connection and reports readiness or failure through the optional
 * BillingListener. Product details for one in-app product and two subscriptions are fetched as
 * three flows zipped into one list, and purchase starts checkout with or without a subscription
 * offer token. Finished purchases arrive at purchasesUpdatedListener, and both it and resume pass
 * each one to confirmPurchase, which checks the signature and then consumes the in-app product or
 * acknowledges a subscription. Query, consume and acknowledge results are handed back on
 * Dispatchers.Main.
 */
package com.syvorio.mathpid.billingmodule

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.syvorio.mathpid.listener.BillingListener
import com.syvorio.mathpid.util.Security

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

import timber.log.Timber

class BillingManager(
    val context: Context,
    private val lifeCycleScope: LifecycleCoroutineScope,
    private var callback: BillingListener? = null
) {

    /**
     * Replaces the listener at any time; every later callback?. call uses the current value, and
     * null turns all reports off.
     */
    fun setCallback(callback: BillingListener?) { this.callback = callback }

    /**
     * Receives results of flows started by launchBillingFlow. OK with a non-null list sends every
     * purchase to confirmPurchase; any other code, including a user cancel, goes to onFailure as
     * the raw response code.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchase ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            for (pur in purchase) {
                confirmPurchase(pur)
            }
        } else {
            callback?.onFailure(billingResult.responseCode)
        }
    }

    /**
     * The listener must be set before build so that purchase results reach
     * purchasesUpdatedListener; with pending purchases enabled, confirmPurchase has to filter on
     * purchaseState.
     */
    private val billingClient =
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()


    /**
     * Connecting starts as soon as the object exists, so a listener set later through setCallback
     * only hears onBillingModulesIsReady if setup finishes after it was set.
     */
    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    callback?.onBillingModulesIsReady()

                } else {
                    callback?.onFailure(billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }

    /**
     * No method here reconnects the client after this, so later queries and purchases rely on a
     * new BillingManager.
     */
    fun billingEndConnection() = billingClient.endConnection()

    /**
     * Each getDetailsFlow emits once, and zip pairs one emission from each side, so resultBlock
     * runs once with in-app, yearly and monthly details in that order. A product that is not found
     * adds an empty list, so if only the monthly one exists, resultBlock gets a one-element list.
     */
    fun queryProductDetails(resultBlock: (List<ProductDetails>) -> Unit = {}) {

        val inappProductDetailsFlow = getDetailsFlow(
            listOf("a_inapp_wing_refresh"),
            BillingClient.ProductType.INAPP
        )
        val yearProductDetailsFlow = getDetailsFlow(
            listOf("a_subscription_1_year"),
            BillingClient.ProductType.SUBS
        )
        val monthProductDetailsFlow = getDetailsFlow(
            listOf("a_subscription_1_month"),
            BillingClient.ProductType.SUBS
        )

        val allDetailsFlow = inappProductDetailsFlow
            .zip(yearProductDetailsFlow) { a: List<ProductDetails>, b: List<ProductDetails> -> a + b }
            .zip(monthProductDetailsFlow) { a: List<ProductDetails>, b: List<ProductDetails> -> a + b }

        // Collection belongs to lifeCycleScope, so if the owner is destroyed before the queries
        // return, resultBlock is never called.
        lifeCycleScope.launch {
            allDetailsFlow.collect { productList ->
                Timber.d("queryProductDetails :: allDetailsFlow --> productList=$productList")
                withContext(Dispatchers.Main) {
                    resultBlock(productList)
                }
            }
        }
    }

    //type SUBS 또는 INAPP
    private fun getDetailsFlow(productIds: List<String>, productType: String) =
        flow {
            //productType은 inApp(건별결제) 또는 subs(구독결제) 중 하나를 넣어야 함.

            // 1. 조회할 productIds를 productDetailParams 리스트로 생성한다. 2. productlist로 조회 파라미터 생성.



            val productDetailParamsList: List<QueryProductDetailsParams.Product> = productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType).build()
            }

            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(productDetailParamsList).build()

            // The flow is cold: this query runs only when the flow is collected, and again on each
            // collection.
            val productDetailsList = billingClient.queryProductDetails(queryProductDetailsParams)

            emit(productDetailsList)
        }
            .map {
                //emit의 타입이 ProductDetailsResult 타입이니 ProductDetails 객체만 뽑아서 소비자쪽에 전달하기위해서 맵으로 변환한다.

                it.productDetailsList ?: emptyList()
            }


    /**
     * Looks at owned subscriptions and reports true if any one is both acknowledged and PURCHASED;
     * a bought but not yet acknowledged subscription gives false.
     */
    fun checkSubscriptionPurchased(resultBlock: (Boolean) -> Unit) {

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()

        lifeCycleScope.launch(Dispatchers.IO) {
            val purchaseList = billingClient.queryPurchasesAsync(queryPurchasesParams).purchasesList
            Timber.d("checkPurchased::: purchaseList=$purchaseList")

            val prePurchase = purchaseList.firstOrNull { isPurchaseConfirmed(it) }

            Timber.d("prePurchase=$prePurchase")

            withContext(Dispatchers.Main) {
                resultBlock(prePurchase != null)
            }
        }
    }


    /**
     * The product id doubles as the type, so only the in-app id takes the first branch and every
     * other product is handled as a subscription.
     */
    fun launchBillingFlow(currentActivity: Activity, productDetails: ProductDetails) = purchase(currentActivity, productDetails, productDetails.productId)

    fun purchase(
        currentActivity: Activity,
        productDetails: ProductDetails,
        type: String
    ) {
        Timber.d("purchase type=${type}")
        when {
            type == "a_inapp_wing_refresh" -> {

                val productDetailParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailParamsList)
                    .build()

                // Launch the billing flow
                val billingResult = billingClient.launchBillingFlow(currentActivity, billingFlowParams)
                Timber.e("BillingManager ${billingResult.responseCode}")
                // 0 is BillingResponseCode.OK; a successful launch reports nothing here because
                // the outcome arrives later through purchasesUpdatedListener.
                if(billingResult.responseCode != 0){
                    Timber.e("BillingManager purchase")
                    callback?.onFailure(billingResult.responseCode)
                }
            }
            else -> { //구독 상품 결제
                // Only the first offer of the subscription is used; with no offer or a blank
                // token, BILLING_RESULT_TOKEN_EMPTY is reported and no flow is launched.
                val offerToken =
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

                Timber.d("purchase offerToken=$offerToken")

                if (offerToken.isNullOrBlank()) {
                    callback?.onFailure(BILLING_RESULT_TOKEN_EMPTY)
                    return
                }

                val productDetailParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailParamsList)
                    .build()

                val billingResult = billingClient.launchBillingFlow(currentActivity, billingFlowParams)

                Timber.d("purchase billingResult=$billingResult")

                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Timber.d("purchase billingResult.responseCode=${billingResult.responseCode}")
                    callback?.onFailure(billingResult.responseCode)
                } else {
                    Timber.d("purchase billingResult.responseCode=${billingResult.responseCode}")
                    callback?.onFailure(BILLING_RESULT_TOKEN_EMPTY)
                }
            }
        }


    }

    /**
     * Receives purchases from both purchasesUpdatedListener and resume, so the same purchase can
     * pass through here more than once.
     */
    private fun confirmPurchase(purchase: Purchase) {
        Timber.d("confirmPurchase purchase=$purchase")

        val signedData = purchase.originalJson
        val signature = purchase.signature

        // A failed signature check reports BILLING_RESULT_SIGNATURE_VALID and stops before any
        // consume or acknowledge call.
        if (!verifyValidSignature(signedData, signature)) {
            callback?.onFailure(BILLING_RESULT_SIGNATURE_VALID)
            return
        }

        // The kind of purchase is chosen by searching the raw JSON text for the in-app id, not by
        // reading the product list.
        if(signedData.contains("a_inapp_wing_refresh")){
            // Pending in-app purchases are left alone without a callback; resume queries them
            // again later.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                return
            }

            // Consuming removes ownership so the same in-app product can be bought again.
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            lifeCycleScope.launch(Dispatchers.IO) {
                val result = billingClient.consumePurchase(consumeParams)
                withContext(Dispatchers.Main) {
                    // Only an OK consume reports onSuccess; any other code produces no callback.
                    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        callback?.onSuccess(purchase)
                    }
                }
            }
        } else {
            // Purchases that are not PURCHASED, or are already acknowledged, produce no callback
            // at all.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)

                    lifeCycleScope.launch(Dispatchers.IO) {
                        val result = billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())

                        withContext(Dispatchers.Main) {
                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                callback?.onSuccess(purchase)
                            } else {
                                callback?.onFailure(result.responseCode)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by checkSubscriptionPurchased; both conditions must hold, so a PURCHASED but
     * unacknowledged subscription counts as not owned.
     */
    private fun isPurchaseConfirmed(
        purchase: Purchase,
    ): Boolean =
        purchase.isAcknowledged &&
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    /**
     * Only an IOException is caught and turned into false; otherwise the result is whatever
     * Security.verifyPurchase returns for the embedded key string.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiXx1iZ7ifX+Wm5/1ktYpl0wN+y" +
                        "Khbs8BShr2s520J7PGbQuWrJab9Ya0zgz+F24JJrgE6DbXtvoY7pHqDsCdw7fKJQC/s20q+x" +
                        "uVybFCpfprc5A5uLkaAr+qIHcMU3PGFxzfXJ8nVmWl45tIAFAsRGUZ24XoQo2h64ViELKPkQ" +
                        "gacfDJKb9NKz2iTMawDxwMCinur9yRW8dD2VUdFpF8GZXbkq9DxLeYE+pwUbDKI7SaseyRoO" +
                        "x0t+G1Lzp//PQjdM8YyB2VQ6iAvx/hHgDddx9kh4bt8zMmQMfsIFgVdDtLQFZsHa1KjaO4Vw" +
                        "5SkV6KJjyyQq4M6XIsvyTSGq7FmQIDAQAB"
            Security.verifyPurchase(base64Key, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    //앱 주기 상태 함수, 미처리된 구매목록 다시 로드,
    fun resume(){
        // Only INAPP purchases are queried again here, so subscriptions are confirmed only through
        // purchasesUpdatedListener. confirmPurchase runs inside the library's result callback and
        // starts its own coroutines for consume or acknowledge.
        lifeCycleScope.launch(Dispatchers.IO) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            // A non-OK query result is dropped without notifying the callback.
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 각 구매를 확인합니다.
                    for(purchase in purchases){
                        confirmPurchase(purchase)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * These custom codes go to onFailure in the same parameter as billing response codes, so
         * listeners must tell them apart by value.
         */
        const val BILLING_RESULT_SIGNATURE_VALID = 101
        const val BILLING_RESULT_TOKEN_EMPTY = 100
    }
}
