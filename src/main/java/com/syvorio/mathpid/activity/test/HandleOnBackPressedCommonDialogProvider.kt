/*
 * Resolves a CommonDialog from the root Koin scope, reached through the given ComponentCallbacks,
 * and passes on the optional qualifier and parameter supplier. The result is typed only as Any.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class HandleOnBackPressedCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * Each call does its own lookup in the root scope, not in an activity scope.
     */
    override operator fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<CommonDialog>(
        qualifier,
        function
    )
}
