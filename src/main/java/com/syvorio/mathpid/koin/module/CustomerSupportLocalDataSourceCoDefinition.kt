/*
 * Gives Koin a function that constructs the customer support local data source with no arguments,
 * taking nothing from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.customersupport.CustomerSupportLocalDataSourceCo
import com.syvorio.mathpid.repository.customersupport.CustomerSupportLocalDataSourceCoImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomerSupportLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> CustomerSupportLocalDataSourceCo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CustomerSupportLocalDataSourceCo {
        // Because the parameters are ignored, every call yields an identical new implementation
        // instance.
        return CustomerSupportLocalDataSourceCoImpl()
    }
}
