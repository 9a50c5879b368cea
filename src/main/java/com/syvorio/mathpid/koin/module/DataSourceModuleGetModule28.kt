/*
 * Builds BadgePopupRemoteDataSourceCoImpl when Koin resolves BadgePopupRemoteDataSourceCo,
 * resolving both constructor arguments from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.badgepopup.BadgePopupRemoteDataSourceCo
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule28 : Function2<Scope, DefinitionParameters, BadgePopupRemoteDataSourceCo> {
    /**
     * Each get() is typed by the constructor parameter it fills, and params is unused. Resolution
     * fails if either dependency is not registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BadgePopupRemoteDataSourceCo = BadgePopupRemoteDataSourceCoImpl(
            scope.get(),
            scope.get()
    )
}
