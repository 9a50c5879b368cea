package com.syvorio.mathpid.activity.test

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val viewModelActivity: ComponentActivity
) : Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner {
        // The activity is passed both as store owner and as saved-state registry owner.
        return ViewModelOwner.from(viewModelActivity, viewModelActivity)
    }
}
