/*
 * Replaces the WebView's built-in handling of JavaScript alert and confirm with AlertDialogs
 * created on the WebView's own context.
 */
package com.syvorio.mathpid.activity.test

import android.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

// Shows JavaScript alert and confirm calls as native dialogs
class JsDialogWebChromeClient internal constructor(): WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        // The dialog cannot be cancelled, so pressing OK is the only way to release the page's
        // blocked alert call.
        AlertDialog.Builder(view.context)
            .setTitle("Message")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm()
            }
            .setCancelable(false)
            .create()
            .show()
        // Returning true tells the WebView the dialog is handled here, so its default dialog is
        // not shown as well.
        return true
    }

    /**
     * OK calls result.confirm and Cancel calls result.cancel, which the page sees as true or false
     * from window.confirm. Since the dialog is not cancellable, one of the two buttons must be
     * pressed.
     */
    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        AlertDialog.Builder(view.context)
            .setTitle("Message")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                result.confirm()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                result.cancel()
            }
            .setCancelable(false)
            .create()
            .show()
        return true
    }
}
