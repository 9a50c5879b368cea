/*
 * Builds OnBoardingLocalDataSourceCoImpl for Koin from the Android context and one further
 * dependency resolved from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.onboarding.OnBoardingLocalDataSourceCo
import com.syvorio.mathpid.repository.onboarding.OnBoardingLocalDataSourceCoImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule3 : Function2<Scope, DefinitionParameters, OnBoardingLocalDataSourceCo> {
    /**
     * androidContext() throws unless a context was registered at Koin startup. The get() resolves
     * the second constructor parameter's type, and params is unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): OnBoardingLocalDataSourceCo = OnBoardingLocalDataSourceCoImpl(
            scope.androidContext(),
            scope.get()
    )
}
