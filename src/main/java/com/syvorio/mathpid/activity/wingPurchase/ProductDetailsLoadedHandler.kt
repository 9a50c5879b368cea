/*
 * Receives the loaded product list and stores it on the activity, where the purchase handlers
 * search it, then adjusts the screen to what arrived.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.view.View
import com.android.billingclient.api.ProductDetails
import timber.log.Timber

internal class ProductDetailsLoadedHandler(val activity: WingPurchaseActivity) : Function1<List<ProductDetails>, Unit> {
    override fun invoke(response: List<ProductDetails>) {
        activity.productDetails = response
        Timber.d("onBillingModulesIsReady productDetails=$response")

        // 상품 정보가 없으면 알럿창 노출
        if (response.isEmpty()) {
            activity.showNoPruductDetailsAlertDialog()
        } else {
            // 회원과 게스트 회원을 구분했을 때 회원만 적용되도록
            if (activity.viewModel.memberOrGuestLiveData.value == "MEMBER") {
                activity.wingPurchaseBinding.run {
                    clContainerFreeWingPurchase.visibility = View.GONE
                }
            }
        }
    }
}
