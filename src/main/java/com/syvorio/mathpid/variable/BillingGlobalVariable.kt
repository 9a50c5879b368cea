/*
 * Holds fixed billing product identifiers: two subscription plans and one in-app purchase item.
 */
package com.syvorio.mathpid.variable

object BillingGlobalVariable {

    //서비스 구독권 정기결제
    const val SUBSCRIPTION_1_MONTH_NEW = "a_subscription_1_month"
    const val SUBSCRIPTION_1_YEAR = "a_subscription_1_year"


    //인앱 구매상품
    const val INAPP_WING_REFRESH = "a_inapp_wing_refresh"

}
