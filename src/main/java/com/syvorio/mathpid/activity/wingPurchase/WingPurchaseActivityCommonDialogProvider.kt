/*
 * Returns a CommonDialog from Koin each time it is invoked, reached through the stored component
 * with the optional qualifier and parameters lambda, so the lookup waits until a caller actually
 * needs the dialog.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class WingPurchaseActivityCommonDialogProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CommonDialog> {
    override fun invoke(): CommonDialog {
        return component.getKoin().get(CommonDialog::class,
            qualifier, parameters)
    }
}
