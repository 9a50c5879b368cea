/*
 * Builds an AiOnViewModel by resolving its four dependencies from the Koin scope it is given. It
 * has the shape of a Koin definition function.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.eventbus.RefreshEventBus
import com.syvorio.mathpid.fragment.myclass.aion.AiOnViewModel
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AiOnViewModelDefinition : Function2<Scope, DefinitionParameters, AiOnViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AiOnViewModel {
        // Each call makes a new view model. Arguments are passed by position, so this order must
        // match the constructor's. If a type has no Koin definition, scope.get throws before
        // anything is built.
        return AiOnViewModel(
            scope.get<MyClassRepositoryCo>(),
            scope.get<HomeRepositoryCo>(),
            scope.get<CurrencyRepositoryCo>(),
            scope.get<RefreshEventBus>(),
        )
    }
}
