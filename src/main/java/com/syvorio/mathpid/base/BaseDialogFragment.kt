package com.syvorio.mathpid.base

import androidx.fragment.app.DialogFragment

/**
 * Common parent of the app's dialog fragments.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Same as BaseActivity's helpers: these only print to stdout.
     */
    fun traceStart(postFix: String = "") {
        println("traceStart $postFix")
    }

    fun traceStop(postFix: String = "") {
        println("traceStop $postFix")
    }
}
