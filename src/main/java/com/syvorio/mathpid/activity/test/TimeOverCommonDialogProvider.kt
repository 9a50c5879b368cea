/*
 * Supplies a CommonDialog when invoked, looking it up in the root scope of the Koin container
 * obtained from the given component callbacks.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TimeOverCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CommonDialog> {
    /**
     * Each call repeats the lookup with the stored qualifier and parameters; Koin's definition of
     * CommonDialog decides whether the same dialog is returned.
     */
    override operator fun invoke(): CommonDialog {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            CommonDialog::class,
            qualifier,
            parameters
        )
    }
}
