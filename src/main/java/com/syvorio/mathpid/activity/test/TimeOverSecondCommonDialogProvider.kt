/*
 * Returns a CommonDialog on each invocation by asking the root scope of the Koin container,
 * reached through the component callbacks, for that type.
 */
package com.syvorio.mathpid.activity.test

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TimeOverSecondCommonDialogProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CommonDialog> {
    /**
     * The stored qualifier and parameters go to every lookup, so a null qualifier selects
     * CommonDialog's unqualified Koin definition.
     */
    override operator fun invoke(): CommonDialog {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            CommonDialog::class,
            qualifier,
            parameters
        )
    }
}
