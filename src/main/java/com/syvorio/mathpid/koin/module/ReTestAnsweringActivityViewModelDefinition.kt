/*
 * Builds a ReTestAnsweringActivityViewModel for Koin from the TestAnsweringDataSourceCo and the
 * HomeRepositoryCo available in the requesting scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.test.ReTestAnsweringActivityViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.TestAnsweringDataSourceCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReTestAnsweringActivityViewModelDefinition : Function2<Scope, DefinitionParameters, ReTestAnsweringActivityViewModel> {
    /**
     * The data source is passed first and the home repository second, matching the constructor's
     * positional order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ReTestAnsweringActivityViewModel(
        scope.get<TestAnsweringDataSourceCo>(),
        scope.get<HomeRepositoryCo>()
    )
}
