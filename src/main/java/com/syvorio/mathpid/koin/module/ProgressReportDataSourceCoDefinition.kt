/*
 * Builds the progress report data source for Koin. It combines network access, preferences and the
 * home local data source, resolving all three from the scope each time it is invoked.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.repository.propgressreport.ProgressReportDataSourceCo
import com.syvorio.mathpid.repository.propgressreport.ProgressReportDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProgressReportDataSourceCoDefinition : (Scope, DefinitionParameters) -> ProgressReportDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProgressReportDataSourceCo {
        // Construction needs every dependency to be resolvable. scope.get throws for any type
        // lacking a definition, so the home local data source must be registered wherever this is
        // resolved.
        return ProgressReportDataSourceCoImpl(
            retrofitManager = scope.get<RetrofitManagerCo>(),
            commonPreferenceManager = scope.get<CommonPreferenceManager>(),
            homeLocalDataSource = scope.get<HomeLocalDataSourceCo>()
        )
    }
}
