/*
 * Starts the billing purchase flow for the given product, always tagged with the in-app wing
 * refresh id.
 */
package com.syvorio.mathpid.activity.wingPurchase

import com.android.billingclient.api.ProductDetails

// in_app_wing_refresh 구매하기 버튼 클릭 시
internal fun purchaseInAppWing(activity: WingPurchaseActivity, it: ProductDetails) {
    activity.billingManager.purchase(
        activity, it,
        "a_inapp_wing_refresh"
    )
}
