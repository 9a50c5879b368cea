/*
 * Builds a QuizTestAnsweringActivityViewModel by combining the quiz-test answering data source
 * with the home repository, both resolved from the Koin scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.test.QuizTestAnsweringActivityViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.QuizTestAnsweringDataSourceCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizTestAnsweringActivityViewModelDefinition : Function2<Scope, DefinitionParameters, QuizTestAnsweringActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QuizTestAnsweringActivityViewModel {
        // The data source comes first and the home repository second, in constructor order. Each
        // invocation creates a new instance.
        return QuizTestAnsweringActivityViewModel(
            scope.get<QuizTestAnsweringDataSourceCo>(),
            scope.get<HomeRepositoryCo>()
        )
    }
}
