package com.syvorio.mathpid.activity.test

import android.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class JsDialogWebChromeClient : WebChromeClient() {
    override fun onJsAlert(
        view: WebView,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        AlertDialog.Builder(view.context).apply {
            setTitle("Message")
            setMessage(message)
            setPositiveButton(android.R.string.ok) { _,_ -> result.confirm() }
            // Not cancelable, so only the button closes it and the JsResult is always answered.
            setCancelable(false)
        }.create().show()

        // True tells the WebView this client shows the dialog. The script waits until result is
        // settled.
        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        AlertDialog.Builder(view.context).apply {
            setTitle("Message")
            setMessage(message)
            setPositiveButton(android.R.string.ok) { _,_ -> result.confirm() }
            // Both buttons settle the JsResult, and the dialog cannot be dismissed any other way.
            setNegativeButton(android.R.string.cancel) { _,_ -> result.cancel() }
            setCancelable(false)
        }.create().show()

        return true
    }
}
