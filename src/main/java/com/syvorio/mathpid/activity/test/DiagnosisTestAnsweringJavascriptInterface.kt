/*
 * Connects JavaScript on a WebView page to the hosting DiagnosisTestAnsweringActivity. Each
 * annotated method is exposed to page script and forwards to an activity method. Methods that
 * touch the UI first move to the main thread with a Handler or runOnUiThread, because WebView runs
 * these calls on its own background thread. Several methods finish by running the callback given
 * at construction, whatever else they do.
 */
package com.syvorio.mathpid.activity.test

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.syvorio.mathpid.util.BuildC
import org.json.JSONObject
import timber.log.Timber

class DiagnosisTestAnsweringJavascriptInterface(activity: Activity, private val callback: () -> Unit) {
    /**
     * The cast runs at construction and throws ClassCastException if the given activity is any
     * other type; nothing in this class assigns the field again.
     */
    private var diagnosisTestAnsweringActivity: DiagnosisTestAnsweringActivity? = activity as DiagnosisTestAnsweringActivity

    @JavascriptInterface @Suppress("unused")
    fun killApp(){
        diagnosisTestAnsweringActivity?.finish()
    }

    @JavascriptInterface @Suppress("unused")
    fun loadWebView() {
        // The reload is posted to the main looper because this call arrives off the UI thread.
        Handler(Looper.getMainLooper()).post {
            diagnosisTestAnsweringActivity?.loadWebView()
        }
    }

    /**
     * Both hideLoading and hideSplash just run the constructor callback.
     */
    @JavascriptInterface @Suppress("unused")
    fun hideLoading() {
        callback()
    }

    @JavascriptInterface @Suppress("unused")
    fun hideSplash() {
        callback()
    }

    @JavascriptInterface @Suppress("unused")
    fun onAnswerSend(answer: String?) {
        // A null answer skips the activity call but still runs callback; text that is not valid
        // JSON makes JSONObject throw before callback is reached.
        if (answer != null) {
            diagnosisTestAnsweringActivity?.getNextTestInformation(JSONObject(answer))
        }
        callback()
    }

    @JavascriptInterface @Suppress("unused")
    fun onSelvasSendToApp(inks: String?) {
        // Same pattern as onAnswerSend: null ink data is ignored, and callback runs either way.
        if (inks != null) {
           diagnosisTestAnsweringActivity?.sendSelvasToWeb(inks)
        }
        callback()
    }

    @JavascriptInterface @Suppress("unused")
    fun logAmplitude(data: String) {
        Timber.tag("DiagnosisTestAnsweringJavascriptInterface").d("logAmplitude : $data")
        diagnosisTestAnsweringActivity?.logXApiFromLogAmplitude(data)
    }

    @JavascriptInterface @Suppress("unused")
    fun logAppsflyer(data: String){

    }

    @JavascriptInterface
    fun callConceptCheck(){
        diagnosisTestAnsweringActivity?.callConceptCheck()
    }

    @JavascriptInterface
    fun closeConceptCheck(){
        diagnosisTestAnsweringActivity?.closeConceptCheck()
    }

    @JavascriptInterface @Suppress("unused")
    fun onLoadCompleate() {
        // setDeviceInfo runs before traceStop, both on the UI thread; the trace key is "_URL_"
        // followed by the test URL prefix.
        diagnosisTestAnsweringActivity?.runOnUiThread {
            diagnosisTestAnsweringActivity?.setDeviceInfo()
            diagnosisTestAnsweringActivity?.traceStop("_URL_${BuildC.urlDiagnosisTestPrefix}")
        }

    }

    @JavascriptInterface @Suppress("unused")
    fun onClose() {
        diagnosisTestAnsweringActivity?.runOnUiThread { diagnosisTestAnsweringActivity?.finished() }
    }
}
