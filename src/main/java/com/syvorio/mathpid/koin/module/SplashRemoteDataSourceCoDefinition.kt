/*
 * Builds the splash remote data source for Koin, fetching its Retrofit manager and common
 * preference manager from the scope at invocation time.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.splash.SplashRemoteDataSourceCo
import com.syvorio.mathpid.repository.splash.SplashRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> SplashRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SplashRemoteDataSourceCo {
        // Both types must resolve, or scope.get throws and no instance is produced. The passed
        // parameters are not used.
        return SplashRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
