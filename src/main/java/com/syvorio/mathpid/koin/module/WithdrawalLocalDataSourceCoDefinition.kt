/*
 * Gives Koin a function that creates the withdrawal local data source through its no-argument
 * constructor.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.withdrawal.WithdrawalLocalDataSourceCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalLocalDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawalLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> WithdrawalLocalDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WithdrawalLocalDataSourceCo {
        // The scope and parameters are both ignored, so nothing else must be registered first.
        return WithdrawalLocalDataSourceCoImpl()
    }
}
