package com.syvorio.mathpid.activity.test

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    /**
     * The activity serves as both the ViewModel store owner and the saved-state registry owner.
     */
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
