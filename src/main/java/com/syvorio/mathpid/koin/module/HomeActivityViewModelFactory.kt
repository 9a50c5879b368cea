/*
 * Creates HomeActivityViewModel for a Koin definition, taking the scope and definition parameters
 * as its two inputs. Only the scope is used; the parameters are ignored.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.home.HomeActivityViewModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.ocr.OcrRemoteRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeActivityViewModelFactory : (Scope, DefinitionParameters) -> HomeActivityViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HomeActivityViewModel {
        // Five repositories are resolved from the scope and passed by position in the
        // constructor's order: home, OCR remote, badge popup, earn grade, billing. If any of them
        // has no definition, the lookup fails.
        return HomeActivityViewModel(
            scope.get<HomeRepositoryCo>(),
            scope.get<OcrRemoteRepositoryCo>(),
            scope.get<BadgePopupRepositoryCo>(),
            scope.get<EarnGradeRepositoryCo>(),
            scope.get<BillingRepositoryCo>()
        )
    }
}
