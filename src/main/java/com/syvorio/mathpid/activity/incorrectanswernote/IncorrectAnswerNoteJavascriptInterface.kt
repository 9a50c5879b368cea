package com.syvorio.mathpid.activity.incorrectanswernote

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

class IncorrectAnswerNoteJavascriptInterface(private val activity: Activity, private val callback: () -> Unit): Any() {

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
        callback.invoke()
    }

    @JavascriptInterface
    fun hideSplash() {
        callback.invoke()
    }

    /**
     * One main-looper handler, created on first use and shared by every retry.
     */
    private val doHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    @JavascriptInterface
    fun onLoadCompleate() {
        Log.d("IncorrectAnswerNoteJavascriptInterface", "onLoadCompleate")
        incorrectAnswerNoteActivity?.runOnUiThread {
            // Device info is sent only once the page reports loaded, followed by traceStop.
            if(incorrectAnswerNoteActivity?.isLoadComplete == true){
                incorrectAnswerNoteActivity?.setDeviceInfo()
                incorrectAnswerNoteActivity?.traceStop()
            }else{
                // Not loaded yet, so polling starts. Completion there sends device info and
                // calls traceStop.
                doHandler.post(this::retryJavascript)
            }
        }
    }

    // Polls every 250 ms until the page has finished loading, then sends the device info
    private fun retryJavascript() {
        if (incorrectAnswerNoteActivity?.isLoadComplete == true) {
            incorrectAnswerNoteActivity?.setDeviceInfo()
            incorrectAnswerNoteActivity?.traceStop()
            doHandler.removeCallbacks(this::retryJavascript)
        } else {
            // No retry limit. Polling continues until isLoadComplete returns true or the activity closes.
            if (!activity.isFinishing && !activity.isDestroyed) {
                doHandler.postDelayed(this::retryJavascript, 250)
            }
        }

    }
}
