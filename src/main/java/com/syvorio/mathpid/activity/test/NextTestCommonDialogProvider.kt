/*
 * Supplies a CommonDialog on demand by resolving it from the root scope of the Koin instance
 * reached through the given component callbacks.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NextTestCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CommonDialog> {
    /**
     * Each call resolves again with the stored qualifier and parameters; whether a new dialog
     * comes back depends on how CommonDialog is declared in Koin.
     */
    override operator fun invoke(): CommonDialog {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            CommonDialog::class,
            qualifier,
            parameters
        )
    }
}
