/*
 * Koin factory that builds a ConceptCheckViewModel from the HomeRepositoryCo resolved in the
 * requesting scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2<Scope, DefinitionParameters, T> is the shape of a Koin definition lambda, so this
 * object can be registered where a definition is expected.
 */
internal object ConceptCheckViewModelDefinition : Function2<Scope, DefinitionParameters, ConceptCheckViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ConceptCheckViewModel(scope.get<HomeRepositoryCo>())
}
