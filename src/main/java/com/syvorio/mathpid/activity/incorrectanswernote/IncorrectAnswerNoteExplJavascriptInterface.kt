/*
 * Gives page JavaScript in a WebView methods to close the activity, run a hide callback, or call
 * back into the activity once the page reports loading done.
 */
package com.syvorio.mathpid.activity.incorrectanswernote

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

class IncorrectAnswerNoteExplJavascriptInterface(private val activity: Activity, private val callback: () -> Unit): Any() {

    /**
     * The cast throws unless the activity passed in is an IncorrectAnswerNoteActivity.
     */
    private var incorrectAnswerNoteActivity : IncorrectAnswerNoteActivity? = activity as IncorrectAnswerNoteActivity

    @JavascriptInterface
    fun killApp() {
        incorrectAnswerNoteActivity?.finish()
    }
    @JavascriptInterface
    fun loadWebView(){
        Handler(Looper.getMainLooper()).post {
        }
    }

    @JavascriptInterface
    fun hideLoading() {
        // hideLoading and hideSplash both run this same callback.
        callback.invoke()
    }

    @JavascriptInterface
    fun hideSplash() {
        callback.invoke()
    }

    @JavascriptInterface
    fun onLoadCompleate() {
        Log.d("IncorrectAnswerNoteJavascriptInterface", "onLoadCompleate")
        // Bridge methods run off the main thread, so the activity call is moved onto the UI
        // thread.
        incorrectAnswerNoteActivity?.runOnUiThread {
            incorrectAnswerNoteActivity?.callJavaScriptOnWransr()
        }
    }
}
