/*
 * Builds TestAnsweringDataSourceCoImpl for Koin from the Android context plus three more
 * dependencies resolved from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.test.TestAnsweringDataSourceCo
import com.syvorio.mathpid.repository.test.TestAnsweringDataSourceCoImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule24 : Function2<Scope, DefinitionParameters, TestAnsweringDataSourceCo> {
    /**
     * androidContext() throws unless a context was registered when Koin started. The three get()
     * calls then resolve the remaining constructor parameter types in order, and params is
     * ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TestAnsweringDataSourceCo = TestAnsweringDataSourceCoImpl(
            scope.androidContext(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
