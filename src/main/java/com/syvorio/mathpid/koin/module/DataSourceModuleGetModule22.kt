/*
 * Builds CustomerSupportRemoteDataSourceCoImpl when Koin resolves
 * CustomerSupportRemoteDataSourceCo, filling both constructor arguments from the scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.customersupport.CustomerSupportRemoteDataSourceCo
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataSourceModuleGetModule22 : Function2<Scope, DefinitionParameters, CustomerSupportRemoteDataSourceCo> {
    /**
     * Each scope.get() infers its type from the matching constructor parameter, and params goes
     * unused; if either type has no definition, resolution throws.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CustomerSupportRemoteDataSourceCo = CustomerSupportRemoteDataSourceCoImpl(
            scope.get(),
            scope.get()
    )
}
