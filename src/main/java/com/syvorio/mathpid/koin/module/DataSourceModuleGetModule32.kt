/*
 * Builds EarnGradeDataSourceCoImpl when Koin resolves EarnGradeDataSourceCo, taking both
 * constructor arguments from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.earngrade.EarnGradeDataSourceCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule32 : Function2<Scope, DefinitionParameters, EarnGradeDataSourceCo> {
    /**
     * Each get() resolves the type its constructor parameter declares, and params is ignored; an
     * unregistered dependency throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): EarnGradeDataSourceCo = EarnGradeDataSourceCoImpl(
            scope.get(),
            scope.get()
    )
}
