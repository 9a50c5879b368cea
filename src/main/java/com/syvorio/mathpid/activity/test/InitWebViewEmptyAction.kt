/*
 * Provides a single shared callback with no arguments that does nothing when invoked.
 */
package com.syvorio.mathpid.activity.test

internal object InitWebViewEmptyAction : () -> Unit {
    override fun invoke() {}
}
