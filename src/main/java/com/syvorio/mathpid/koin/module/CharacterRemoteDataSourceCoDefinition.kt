/*
 * Builds the character remote data source for the Koin container, taking its Retrofit manager and
 * preference manager from the scope it is invoked with. The definition parameters are never read.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.character.CharacterRemoteDataSourceCo
import com.syvorio.mathpid.repository.character.CharacterRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CharacterRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> CharacterRemoteDataSourceCo {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CharacterRemoteDataSourceCo {
        // Each scope.get throws if the container has no matching definition for that type.
        return CharacterRemoteDataSourceCoImpl ( scope.get<RetrofitManagerCo>(), scope.get<CommonPreferenceManager>() )
    }
}
