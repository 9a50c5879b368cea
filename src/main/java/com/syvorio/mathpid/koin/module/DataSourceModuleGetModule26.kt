/*
 * Builds QuizTestAnsweringDataSourceCoImpl when Koin resolves QuizTestAnsweringDataSourceCo, with
 * three constructor arguments resolved from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.test.QuizTestAnsweringDataSourceCo
import com.syvorio.mathpid.repository.test.QuizTestAnsweringDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule26 : Function2<Scope, DefinitionParameters, QuizTestAnsweringDataSourceCo> {
    /**
     * The definition parameters are ignored. Resolution throws if any of the three inferred types
     * has no Koin definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): QuizTestAnsweringDataSourceCo = QuizTestAnsweringDataSourceCoImpl(
            scope.get(),
            scope.get(),
            scope.get()
    )
}
