/*
 * On each invoke, builds a Koin ViewModelOwner that uses the same activity both as the store owner
 * and as the state-registry owner.
 */
package com.syvorio.mathpid.activity.wingPurchase

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

class WingPurchaseActivityViewModelOwnerProvider(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
