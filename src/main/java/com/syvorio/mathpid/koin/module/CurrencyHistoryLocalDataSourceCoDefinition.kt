/*
 * Gives Koin a function that creates the currency history local data source by calling its
 * implementation's no-argument constructor.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryLocalDataSourceCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryLocalDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrencyHistoryLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> CurrencyHistoryLocalDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CurrencyHistoryLocalDataSourceCo {
        // Neither the scope nor the parameters are read, so this definition depends on no other
        // registration.
        return CurrencyHistoryLocalDataSourceCoImpl()
    }
}
