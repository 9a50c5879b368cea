/*
 * Koin factory that builds a PasswordChangeFragmentViewModel around the AccountRepositoryCo
 * resolved from the calling scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.fragment.passwordchange.PasswordChangeFragmentViewModel
import com.syvorio.mathpid.repository.account.AccountRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordChangeFragmentViewModelDefinition : Function2<Scope, DefinitionParameters, PasswordChangeFragmentViewModel> {
    /**
     * The lookup runs each time Koin invokes this object, so the repository's lifetime follows its
     * own definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PasswordChangeFragmentViewModel(
        scope.get<AccountRepositoryCo>()
    )
}
