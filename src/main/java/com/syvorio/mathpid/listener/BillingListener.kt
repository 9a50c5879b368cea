/*
 * Billing callback contract: modules ready, failure with an integer code, purchase success,
 * disconnection.
 */
package com.syvorio.mathpid.listener

import com.android.billingclient.api.Purchase

interface BillingListener {
    fun onBillingModulesIsReady()
    fun onFailure(intValue: Int)
    fun onSuccess(purchase: Purchase)
    fun onDisconnected()
}
