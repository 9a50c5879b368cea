/*
 * Each invoke resolves a CommonDialog through the given component's Koin instance, with the
 * optional qualifier and parameters. The result is returned untyped as Any?, so the caller must
 * cast it before use.
 */
package com.syvorio.mathpid.activity.account

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountActivitySetViewLambda37Lambda24InjectCommonDialog1(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val function: (() -> ParametersHolder)? = null) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoin().get<CommonDialog>(CommonDialog::class, qualifier, function)
    }
}
