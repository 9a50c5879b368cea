/*
 * Supplies a Koin ViewModelOwner that uses the same activity as both the ViewModelStoreOwner and
 * the saved-state registry owner.
 */
package com.syvorio.mathpid.activity.test

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class SpecialViewModelOwnerProvider(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {
    override operator fun invoke() = ViewModelOwner.from(activity, activity)
}
