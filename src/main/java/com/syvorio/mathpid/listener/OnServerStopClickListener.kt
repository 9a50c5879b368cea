package com.syvorio.mathpid.listener

/**
 * No-argument callback for a server stop click; it can be written as a Kotlin lambda.
 */
fun interface OnServerStopClickListener {
    fun onServerStopClickListener()
}
