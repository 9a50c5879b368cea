/*
 * Resolves the quiz answering ViewModel through Koin for the given activity, handing its
 * qualifier, optional saved-state supplier, owner supplier and parameters to getViewModel.
 */
package com.syvorio.mathpid.activity.test

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class QuizTestAnsweringActivityViewModelProvider(
    private val viewModelActivity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * The owner supplies the store that keeps the ViewModel, so repeated calls with the same owner
     * return the retained instance; the result is typed as ViewModel, so callers cast it.
     */
    override operator fun invoke(): ViewModel {
        return this.viewModelActivity.getKoin().getViewModel(
            qualifier,
            state,
            owner,
            QuizTestAnsweringActivityViewModel::class,
            parameters
        )
    }
}
