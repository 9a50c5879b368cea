/*
 * Builds a MyClassViewModel from the home repository and the learner repository, which are
 * resolved from the Koin scope on each invocation.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.myclass.MyClassViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyClassViewModelDefinition : Function2<Scope, DefinitionParameters, MyClassViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyClassViewModel {
        // The two repositories are passed by position in this exact order.
        return MyClassViewModel(
            scope.get<HomeRepositoryCo>(),
            scope.get<LearnerRepositoryCo>()
        )
    }
}
