package com.syvorio.mathpid.listener

/**
 * Single-method game click callback whose only argument is the googleUrl string.
 */
fun interface OnGameClickListener {
    fun onClick(googleUrl: String)
}
