/*
 * Supplies Koin with the account local data source by constructing its implementation directly,
 * with no dependencies taken from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.account.AccountLocalDataSourceCo
import com.syvorio.mathpid.repository.account.AccountLocalDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> AccountLocalDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AccountLocalDataSourceCo {
        // The parameters go unused, so every invocation returns a fresh instance.
        return AccountLocalDataSourceCoImpl()
    }
}
