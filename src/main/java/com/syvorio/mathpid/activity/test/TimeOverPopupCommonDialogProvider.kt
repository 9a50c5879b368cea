/*
 * Fetches a CommonDialog from Koin lazily. No lookup happens until invoke is called, after the
 * Koin container is available.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a CommonDialog from Koin's root scope for showTimeOverPopup
class TimeOverPopupCommonDialogProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> CommonDialog {
    override fun invoke(): CommonDialog {
        // The parameters supplier, when given, is evaluated by Koin at resolution time. The root
        // scope is used regardless of which component supplied the callbacks.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CommonDialog::class, qualifier, parameters)
    }
}
