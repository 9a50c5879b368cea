/*
 * Builds BillingRemoteDataSourceCoImpl when Koin resolves BillingRemoteDataSourceCo, with both
 * constructor arguments looked up in the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.billing.BillingRemoteDataSourceCo
import com.syvorio.mathpid.repository.billing.BillingRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule23 : Function2<Scope, DefinitionParameters, BillingRemoteDataSourceCo> {
    /**
     * The two get() calls follow constructor order, and each resolves the declared type of its
     * parameter; params is never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BillingRemoteDataSourceCo = BillingRemoteDataSourceCoImpl(
            scope.get(),
            scope.get()
    )
}
