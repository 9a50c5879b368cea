/*
 * Builds DiagnosisTestDataSourceCoImpl when Koin resolves DiagnosisTestDataSourceCo, supplying its
 * three constructor arguments from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.diagnosis.DiagnosisTestDataSourceCo
import com.syvorio.mathpid.repository.diagnosis.DiagnosisTestDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule27 : Function2<Scope, DefinitionParameters, DiagnosisTestDataSourceCo> {
    /**
     * The argument types come from the constructor signature, in its order, and params is ignored;
     * a missing definition surfaces as an exception here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DiagnosisTestDataSourceCo = DiagnosisTestDataSourceCoImpl(
            scope.get(),
            scope.get(),
            scope.get()
    )
}
