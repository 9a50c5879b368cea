/*
 * Creates a DiagnosisTestAnsweringActivityViewModel for Koin, wiring in the
 * DiagnosisTestDataSourceCo, the HomeRepositoryCo and the EarnGradeRepositoryCo looked up in the
 * requesting scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.test.DiagnosisTestAnsweringActivityViewModel
import com.syvorio.mathpid.repository.diagnosis.DiagnosisTestDataSourceCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DiagnosisTestAnsweringActivityViewModelDefinition : Function2<Scope, DefinitionParameters, DiagnosisTestAnsweringActivityViewModel> {
    /**
     * Whether each dependency is a shared or a fresh instance depends on how its own Koin
     * definition is declared, not on this call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DiagnosisTestAnsweringActivityViewModel(
        scope.get<DiagnosisTestDataSourceCo>(),
        scope.get<HomeRepositoryCo>(),
        scope.get<EarnGradeRepositoryCo>()
    )
}
