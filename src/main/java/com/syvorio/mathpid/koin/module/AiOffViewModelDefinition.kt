/*
 * Supplies Koin with a factory for AiOffViewModel: each call resolves three dependencies from the
 * requesting scope and passes them positionally to the constructor.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.eventbus.RefreshEventBus
import com.syvorio.mathpid.fragment.myclass.aioff.AiOffViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AiOffViewModelDefinition : Function2<Scope, DefinitionParameters, AiOffViewModel> {
    /**
     * Each get call makes Koin throw if that type has no definition reachable from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AiOffViewModel(
        scope.get<MyClassRepositoryCo>(),
        scope.get<HomeRepositoryCo>(),
        scope.get<RefreshEventBus>()
    )
}
