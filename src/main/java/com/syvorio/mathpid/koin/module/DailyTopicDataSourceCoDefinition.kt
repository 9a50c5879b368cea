/*
 * Builds the daily topic data source for Koin. Unlike the purely remote sources, it also receives
 * the home local data source, which it resolves from the scope together with the Retrofit and
 * preference managers.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCoImpl
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DailyTopicDataSourceCoDefinition : (Scope, DefinitionParameters) -> DailyTopicDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DailyTopicDataSourceCo {
        // All three lookups must succeed for construction to complete. If the home local data
        // source has no definition in the graph, scope.get throws here.
        return DailyTopicDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>(),
            homeLocalDataSource = scope.get<HomeLocalDataSourceCo>()
        )
    }
}
