/*
 * Builds a ProfessorKPrevViewModel from the home repository, which it resolves from the Koin
 * scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.mathgames.ProfessorKPrevViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfessorKPrevViewModelDefinition : Function2<Scope, DefinitionParameters, ProfessorKPrevViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfessorKPrevViewModel {
        // Each invocation constructs a new instance around whatever HomeRepositoryCo the scope
        // returns.
        return ProfessorKPrevViewModel(
            scope.get<HomeRepositoryCo>()
        )
    }
}
