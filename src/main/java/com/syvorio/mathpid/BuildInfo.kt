/*
 * Groups compile-time constants in a companion object, read as BuildInfo.name without creating an
 * instance.
 */
package com.syvorio.mathpid

class BuildInfo {
    companion object {
        const val channel = "GLOBAL01"
        /**
         * Being const, this value is copied into each caller at compile time, so changing it
         * requires recompiling those callers.
         */
        const val isDebugMode: Boolean = true
        const val billingSubscribe1 = "a_subscription_1_year"
        const val notificationChannelId = "NOTIFICATION_MATHPID"
        const val notificationChannelName = "Mathpid"
        const val notificationChannelDesc = "Mathpid notification"
        const val billingLicense = "YOUR_BILLING_LICENSE_KEY"
    }
}
