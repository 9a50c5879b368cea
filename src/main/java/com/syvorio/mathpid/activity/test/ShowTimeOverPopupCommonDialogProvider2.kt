/*
 * Supplies a CommonDialog on demand, resolving it from Koin on each call with the stored qualifier
 * and parameters.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShowTimeOverPopupCommonDialogProvider2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommonDialog {
    /**
     * The root scope is used, so thisInject only provides access to Koin.
     */
    override fun invoke() = thisInject.getKoin().scopeRegistry.rootScope.get<CommonDialog>(qualifier, parameters)
}
