/*
 * Provides a lazily resolved CommonDialog, looked up through the Koin container attached to the
 * supplied ComponentCallbacks.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a CommonDialog from Koin's root scope for setObserver
class ObserverCommonDialogProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> CommonDialog {
    override fun invoke(): CommonDialog {
        // Each invocation repeats the root-scope lookup. If no CommonDialog definition matches the
        // qualifier, Koin throws instead of returning null.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CommonDialog::class, qualifier, parameters)
    }
}
