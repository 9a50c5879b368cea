/*
 * Resolves MyClassCompleteViewModel from the activity's Koin container each time it is invoked. It
 * passes the optional qualifier, the saved-state bundle supplier, the owner supplier and the
 * parameter supplier through unchanged.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MyClassCompleteViewModel> {
    /**
     * The result is tied to the ViewModelStore of the owner the supplier returns, so repeated
     * calls with the same owner get the same model.
     */
    override fun invoke(): MyClassCompleteViewModel =
        activity.getKoin().getViewModel(qualifier, state, owner, parameters)
}
