/*
 * Receives HomeDialogFragment's FAQ button clicks and its close-button dismissal.
 */
package com.syvorio.mathpid.activity.home

interface HomeDialogFragmentListener {
    fun onLinkClick()
    fun onDismiss()
}
