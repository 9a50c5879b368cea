/*
 * Koin factory for SplashActivityViewModel that resolves six repositories from the requesting
 * scope (splash, sign-in, profile, currency, billing and push message) and passes them to the
 * constructor in that order.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.splash.SplashActivityViewModel
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.push.PushMessageRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.repository.splash.SplashRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashActivityViewModelDefinition : Function2<Scope, DefinitionParameters, SplashActivityViewModel> {
    /**
     * All six lookups finish before the constructor runs, so a missing binding for any of them
     * means no view model is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SplashActivityViewModel(
        scope.get<SplashRepositoryCo>(),
        scope.get<SignInRepositoryCo>(),
        scope.get<ProfileRepositoryCo>(),
        scope.get<CurrencyRepositoryCo>(),
        scope.get<BillingRepositoryCo>(),
        scope.get<PushMessageRepositoryCo>()
    )
}
