/*
 * Turns a Koin lookup into a function, so the dialog is fetched only when invoked. It uses the
 * Koin instance reached through the supplied ComponentCallbacks.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a CommonDialog from Koin's root scope for the back-pressed callback
class BackPressedCommonDialogProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> CommonDialog {
    override fun invoke(): CommonDialog {
        // Lookup goes straight to the root scope, bypassing any narrower scope. The qualifier and
        // parameters may be null, and Koin throws if no matching definition exists.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CommonDialog::class, qualifier, parameters)
    }
}
