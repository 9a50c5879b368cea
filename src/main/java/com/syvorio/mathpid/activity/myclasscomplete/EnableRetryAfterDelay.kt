/*
 * Waits 300 ms, then turns the retry button back on.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import com.syvorio.mathpid.databinding.ActivityMyClassResultCompletedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend inline fun enableRetryAfterDelay(binding: ActivityMyClassResultCompletedBinding) {
    delay(300L)
    // The delay can resume off the main thread, so the view change is switched to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) { binding.tvRetry.isEnabled = true }
}
