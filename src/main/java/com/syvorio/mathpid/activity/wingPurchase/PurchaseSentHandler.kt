/*
 * Reacts to the result of sending a purchase record. On success it updates the stored purchase
 * with the transaction id and shows the wing popup. When the popup calls back, the screen closes
 * in a way that depends on the product bought. A false result does nothing.
 */
package com.syvorio.mathpid.activity.wingPurchase

import com.syvorio.mathpid.eventbus.EventBus
import com.syvorio.mathpid.model.event.Badge
import com.syvorio.mathpid.model.event.BadgeType
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import timber.log.Timber

internal class PurchaseSentHandler(
    val model: WingPurchaseActivityViewModel,
    val activity: WingPurchaseActivity,
) : Function1<Pair<Boolean, PurchaseLogRequestModel?>, Unit> {
    override fun invoke(response: Pair<Boolean, PurchaseLogRequestModel?>) {
        // The purchase data comes from the view model, not from the response pair, and the
        // non-null assertion throws if that LiveData holds no value yet.
        val (_, purchaseData) = model.insertPurchaseLiveData.value!!

        Timber.d("isPurchaseSentLiveData purchaseData =$purchaseData")

        if (response.first) {
            // The learning start value must parse as an integer or this throws; for example "5"
            // becomes "10005", which is passed to the popup.
            val startResponse = ((activity.viewModel.learningStartChkLiveData.value!!).toInt() + 10000).toString()
            activity.viewModel.updatePuchaseData(purchaseData.transactionId)

            activity.navigationController.navigateToWingPopupFragment(purchaseData.productId,startResponse, "wingPopup") {

                // Any product id not listed here leaves the activity open.
                when (purchaseData.productId) {
                    "a_inapp_wing_refresh" -> {

                        EventBus.post(Badge(BadgeType.PREMIUM))
                        activity.finish()

                    }
                    "a_subscription_1_month", "a_subscription_1_year" -> {

                        // Subscriptions set the badge flag, close this screen and then go to the
                        // splash activity.
                        activity.commonPreferenceManager.setBoolean("in_app_purchase_badge", true)
                        activity.finish()
                        // 팝업 닫은 후 스플래시 화면으로 이동
                        activity.navigationController.navigateToSplashActivity()
                    }
                    else -> {}
                }
            }
        }
    }
}
