/*
 * Produces the AccountActivityViewModel through Koin's ViewModel support, using the owner supplier
 * for the store and saved state. Because the model is held in that store, repeated invokes return
 * the same instance while the store lives.
 */
package com.syvorio.mathpid.activity.account

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountActivitySpecialViewModel2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val state: (() -> Bundle)? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ViewModel {
    /**
     * The state supplier, if present, provides the initial Bundle, and the parameter supplier
     * feeds the definition. The result is typed as the base ViewModel, so callers cast it.
     */
    override fun invoke(): ViewModel =
        activity.getKoin().getViewModel(
            qualifier,
            state,
            owner,
            AccountActivityViewModel::class,
            parameters
        )
}
