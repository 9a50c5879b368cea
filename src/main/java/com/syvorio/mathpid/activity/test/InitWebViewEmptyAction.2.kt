package com.syvorio.mathpid.activity.test

/**
 * No-op () -> Unit for callers that need a callback but no action.
 */
object InitWebViewEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
