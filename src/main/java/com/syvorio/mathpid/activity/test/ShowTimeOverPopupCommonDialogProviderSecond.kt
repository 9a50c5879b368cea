/*
 * Resolves a CommonDialog from the root Koin scope, reached via the given ComponentCallbacks,
 * using the optional qualifier and parameter supplier. Callers receive it typed as Any.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShowTimeOverPopupCommonDialogProviderSecond(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * Nothing is cached here, so every call asks Koin again.
     */
    override operator fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<CommonDialog>(
        qualifier,
        function
    )
}
