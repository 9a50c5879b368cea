package com.syvorio.mathpid.activity.home

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

public class NavigationControllerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NavigationController {

    /**
     * Each call resolves NavigationController from the Koin root scope, with the given qualifier
     * and optional parameters.
     */
    public override operator fun invoke(): NavigationController {
        return callbacks.getKoin().get(NavigationController::class, qualifier, parameters)
    }
}
