/*
 * Handles a one-year subscription request. Users who are already subscribed get an alert unless
 * debugging is on. Everyone else has a_subscription_1_year looked up in the loaded details, and
 * its purchase is launched in a coroutine on the main dispatcher.
 */
package com.syvorio.mathpid.activity.wingPurchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubscriptionOneYearPurchaseHandler(
    val activity: WingPurchaseActivity
) : Function1<Boolean, Unit> {
    override fun invoke(alreadySubscribed: Boolean) {
        if (alreadySubscribed && !activity.isDebugging) {
            activity.showAlreadySubscribedAlertDialog(activity)
        } else if (activity.productDetails.isNotEmpty()) {
            var findDetails = activity.productDetails.find { it.productId == "a_subscription_1_year" }
            findDetails?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    activity.billingManager.purchase(activity, it, "a_subscription_1_year")
                }
            }
        }
    }
}
