/*
 * Shows JavaScript alert and confirm calls from a WebView as native AlertDialogs titled "Message",
 * and reports the user's choice back through the JsResult.
 */
package com.syvorio.mathpid.activity.test

import android.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class InitWebViewChromeClient : WebChromeClient() {
    /**
     * Returning true tells the WebView that this method handles the alert, so the WebView shows no
     * dialog of its own. The page script stays blocked until result.confirm() runs from the OK
     * button.
     */
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult) =
        AlertDialog.Builder(view.context)
            .setTitle("Message")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setCancelable(false)
            .create()
            .run {
                show()
                true
            }

    /**
     * OK maps to confirm and Cancel maps to cancel. Because the dialog cannot be cancelled, back
     * presses and outside taps cannot close it without one of the two resolving the JsResult.
     */
    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult) =
        AlertDialog.Builder(view.context)
            .setTitle("Message")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
            .setCancelable(false)
            .create()
            .run {
                show()
                true
            }
}
