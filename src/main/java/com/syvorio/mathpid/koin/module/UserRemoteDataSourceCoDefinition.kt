/*
 * Builds the user remote data source from the scope's Retrofit manager and preference manager. The
 * parameters argument is unused, and each invocation makes a new instance.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.repository.user.UserRemoteDataSourceCo
import com.syvorio.mathpid.repository.user.UserRemoteDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRemoteDataSourceCoDefinition : (Scope, DefinitionParameters) -> UserRemoteDataSourceCo {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserRemoteDataSourceCo {
        // The explicit type arguments tie each lookup to one constructor slot, so swapping them
        // would fail to compile.
        return UserRemoteDataSourceCoImpl(
            scope.get<RetrofitManagerCo>(),
            scope.get<CommonPreferenceManager>()
        )
    }
}
