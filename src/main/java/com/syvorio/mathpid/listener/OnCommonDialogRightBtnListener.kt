package com.syvorio.mathpid.listener

/**
 * Lambda-friendly callback for a common dialog's right button, taking no arguments.
 */
fun interface OnCommonDialogRightBtnListener {
    fun onClick()
}
