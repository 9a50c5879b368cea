/*
 * Builds a ProfileEditActivityViewModel from four repositories resolved from the Koin scope:
 * profile, character, home and currency. Unlike the create screen, here the character repository
 * comes before the home repository.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.repository.character.CharacterRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileEditActivityViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileEditActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileEditActivityViewModel {
        // The order is profile, character, home, then currency. This must match the constructor
        // exactly. Any type that lacks a Koin definition makes scope.get throw.
        return ProfileEditActivityViewModel(
            scope.get<ProfileRepositoryCo>(),
            scope.get<CharacterRepositoryCo>(),
            scope.get<HomeRepositoryCo>(),
            scope.get<CurrencyRepositoryCo>(),
        )
    }
}
