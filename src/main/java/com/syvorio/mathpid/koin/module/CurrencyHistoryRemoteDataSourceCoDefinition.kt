/*
 * Builds the currency history remote data source for Koin. It wires in the Retrofit manager and
 * the common preference manager, which it resolves from the scope on each invocation.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryRemoteDataSourceCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrencyHistoryRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> CurrencyHistoryRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CurrencyHistoryRemoteDataSourceCo {
        // The dependencies are fetched by type, so each must have exactly one resolvable
        // definition in the scope. Otherwise scope.get throws, and the parameters are unused.
        return CurrencyHistoryRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
