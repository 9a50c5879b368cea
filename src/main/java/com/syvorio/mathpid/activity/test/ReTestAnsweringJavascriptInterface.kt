/*
 * Exposes methods that page JavaScript calls through the WebView bridge and forwards each one to
 * the ReTestAnsweringActivity passed in. The constructor casts the Activity, so passing any other
 * activity type throws ClassCastException. Bridge calls arrive on a WebView background thread.
 * Some methods move their work to the main thread, and the rest call the activity directly. The
 * host callback runs after the loading, splash, answer and ink events.
 */
package com.syvorio.mathpid.activity.test

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.syvorio.mathpid.util.BuildC

import org.json.JSONObject

class ReTestAnsweringJavascriptInterface(activity: Activity, private val callback: () -> Unit) {
    private var testAnsweringActivity: ReTestAnsweringActivity? = activity as ReTestAnsweringActivity

    @JavascriptInterface
    fun killApp() {
        testAnsweringActivity?.finish()
    }

    @JavascriptInterface
    fun loadWebView() {
        // The Handler is tied to the main looper, so loadWebView runs on the UI thread and not on
        // the bridge thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            testAnsweringActivity?.loadWebView()
        }
    }

    @JavascriptInterface
    fun hideLoading() {
        this.callback()
    }

    @JavascriptInterface
    fun hideSplash() {
        this.callback()
    }

    @JavascriptInterface
    fun onAnswerSend(answer: String?) {
        answer?.let {
            // Malformed text makes JSONObject throw JSONException. That happens before the
            // callback below, so the callback is skipped in that case.
            val jsonObject = JSONObject(answer)
            testAnsweringActivity?.getNextTestInformation(jsonObject)
        }
        // The callback also runs when answer is null.
        this.callback()
    }

    @JavascriptInterface
    fun onSelvasSendToApp(inks: String?) {
        inks?.let {
            testAnsweringActivity?.sendSelvasToWeb(inks)
        }
        this.callback()
    }

    @JavascriptInterface
    fun onLoadCompleate() {
        testAnsweringActivity?.runOnUiThread {
            testAnsweringActivity?.setDeviceInfo()
            testAnsweringActivity?.traceStop("_URL_${BuildC.urlTestPrefix}")
        }
    }

    @JavascriptInterface
    fun onClose() {
        testAnsweringActivity?.runOnUiThread {
            testAnsweringActivity?.finished()
        }
    }

    @JavascriptInterface
    fun logAmplitude(data: String) {
        // The call happens directly on the bridge thread, with no hop to the UI thread.
        testAnsweringActivity?.logXApiFromLogAmplitude(data)
    }

    @JavascriptInterface
    fun logAppsflyer(data: String) {
        // Events from the web page are accepted but not forwarded.
    }

    @JavascriptInterface
    fun callConceptCheck() {
        testAnsweringActivity?.callConceptCheck()
    }

    @JavascriptInterface
    fun closeConceptCheck() {
        testAnsweringActivity?.closeConceptCheck()
    }
}
