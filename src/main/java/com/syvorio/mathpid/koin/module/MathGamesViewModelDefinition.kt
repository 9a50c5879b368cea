/*
 * Builds a MathGamesViewModel from one dependency, the home repository, which is resolved from the
 * Koin scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.mathgames.MathGamesViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MathGamesViewModelDefinition : Function2<Scope, DefinitionParameters, MathGamesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MathGamesViewModel {
        // A new view model is built on every invocation.
        return MathGamesViewModel(scope.get<HomeRepositoryCo>())
    }
}
