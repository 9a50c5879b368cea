/*
 * Builds MyClassTestAnsweringDataSourceCoImpl when Koin resolves MyClassTestAnsweringDataSourceCo,
 * taking all three constructor arguments from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCo
import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule25 : Function2<Scope, DefinitionParameters, MyClassTestAnsweringDataSourceCo> {
    /**
     * Each get() resolves by its parameter's type, so adding a constructor parameter needs one
     * more get() here; params is unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MyClassTestAnsweringDataSourceCo = MyClassTestAnsweringDataSourceCoImpl(
            scope.get(),
            scope.get(),
            scope.get()
    )
}
