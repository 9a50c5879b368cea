/*
 * Builds the currency remote data source for Koin, resolving its Retrofit manager and common
 * preference manager from the scope when called.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.currency.CurrencyRemoteDataSourceCo
import com.syvorio.mathpid.repository.currency.CurrencyRemoteDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrencyRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> CurrencyRemoteDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CurrencyRemoteDataSourceCo {
        // Either lookup throws if its type is not registered, which aborts creation. The
        // definition parameters are never consulted.
        return CurrencyRemoteDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>()
        )
    }
}
