/*
 * Builds the withdrawal remote data source for Koin, resolving its Retrofit manager and common
 * preference manager from the scope whenever it is invoked.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalRemoteDataSourceCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawalRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> WithdrawalRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WithdrawalRemoteDataSourceCo {
        // Each dependency is looked up by type, and any type without a definition makes scope.get
        // throw. The definition parameters are ignored.
        return WithdrawalRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
