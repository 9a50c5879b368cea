/*
 * Builds the home remote data source for Koin, resolving its Retrofit manager and common
 * preference manager from the invoking scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.home.HomeRemoteDataSourceCo
import com.syvorio.mathpid.repository.home.HomeRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> HomeRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeRemoteDataSourceCo {
        // A missing definition for either type makes scope.get throw. The definition parameters
        // are ignored.
        return HomeRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
