/*
 * Lets the answer WebView's page report the size of its rendered math so the native view can be
 * resized to fit. Page script calls onMathViewSize on a bridge thread with a JSON string holding
 * width and height. The view changes are posted to the UI thread. The constructor casts the
 * activity to OcrActivity.
 */
package com.syvorio.mathpid.activity.ocr

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import timber.log.Timber

class OcrResultAnswerJavascriptInterface(
    private val activity: Activity,
    private val webView: WebView
) {

    private var mWebView: WebView = webView
    private var ocrActivity: OcrActivity = activity as OcrActivity

    @JavascriptInterface
    fun onMathViewSize(size: String?) {
        size?.let {
            Timber.d("answer size = $size")
            // Invalid JSON throws here, before anything is posted; a missing key throws later
            // inside the UI block.
            val jsonData = JSONObject(size)
            ocrActivity.runOnUiThread {
                val params = webView.layoutParams as ViewGroup.LayoutParams
                if (jsonData.getInt("width") > 0 && jsonData.getInt("height") > 0) {
                    // Converts dp to pixels with the system display metrics, e.g. width 100 at
                    // density 2.0 becomes 200 px.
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
                    // A zero or negative size keeps the current layout size and hides the view,
                    // which still holds its space.
                    webView.visibility = View.INVISIBLE
                }
                Timber.d("answer size convert to dp width = ${params.width}, height = ${params.height}")
                webView.layoutParams = params
            }
        }
    }

}
