/*
 * Wraps a Koin view-model lookup in a function object, so the model is resolved only when the
 * object is invoked. The qualifier, state, owner and parameter suppliers are passed on unchanged.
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

// Resolves the DiagnosisTestAnsweringActivityViewModel through Koin
class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
): () -> ViewModel  {
    override fun invoke(): ViewModel {
        // The class argument is fixed, so every call asks Koin for the same model type, and
        // callers must cast the returned ViewModel. Whether an existing instance from the owner's
        // store is reused is left to Koin.
        return activity.getKoin().getViewModel(qualifier, state, owner, DiagnosisTestAnsweringActivityViewModel::class, parameters)
    }
}
