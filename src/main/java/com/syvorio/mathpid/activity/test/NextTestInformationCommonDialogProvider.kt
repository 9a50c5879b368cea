/*
 * Holds what is needed to fetch a CommonDialog from Koin later, when the function is invoked,
 * rather than at construction.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a CommonDialog from Koin's root scope for getNextTestInformation
class NextTestInformationCommonDialogProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> CommonDialog {
    override fun invoke(): CommonDialog {
        // The qualifier and parameter supplier are forwarded as given. Whether repeated calls
        // return the same dialog depends on how CommonDialog is declared in Koin.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CommonDialog::class, qualifier, parameters)
    }
}
