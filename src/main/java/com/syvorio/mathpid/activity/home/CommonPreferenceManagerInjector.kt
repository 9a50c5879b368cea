/*
 * Provides CommonPreferenceManager on demand as a function object that looks it up in Koin through
 * the component callbacks each time it is invoked.
 */
package com.syvorio.mathpid.activity.home

import android.content.ComponentCallbacks
import com.syvorio.mathpid.manager.CommonPreferenceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

public class CommonPreferenceManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CommonPreferenceManager {

    public override operator fun invoke(): CommonPreferenceManager {
        // The qualifier picks among Koin definitions, and the parameter factory, when present,
        // supplies the definition's arguments.
        return callbacks.getKoin().get(CommonPreferenceManager::class, qualifier, parameters)
    }
}
