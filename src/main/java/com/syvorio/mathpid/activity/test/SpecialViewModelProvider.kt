/*
 * Gets the MyClassTestAnsweringActivityViewModel through the activity's Koin instance, with an
 * optional qualifier, saved-state Bundle supplier and parameter supplier.
 */
package com.syvorio.mathpid.activity.test

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpecialViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * The owner supplier decides which ViewModelStore keeps the model. For example,
     * SpecialViewModelOwnerProvider ties it to the activity, so repeated calls return the stored
     * instance. The result is typed as plain ViewModel.
     */
    override operator fun invoke() = activity.getKoin().getViewModel(
        qualifier,
        state,
        owner,
        MyClassTestAnsweringActivityViewModel::class,
        parameters
    )
}
