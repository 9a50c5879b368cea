/*
 * Supplies a CommonDialog on demand: each invoke asks the Koin container reached through the
 * stored ComponentCallbacks for one, using the stored qualifier and parameters as given.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShowGuestCommonDialogInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : Function0<CommonDialog?> {
    override fun invoke(): CommonDialog? {
        return callbacks.getKoin().get(CommonDialog::class, qualifier, function)
    }
}
