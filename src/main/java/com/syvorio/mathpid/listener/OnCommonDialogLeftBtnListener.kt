package com.syvorio.mathpid.listener

/**
 * Lambda-friendly callback for a common dialog's left button, taking no arguments.
 */
fun interface OnCommonDialogLeftBtnListener {
    fun onClick()
}
