/*
 * Replaces WebView's JavaScript alert and confirm handling with native AlertDialogs built on the
 * view's context. Each dialog is non-cancelable, so the page's script stays blocked until a button
 * resolves the JsResult.
 */
package com.syvorio.mathpid.activity.test

import android.app.AlertDialog
import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class ReTestAnsweringWebChromeClient internal constructor() : WebChromeClient() {

    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        AlertDialog.Builder(view.context)
            .setTitle("Message")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                DialogInterface.OnClickListener { _, _ -> result.confirm() })
            .setCancelable(false)
            .create()
            .show()
        // Returning true tells WebView the prompt is handled here, so it shows none of its own and
        // waits for result.
        return true
    }

    /**
     * OK confirms and Cancel cancels, so the page's confirm() returns true or false respectively.
     */
    override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        AlertDialog.Builder(view.context)
            .setTitle("Message")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok,
                DialogInterface.OnClickListener { _, _ -> result.confirm() })
            .setNegativeButton(android.R.string.cancel,
                DialogInterface.OnClickListener { _, _ -> result.cancel() })
            .setCancelable(false)
            .create()
            .show()
        return true
    }
}
