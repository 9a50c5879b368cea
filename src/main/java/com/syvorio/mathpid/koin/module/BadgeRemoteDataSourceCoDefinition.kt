/*
 * Builds the badge remote data source for Koin, looking up its Retrofit manager and common
 * preference manager in the calling scope at invocation time.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.badge.BadgeRemoteDataSourceCo
import com.syvorio.mathpid.repository.badge.BadgeRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BadgeRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> BadgeRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BadgeRemoteDataSourceCo {
        // Resolution fails with an exception if either dependency has no definition. The passed
        // parameters play no part in the result.
        return BadgeRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
