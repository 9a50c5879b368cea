/*
 * Supplies a NavigationController when invoked: invoke fetches it from the Koin container reached
 * through the component and hands over the optional qualifier and parameters lambda unchanged, so
 * resolution happens only at call time.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class WingPurchaseActivityNavigationControllerProvider(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<NavigationController> {
    override fun invoke(): NavigationController {
        return component.getKoin().get(NavigationController::class,
        qualifier, parameters)
    }
}
