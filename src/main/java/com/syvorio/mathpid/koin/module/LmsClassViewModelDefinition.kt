/*
 * Builds an LmsClassViewModel from the class repository and the home repository, both resolved
 * from the Koin scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.fragment.myclass.lmsclass.LmsClassViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LmsClassViewModelDefinition : Function2<Scope, DefinitionParameters, LmsClassViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LmsClassViewModel {
        // The repositories are passed by position, so swapping the two get calls would break
        // compilation only if the constructor types differ.
        return LmsClassViewModel(
            scope.get<MyClassRepositoryCo>(),
            scope.get<HomeRepositoryCo>()
        )
    }
}
