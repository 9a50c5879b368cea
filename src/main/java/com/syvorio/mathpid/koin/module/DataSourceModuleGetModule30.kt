/*
 * Builds PushPopupRemoteDataSourceCoImpl when Koin resolves PushPopupRemoteDataSourceCo, filling
 * both constructor arguments from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.pushpopup.PushPopupRemoteDataSourceCo
import com.syvorio.mathpid.repository.pushpopup.PushPopupRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule30 : Function2<Scope, DefinitionParameters, PushPopupRemoteDataSourceCo> {
    /**
     * The two get() calls match constructor parameters by position and type, and params is never
     * read; a missing definition throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PushPopupRemoteDataSourceCo = PushPopupRemoteDataSourceCoImpl(
            scope.get(),
            scope.get()
    )
}
