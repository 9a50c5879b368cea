/*
 * Makes a new home local data source with no dependencies each time Koin invokes this definition.
 * The scope and parameters go unused.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> HomeLocalDataSourceCo {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeLocalDataSourceCo {
        return HomeLocalDataSourceCoImpl ()
    }
}
