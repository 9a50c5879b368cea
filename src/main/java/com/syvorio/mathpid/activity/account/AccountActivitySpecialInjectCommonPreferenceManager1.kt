/*
 * Resolves a CommonPreferenceManager from the Koin container reached through the given component
 * each time it is invoked. The qualifier and parameter supplier are forwarded as given, and the
 * result is returned as Any?.
 */
package com.syvorio.mathpid.activity.account

import android.content.ComponentCallbacks
import com.syvorio.mathpid.manager.CommonPreferenceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountActivitySpecialInjectCommonPreferenceManager1(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier? = null, private val function: (() -> ParametersHolder)? = null) : () -> Any? {
    override fun invoke(): Any? {
        // A missing definition makes Koin throw here instead of returning null.
        return callbacks.getKoin().get<CommonPreferenceManager>(CommonPreferenceManager::class, qualifier, function)
    }
}
