package com.syvorio.mathpid.listener

/**
 * Password change click callback carrying one integer, buttonVariable; it can be written as a
 * lambda.
 */
fun interface PasswordChangeListener {
    fun passwordChangeOnClick(buttonVariable: Int)
}
