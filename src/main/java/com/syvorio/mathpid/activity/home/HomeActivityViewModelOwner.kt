/*
 * Supplies a Koin ViewModelOwner built from the activity, which serves as both arguments to
 * ViewModelOwner.from.
 */
package com.syvorio.mathpid.activity.home

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

public class HomeActivityViewModelOwner(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {

    public override operator fun invoke(): ViewModelOwner {
        return ViewModelOwner.Companion.from(activity, activity)
    }
}
