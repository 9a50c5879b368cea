/*
 * Looks up a CommonDialog from the Koin container reached through the given component each time it
 * is invoked. The optional qualifier and parameter supplier are passed to Koin unchanged, and Koin
 * throws if no definition matches.
 */
package com.syvorio.mathpid.activity.account

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountActivitySetObserverInjectCommonDialog1(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val function: (() -> ParametersHolder)? = null) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoin().get<CommonDialog>(CommonDialog::class, qualifier, function)
    }
}
