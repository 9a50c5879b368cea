package com.syvorio.mathpid.listener

/**
 * No-argument callback for a wing popup click; it can be written as a Kotlin lambda.
 */
fun interface OnWingPopupListener {
    fun onWingPopupClick()
}
