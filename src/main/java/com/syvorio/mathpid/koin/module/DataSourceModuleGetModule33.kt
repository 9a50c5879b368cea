/*
 * Builds Ga4RemoteDataSourceCoImpl when Koin resolves Ga4RemoteDataSourceCo, with all three
 * constructor arguments resolved from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.ga4.Ga4RemoteDataSourceCo
import com.syvorio.mathpid.repository.ga4.Ga4RemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule33 : Function2<Scope, DefinitionParameters, Ga4RemoteDataSourceCo> {
    /**
     * The get() calls follow constructor order, and each infers its type from that position;
     * params is unused, and any missing definition throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Ga4RemoteDataSourceCo = Ga4RemoteDataSourceCoImpl(
            scope.get(),
            scope.get(),
            scope.get()
    )
}
