/*
 * Resolves a CommonDialog from the root Koin scope, reached through the given ComponentCallbacks,
 * with the optional qualifier and parameter supplier. Unlike the providers typed as Any, this one
 * returns a CommonDialog.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class SetObserverCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> CommonDialog {
    override operator fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<CommonDialog>(
        qualifier,
        function
    )
}
