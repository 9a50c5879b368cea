/*
 * Builds a WingPurchaseActivityViewModel from four repositories resolved from the Koin scope:
 * home, currency, billing and sign-in. Together these supply the view model's user, balance,
 * purchase and account data sources.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivityViewModel
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WingPurchaseActivityViewModelDefinition : Function2<Scope, DefinitionParameters, WingPurchaseActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WingPurchaseActivityViewModel {
        // Arguments follow the constructor's order: home, currency, billing, sign-in. Resolution
        // happens on each call, and any missing definition makes scope.get throw.
        return WingPurchaseActivityViewModel(
            scope.get<HomeRepositoryCo>(),
            scope.get<CurrencyRepositoryCo>(),
            scope.get<BillingRepositoryCo>(),
            scope.get<SignInRepositoryCo>()
        )
    }
}
