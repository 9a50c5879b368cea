/*
 * Handles a one-month subscription request once the subscription state is known. Users who are
 * already subscribed get an alert. Everyone else starts the purchase of that product from the
 * loaded details.
 */
package com.syvorio.mathpid.activity.wingPurchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SubscriptionOneMonthPurchaseHandler(
    val activity: WingPurchaseActivity
) : Function1<Boolean, Unit> {
    override fun invoke(alreadySubscribed: Boolean) {
        // Debugging skips the alert, so with alreadySubscribed true and isDebugging true the
        // purchase still goes ahead.
        if (alreadySubscribed && !activity.isDebugging) {
            activity.showAlreadySubscribedAlertDialog(activity)
        } else if (activity.productDetails.isNotEmpty()) {
            var findDetails = activity.productDetails.find { it.productId == "a_subscription_1_month" }
            // If the loaded list lacks this product id, nothing happens and no message is shown.
            findDetails?.let {
                Timber.d("inside before gogogog....   it=$findDetails")
                CoroutineScope(Dispatchers.Main).launch {
                    activity.billingManager.purchase(activity, it, "a_subscription_1_month")
                }
            }
        }
    }
}
