/*
 * Builds CurrencyPopupRemoteDataSourceCoImpl when Koin resolves CurrencyPopupRemoteDataSourceCo,
 * with both constructor arguments taken from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.currencypopup.CurrencyPopupRemoteDataSourceCo
import com.syvorio.mathpid.repository.currencypopup.CurrencyPopupRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule29 : Function2<Scope, DefinitionParameters, CurrencyPopupRemoteDataSourceCo> {
    /**
     * Both get() calls infer their types from the constructor, in declaration order, and params is
     * ignored; an unregistered type makes resolution throw.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CurrencyPopupRemoteDataSourceCo = CurrencyPopupRemoteDataSourceCoImpl(
            scope.get(),
            scope.get()
    )
}
