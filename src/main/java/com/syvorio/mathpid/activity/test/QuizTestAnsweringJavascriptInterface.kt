/*
 * Bridges page script in a WebView to QuizTestAnsweringActivity: each @JavascriptInterface method
 * can be called from the page and forwards to the activity or runs the callback. Page calls arrive
 * on a WebView background thread. For that reason, loadWebView, onLoadCompleate and onClose move
 * their work to the main thread, while the other methods call the activity directly. The callback
 * runs after hideLoading, hideSplash, onAnswerSend and onSelvasSendToApp.
 */
package com.syvorio.mathpid.activity.test

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.syvorio.mathpid.util.BuildC
import org.json.JSONObject
import timber.log.Timber

class QuizTestAnsweringJavascriptInterface(
    activity: Activity,
    private val callback: () -> Unit
) {

    private var quizTestAnsweringActivity: QuizTestAnsweringActivity? = null

    init {
        // Casts the given Activity, so passing any other activity type throws ClassCastException
        // at construction.
        quizTestAnsweringActivity = activity as QuizTestAnsweringActivity
    }

    @JavascriptInterface
    fun killApp() {
        quizTestAnsweringActivity?.finish()
    }

    @JavascriptInterface
    fun loadWebView() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            quizTestAnsweringActivity?.loadWebView()
        }
    }

    @JavascriptInterface
    fun hideLoading() {
        callback()
    }

    @JavascriptInterface
    fun hideSplash() {
        callback()
    }


    @JavascriptInterface
    fun onAnswerSend(answer: String?) {

        if (answer != null) {
            // Malformed JSON makes the JSONObject constructor throw JSONException, and then the
            // callback below is not reached.
            val obj = JSONObject(answer)
            quizTestAnsweringActivity?.getNextTestInformation(obj)
        }
        // Runs even when answer is null.
        callback()
    }

    @JavascriptInterface
    fun onSelvasSendToApp(inks: String?) {

        if (inks != null) {
            quizTestAnsweringActivity?.sendSelvasToWeb(inks)
        }
        callback()
    }

    @JavascriptInterface
    fun onLoadCompleate() {
        Timber.d("QuizTestAnsweringJavascriptInterface onLoadCompleate")
        // Both steps run on the UI thread; the trace name is "_URL_" followed by
        // BuildC.urlTestPrefix.
        quizTestAnsweringActivity?.runOnUiThread {

            quizTestAnsweringActivity?.run {
                setDeviceInfo()
                traceStop("_URL_" + BuildC.urlTestPrefix)
            }
        }
    }

    @JavascriptInterface
    fun onClose() {
        Timber.d("QuizTestAnsweringJavascriptInterface onClose")
        quizTestAnsweringActivity?.runOnUiThread(Runnable {
            quizTestAnsweringActivity?.finished()
        })

    }

    @JavascriptInterface
    fun logAmplitude(data:String?) {
        // A null payload is ignored and is not logged.
        if(data != null) {
            Timber.d("QuizTestAnsweringJavascriptInterface logAmplitude : $data")
            quizTestAnsweringActivity?.run { logXApiFromLogAmplitude(data) }
        }
    }

    @JavascriptInterface
    fun logAppsflyer(data:String) {
        // Only logged; nothing is forwarded to the activity.
        Timber.d("QuizTestAnsweringJavascriptInterface logAppsflyer : $data")
    }

    @JavascriptInterface
    fun callConceptCheck() {
        quizTestAnsweringActivity?.callConceptCheck()
    }

    @JavascriptInterface
    fun closeConceptCheck() {
        quizTestAnsweringActivity?.closeConceptCheck()
    }

}
