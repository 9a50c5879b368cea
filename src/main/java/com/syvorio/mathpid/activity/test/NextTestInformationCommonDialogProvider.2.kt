package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NextTestInformationCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * Resolves from the Koin root scope, so the dialog comes from the app-wide definition and not
     * from any activity scope.
     */
    override operator fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<CommonDialog>(
        qualifier,
        function
    )
}
