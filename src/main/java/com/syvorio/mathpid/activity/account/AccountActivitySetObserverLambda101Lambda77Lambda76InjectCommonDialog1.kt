/*
 * Resolves a CommonDialog via the Koin container attached to the given component, passing the
 * qualifier and parameter supplier straight through. It keeps no state of its own, so each invoke
 * repeats the lookup.
 */
package com.syvorio.mathpid.activity.account

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountActivitySetObserverLambda101Lambda77Lambda76InjectCommonDialog1(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val function: (() -> ParametersHolder)? = null) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoin().get<CommonDialog>(CommonDialog::class, qualifier, function)
    }
}
