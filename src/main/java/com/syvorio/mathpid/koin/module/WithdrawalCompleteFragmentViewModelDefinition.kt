/*
 * Koin factory that creates a WithdrawalCompleteFragmentViewModel holding the SignInRepositoryCo
 * resolved from the calling scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.fragment.withdrawalcomplete.WithdrawalCompleteFragmentViewModel
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawalCompleteFragmentViewModelDefinition : Function2<Scope, DefinitionParameters, WithdrawalCompleteFragmentViewModel> {
    /**
     * The single dependency is looked up by its type alone, with no qualifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WithdrawalCompleteFragmentViewModel(
        scope.get<SignInRepositoryCo>()
    )
}
