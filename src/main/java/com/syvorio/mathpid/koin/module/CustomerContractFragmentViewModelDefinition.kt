/*
 * Koin factory for CustomerContractFragmentViewModel that resolves the home repository and the
 * customer support repository from the calling scope on every invocation.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.fragment.customercontract.CustomerContractFragmentViewModel
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomerContractFragmentViewModelDefinition : Function2<Scope, DefinitionParameters, CustomerContractFragmentViewModel> {
    /**
     * The argument order follows the constructor: home repository first, then the customer support
     * repository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CustomerContractFragmentViewModel(
        scope.get<HomeRepositoryCo>(),
        scope.get<CustomerSupportRepositoryCo>()
    )
}
