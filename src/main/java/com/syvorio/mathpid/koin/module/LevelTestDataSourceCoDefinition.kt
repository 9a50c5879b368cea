/*
 * Builds the level-test data source from three container entries: the Retrofit manager, the
 * preference manager and the home local data source. A HomeLocalDataSourceCo definition, such as
 * HomeLocalDataSourceCoDefinition, must therefore be registered in the same container.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.diagnosis.LevelTestDataSourceCo
import com.syvorio.mathpid.repository.diagnosis.LevelTestDataSourceCoImpl
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LevelTestDataSourceCoDefinition : (Scope, DefinitionParameters) -> LevelTestDataSourceCo {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LevelTestDataSourceCo {
        // Arguments are resolved in constructor order, and a missing definition for any one of
        // them makes this call throw.
        return LevelTestDataSourceCoImpl(
            scope.get<RetrofitManagerCo>(),
            scope.get<CommonPreferenceManager>(),
            scope.get<HomeLocalDataSourceCo>()
        )
    }
}
