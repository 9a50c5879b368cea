/*
 * Badge popup click callback; a plain interface, so Kotlin needs an object, not a lambda.
 */
package com.syvorio.mathpid.listener

interface OnBadgePopupListener {
    fun onBadgePopupClick()
}
