/*
 * Builds the splash local data source for Koin. Its only dependency is the common preference
 * manager, which it resolves from the scope, and it needs no Retrofit manager.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.repository.splash.SplashLocalDataSourceCo
import com.syvorio.mathpid.repository.splash.SplashLocalDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> SplashLocalDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SplashLocalDataSourceCo {
        // If the preference manager is not defined, scope.get throws. The parameters are unused.
        return SplashLocalDataSourceCoImpl(
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
