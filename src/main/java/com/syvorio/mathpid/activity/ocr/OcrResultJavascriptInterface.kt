/*
 * Links the OCR result WebView's page script to OcrActivity. It resizes the view to the math size
 * the page reports and opens the detail page once loading is done. Both callbacks arrive on a
 * bridge thread and move their work to the UI thread. onLoadCompleate depends on isLoadComplete,
 * which OcrWebViewClient.onPageFinished sets. If the script calls before that flag is set, a retry
 * chain on a main-looper handler polls until it is.
 */
package com.syvorio.mathpid.activity.ocr

import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import timber.log.Timber

class OcrResultJavascriptInterface(
    private val activity: Activity,
    private val webView: WebView
) {

    /**
     * Bound to the main looper, so retries posted here run on the UI thread, like the
     * runOnUiThread blocks.
     */
    private val doHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var mWebView: WebView = webView
    private var ocrActivity: OcrActivity = activity as OcrActivity

    @JavascriptInterface
    fun onMathViewSize(size: String?) {
        size?.let {
            Log.d("OcrResultJavascriptInterface", "size = $size")
            // Same size handling as the answer view: a parse error throws here, positive sizes
            // become pixels (50 dp at density 3.0 gives 150 px), and anything else keeps the size
            // and hides the view.
            val jsonData = JSONObject(size)
            ocrActivity.runOnUiThread {
                val params = webView.layoutParams as ViewGroup.LayoutParams
                if (jsonData.getInt("width") > 0 && jsonData.getInt("height") > 0) {
                    params.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        jsonData.getInt("width").toFloat(),
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    params.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        jsonData.getInt("height").toFloat(),
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    webView.visibility = View.VISIBLE
                } else {
                    params.width = params.width
                    params.height = params.height
                    webView.visibility = View.INVISIBLE
                }
                Timber.d("answer size convert to dp width = ${params.width}, height = ${params.height}")
                webView.layoutParams = params
            }
        }
    }

    @JavascriptInterface
    fun onLoadCompleate() {
        ocrActivity.runOnUiThread {
            // If the flag is already true, the detail page opens at once; otherwise the first
            // retry is posted with no delay and later ones every 500 ms.
            if (ocrActivity.isLoadComplete) {
                Timber.e("OcrResultJavascriptInterface onLoadCompleate")
                ocrActivity.setOcrResultDetailPage()
            } else {
                Timber.e("OcrResultJavascriptInterface onLoadCompleate Refeat")
                doHandler.post(::retryJavascript)
            }
        }
    }

    // Polls every 500 ms until the page has finished loading
    private fun retryJavascript() {
        // Keeps reposting itself for as long as isLoadComplete stays false and the activity is
        // open. setOcrResultDetailPage runs once per chain, when the flag is seen true.
        if (ocrActivity.isLoadComplete) {
            Timber.e("OcrResultJavascriptInterface onLoadCompleate")
            ocrActivity.setOcrResultDetailPage()
            doHandler.removeCallbacks(::retryJavascript)
        } else {
            Timber.e("OcrResultJavascriptInterface onLoadCompleate Refeat")
            // Ends the chain once the activity is finishing or destroyed, so no later callback
            // touches it.
            if (!ocrActivity.isFinishing && !ocrActivity.isDestroyed) {
                doHandler.postDelayed(::retryJavascript, 500)
            }
        }
    }
}
