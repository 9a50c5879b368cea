/*
 * Builds ForgotPasswordViewModel for Koin as a plain function of scope and definition parameters,
 * the shape of a Koin definition; it resolves ForgotPasswordRepositoryCo from the scope and never
 * reads the parameters.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.forgotpassword.ForgotPasswordViewModel
import com.syvorio.mathpid.repository.forgotpassword.ForgotPasswordRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordViewModelFactory : (Scope, DefinitionParameters) -> ForgotPasswordViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(
            scope.get<ForgotPasswordRepositoryCo>())
    }
}
