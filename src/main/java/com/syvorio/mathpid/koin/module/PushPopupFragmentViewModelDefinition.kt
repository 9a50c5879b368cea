/*
 * Koin factory for PushPopupFragmentViewModel that resolves the push popup, home and profile
 * repositories from the requesting scope and hands them to the constructor in that order.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.fragment.pushpopup.PushPopupFragmentViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.pushpopup.PushPopupRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushPopupFragmentViewModelDefinition : Function2<Scope, DefinitionParameters, PushPopupFragmentViewModel> {
    /**
     * If any of these types is unresolved, Koin throws here, before the view model exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PushPopupFragmentViewModel(
        scope.get<PushPopupRepositoryCo>(),
        scope.get<HomeRepositoryCo>(),
        scope.get<ProfileRepositoryCo>()
    )
}
