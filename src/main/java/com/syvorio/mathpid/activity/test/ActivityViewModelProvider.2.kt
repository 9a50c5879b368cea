package com.syvorio.mathpid.activity.test

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ReTestAnsweringActivityViewModel {
    /**
     * The owner is passed as a function, so the store is read only when invoked. A null qualifier,
     * state or parameters passes straight through to getViewModel.
     */
    override fun invoke() = activity.getViewModel(
        qualifier, state, owner, ReTestAnsweringActivityViewModel::class, parameters
    )
}
