/*
 * Builds the profile remote data source from the Retrofit manager and preference manager in the
 * scope. The character and user remote sources receive the same pair. The parameters are ignored.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.profile.ProfileRemoteDataSourceCo
import com.syvorio.mathpid.repository.profile.ProfileRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> ProfileRemoteDataSourceCo {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileRemoteDataSourceCo {
        // When ManagerModule is loaded, both come from its singles, so every remote source shares
        // one instance of each.
        return ProfileRemoteDataSourceCoImpl (
            scope.get<RetrofitManagerCo>(),
            scope.get<CommonPreferenceManager>()
        )
    }
}
