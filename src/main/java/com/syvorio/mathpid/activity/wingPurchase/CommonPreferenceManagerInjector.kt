/*
 * Supplies a CommonPreferenceManager as a no-argument function, so the lookup waits until invoke
 * is called; each call asks the Koin container reached through the stored ComponentCallbacks,
 * passing the stored qualifier and parameters.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.ComponentCallbacks
import com.syvorio.mathpid.manager.CommonPreferenceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CommonPreferenceManagerInjector
    (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : Function0<CommonPreferenceManager?> {
    override fun invoke(): CommonPreferenceManager? {
        return callbacks.getKoin().get(CommonPreferenceManager::class, qualifier, function)
    }
}
