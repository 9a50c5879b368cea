/*
 * Wraps the activity as a ViewModelOwner, serving as both its ViewModel store and its saved-state
 * registry.
 */
package com.syvorio.mathpid.activity.account

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class AccountActivitySpecialViewModelOwner1(private val activity: ComponentActivity): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
