/*
 * Builds the profile local data source, backed only by the shared preference manager taken from
 * the scope. The definition parameters are not read.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.repository.profile.ProfileLocalDataSourceCo
import com.syvorio.mathpid.repository.profile.ProfileLocalDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> ProfileLocalDataSourceCo {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileLocalDataSourceCo {
        // Throws if no CommonPreferenceManager is registered, for example when ManagerModule is
        // not loaded.
        return ProfileLocalDataSourceCoImpl (
            scope.get<CommonPreferenceManager>()
        )
    }
}
