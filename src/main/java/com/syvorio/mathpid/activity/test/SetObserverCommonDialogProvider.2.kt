package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SetObserverCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CommonDialog> {
    /**
     * Resolved from Koin's root scope on each invoke. Qualifier and parameters are forwarded
     * unchanged, with null meaning none.
     */
    override operator fun invoke(): CommonDialog {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            CommonDialog::class,
            qualifier,
            parameters
        )
    }
}
