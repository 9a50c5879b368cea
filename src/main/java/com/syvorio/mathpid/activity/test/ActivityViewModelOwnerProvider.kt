package com.syvorio.mathpid.activity.test

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the activity as both view model store owner and saved state registry owner
class ActivityViewModelOwnerProvider(
    private val activity: ComponentActivity
): () -> ViewModelOwner {
    /**
     * Same activity twice: it owns both the ViewModelStore and the saved-state registry.
     */
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
