/*
 * A no-op callback for places that require a () -> Unit.
 */
package com.syvorio.mathpid.activity.test

internal object InitWebViewEmptyFunction : () -> Unit {
    override fun invoke() {
        // empty
    }
}
