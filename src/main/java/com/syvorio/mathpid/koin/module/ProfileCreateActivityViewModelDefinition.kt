/*
 * Builds a ProfileCreateActivityViewModel from the profile, home and character repositories
 * resolved from the Koin scope. The set differs from the edit screen's, which also takes the
 * currency repository.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivityViewModel
import com.syvorio.mathpid.repository.character.CharacterRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileCreateActivityViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileCreateActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileCreateActivityViewModel {
        // Arguments are positional, so the profile, home and character order must stay aligned
        // with the constructor.
        return ProfileCreateActivityViewModel(
            scope.get<ProfileRepositoryCo>(),
            scope.get<HomeRepositoryCo>(),
            scope.get<CharacterRepositoryCo>()
        )
    }
}
