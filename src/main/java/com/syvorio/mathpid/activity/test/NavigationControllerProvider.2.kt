package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigationControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NavigationController> {
    /**
     * Resolves NavigationController from Koin's root scope. Qualifier and parameters are forwarded
     * as given, and null means none.
     */
    override operator fun invoke(): NavigationController {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            NavigationController::class,
            qualifier,
            parameters
        )
    }
}
