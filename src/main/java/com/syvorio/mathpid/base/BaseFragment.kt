package com.syvorio.mathpid.base

import androidx.fragment.app.Fragment

/**
 * Common parent of the app's plain fragments.
 */
open class BaseFragment : Fragment() {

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
