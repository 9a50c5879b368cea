package com.syvorio.mathpid.util

import android.content.Intent
import timber.log.Timber

/**
 * Logs an intent's action, data, flags and every extra, for debugging how a screen was opened.
 */
fun Intent?.printIntent() {
    if (this == null) {
        Timber.d("printIntent intent == null")
        return
    }
    Timber.d("printIntent action=$action data=$data flags=$flags")
    extras?.let { bundle ->
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            Timber.d("printIntent extra $key=${bundle.get(key)}")
        }
    }
}

@JvmName("printIntentOf")
fun printIntent(intent: Intent?) = intent.printIntent()
