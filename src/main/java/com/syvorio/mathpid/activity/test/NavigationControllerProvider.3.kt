package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigationControllerProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NavigationController {
    /**
     * Looks up NavigationController in the Koin root scope on each call, not in any activity
     * scope. Qualifier and parameters may be null.
     */
    override fun invoke() = thisInject.getKoin().scopeRegistry.rootScope.get<NavigationController>(qualifier, parameters)
}
