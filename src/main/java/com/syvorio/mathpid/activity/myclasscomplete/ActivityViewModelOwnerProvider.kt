/*
 * Returns, on each call, a Koin ViewModelOwner that uses the activity as both its store owner and
 * its saved-state owner.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

private class ActivityViewModelOwnerProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
