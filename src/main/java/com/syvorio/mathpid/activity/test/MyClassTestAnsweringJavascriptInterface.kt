/*
 * Exposes methods that JavaScript in the test-solving WebView can call, and forwards each one to
 * MyClassTestAnsweringActivity. The activity is held through a nullable reference cast from the
 * constructor's Activity. Bridge calls arrive off the main thread. loadWebView, onLoadCompleate
 * and onClose post their work to the main thread, while the other methods call the activity or the
 * callback directly. The callback lambda is run by hideLoading, hideSplash, onAnswerSend and
 * onSelvasSendToApp, including the cases where onAnswerSend or onSelvasSendToApp forward nothing.
 */
package com.syvorio.mathpid.activity.test

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.syvorio.mathpid.util.BuildC
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * 테스트 문제풀이 WEBVIEW 에서 JS 호출 부분
 */
class MyClassTestAnsweringJavascriptInterface(activity: Activity, private val callback: () -> Unit) {

    // Activity 참조 객체
    private var myClassTestAnsweringActivity: MyClassTestAnsweringActivity? = activity as MyClassTestAnsweringActivity

    @JavascriptInterface
    fun killApp() {
        myClassTestAnsweringActivity?.finish()
    }

    @JavascriptInterface
    fun loadWebView() {
        // Posts to the main looper, so the activity's loadWebView runs on the UI thread and not on
        // the bridge thread.
        Handler(Looper.getMainLooper()).post {
            Timber.d("javascript loadWebView")
            myClassTestAnsweringActivity?.loadWebView()
        }
    }

    @JavascriptInterface
    fun logAppsflyer(data: String) {
    }

    @JavascriptInterface
    fun logAmplitude(data: String?) {
        if (data != null) {
            myClassTestAnsweringActivity?.logXApiFromLogAmplitude(data)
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

    /**
     * 문제풀이가 끝났을 때 상세 정보가 Callback 으로 온다.
     *
     * @param answer
     *          문제 풀이 결과값 (JSON 문자열)
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun onAnswerSend(answer: String?) {
        // A null answer and unparsable JSON are both only logged. The activity receives a
        // JSONObject only when parsing succeeds.
        if (answer != null) {
            var json: JSONObject? = null
            try {
                // A parse failure is swallowed here, so json stays null and the exception never
                // reaches the JavaScript caller.
                json = JSONObject(answer)
            } catch (e: Exception) {
            }
            if (json != null) {
                myClassTestAnsweringActivity?.getNextTestInformation(json)
            } else {
                Timber.d("javascript onAnswerSend json is null ")
            }
        } else {
            Timber.d("javascript onAnswerSend with answer is null ")
        }

        // Runs whether or not the answer was forwarded, so the page's completion signal always
        // reaches the callback.
        callback()
    }

    @JavascriptInterface
    fun onSelvasSendToApp(inks: String?) {
        // A null inks string skips forwarding, but the callback below still runs.
        inks?.let {
            myClassTestAnsweringActivity?.sendSelvasToWeb(it)
        }
        callback()
    }

    @JavascriptInterface
    fun onLoadCompleate() {
        // setDeviceInfo and traceStop run together on the UI thread, in this order. The trace name
        // is "_URL_" followed by BuildC.urlTestPrefix.
        myClassTestAnsweringActivity?.runOnUiThread {
            myClassTestAnsweringActivity?.setDeviceInfo()
            myClassTestAnsweringActivity?.traceStop("_URL_"+ BuildC.urlTestPrefix)
        }
    }

    @JavascriptInterface
    fun onClose() {
        myClassTestAnsweringActivity?.runOnUiThread {
            myClassTestAnsweringActivity?.finished()
        }
    }

    @JavascriptInterface
    fun callConceptCheck() {
        myClassTestAnsweringActivity?.callConceptCheck()
    }

    @JavascriptInterface
    fun closeConceptCheck() {
        myClassTestAnsweringActivity?.closeConceptCheck()
    }
}
