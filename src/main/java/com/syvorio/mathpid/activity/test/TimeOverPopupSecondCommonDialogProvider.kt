/*
 * Fetches a CommonDialog from Koin on demand, like the other dialog providers, but as a separate
 * provider object.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a second CommonDialog from Koin's root scope for showTimeOverPopup
class TimeOverPopupSecondCommonDialogProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> CommonDialog {
    override fun invoke(): CommonDialog {
        // Whether this returns the same instance as the first time-over provider depends on the
        // Koin definition, since both resolve CommonDialog the same way.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CommonDialog::class, qualifier, parameters)
    }
}
