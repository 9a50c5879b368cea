/*
 * Supplies SignUpActivityViewModel to Koin as a function of scope and definition parameters. Each
 * call resolves four repositories from the scope (sign-in, sign-up, home and profile) and passes
 * them by position, so their order must match the constructor's. The parameters are never read.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.signup.SignUpActivityViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.repository.signup.SignUpRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpActivityViewModelFactory : (Scope, DefinitionParameters) -> SignUpActivityViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SignUpActivityViewModel {
        return SignUpActivityViewModel(
            scope.get<SignInRepositoryCo>(),
            scope.get<SignUpRepositoryCo>(),
            scope.get<HomeRepositoryCo>(),
            scope.get<ProfileRepositoryCo>()
        )
    }
}
