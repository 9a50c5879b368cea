/*
 * Supplies Koin with ProfileSelectViewModel instances, each built from the sign-in repository and
 * the profile repository found in the requesting scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.fragment.profileselect.ProfileSelectViewModel
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileSelectViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileSelectViewModel> {
    /**
     * The sign-in repository is passed first, matching the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileSelectViewModel(
        scope.get<SignInRepositoryCo>(),
        scope.get<ProfileRepositoryCo>()
    )
}
