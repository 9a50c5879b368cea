/*
 * Looks up a NavigationController in the component's Koin container on every invoke. The stored
 * qualifier and parameter supplier are passed unchanged, and the result is returned as Any?.
 */
package com.syvorio.mathpid.activity.account

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountActivitySpecialInjectNavigationController2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null
) : () -> Any? {
    /**
     * The lookup runs on each call. Whether callers get a shared or a fresh controller depends
     * only on its Koin definition.
     */
    override fun invoke(): Any? =
        callbacks.getKoin().get<NavigationController>(
            NavigationController::class,
            qualifier,
            function
        )
}
