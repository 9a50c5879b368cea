/*
 * Resolves WingPurchaseActivityViewModel when invoked by calling Koin's getViewModel on the
 * activity with the stored qualifier and parameters lambda.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class WingPurchaseActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * Returns the base ViewModel type, so a caller that needs WingPurchaseActivityViewModel
     * members must cast the result.
     */
    override fun invoke(): ViewModel {
        return activity.getViewModel(qualifier,
            WingPurchaseActivityViewModel::class, parameters)
    }
}
