/*
 * Builds the account remote data source for Koin. When invoked, it resolves the Retrofit manager
 * and the common preference manager from the scope that is resolving it.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.account.AccountRemoteDataSourceCo
import com.syvorio.mathpid.repository.account.AccountRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> AccountRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AccountRemoteDataSourceCo {
        // Both dependencies must already be defined in the Koin graph, since scope.get throws if
        // either cannot be resolved. The definition parameters are ignored.
        return AccountRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
