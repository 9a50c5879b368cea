/*
 * Defers fetching the NavigationController until the function is invoked. The Koin container is
 * reached from the given ComponentCallbacks.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the NavigationController from Koin's root scope
class NavigationControllerProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> NavigationController {
    override fun invoke(): NavigationController {
        // Resolution uses the root scope, so Koin's definition decides whether each call returns
        // one shared controller or a new one. A missing definition makes Koin throw.
        return callbacks.getKoin().scopeRegistry.rootScope.get(NavigationController::class, qualifier, parameters)
    }
}
