/*
 * Resolves a NavigationController from the root Koin scope, reached through the given
 * ComponentCallbacks, and passes the optional qualifier and parameter supplier. The result is
 * typed only as Any.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpecialNavigationControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * Every call repeats the root-scope lookup.
     */
    override operator fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<NavigationController>(
        qualifier,
        function
    )
}
