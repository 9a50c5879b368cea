/*
 * Builds a MyClassTestAnsweringActivityViewModel by pairing the class-test answering data source
 * with the home repository, both taken from the Koin scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivityViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyClassTestAnsweringActivityViewModelDefinition : Function2<Scope, DefinitionParameters, MyClassTestAnsweringActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyClassTestAnsweringActivityViewModel {
        // The data source comes first and the home repository second, matching the constructor's
        // parameter order. A missing definition makes scope.get throw.
        return MyClassTestAnsweringActivityViewModel(
            scope.get<MyClassTestAnsweringDataSourceCo>(),
            scope.get<HomeRepositoryCo>()
        )
    }
}
