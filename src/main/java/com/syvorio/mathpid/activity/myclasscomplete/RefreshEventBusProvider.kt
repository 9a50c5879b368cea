/*
 * Looks up a RefreshEventBus from the Koin container reached through the given ComponentCallbacks
 * each time it is invoked. It passes on the optional qualifier and parameter supplier.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import android.content.ComponentCallbacks
import com.syvorio.mathpid.eventbus.RefreshEventBus
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

private class RefreshEventBusProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<RefreshEventBus> {
    /**
     * A plain get is used, so the instance's lifetime follows its Koin definition.
     */
    override fun invoke(): RefreshEventBus = callbacks.getKoin().get(qualifier, parameters)
}
