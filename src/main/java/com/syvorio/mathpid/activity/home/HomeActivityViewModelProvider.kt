/*
 * Resolves HomeActivityViewModel through Koin's getViewModel on the activity when invoked, which
 * ties the view model to that activity's ViewModelStore.
 */
package com.syvorio.mathpid.activity.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

public class HomeActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeActivityViewModel {

    public override operator fun invoke(): HomeActivityViewModel {
        // Repeated calls get the instance already held in that store instead of a new one.
        return activity.getViewModel(qualifier, HomeActivityViewModel::class, parameters)
    }
}
