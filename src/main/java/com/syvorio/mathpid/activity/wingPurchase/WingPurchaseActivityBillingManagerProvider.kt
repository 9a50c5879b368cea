/*
 * Supplies the BillingManager for the wing purchase activity on demand: each invoke asks the Koin
 * container reached through the given component for a BillingManager, passing the stored qualifier
 * and parameters lambda through unchanged.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.ComponentCallbacks
import com.syvorio.mathpid.billingmodule.BillingManager
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class WingPurchaseActivityBillingManagerProvider
(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BillingManager>
{
    override fun invoke(): BillingManager
    {
        // A null qualifier or null parameters lambda is passed as is, so Koin resolves the
        // unqualified definition with no parameters.
        return component.getKoin().get(BillingManager::class, qualifier, parameters)
    }
}
