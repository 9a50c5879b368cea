/*
 * Creates FirebaseLocalDataSourceCoImpl for Koin through its no-argument constructor.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.firebase.FirebaseLocalDataSourceCo
import com.syvorio.mathpid.repository.firebase.FirebaseLocalDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule31 : Function2<Scope, DefinitionParameters, FirebaseLocalDataSourceCo> {
    /**
     * Neither scope nor params is read, so this definition pulls nothing from the container and
     * cannot fail on a missing dependency.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FirebaseLocalDataSourceCo = FirebaseLocalDataSourceCoImpl(
    )
}
