/*
 * Serves some page resources from the app's assets and marks OcrActivity as loaded when a page
 * finishes. shouldInterceptRequest answers script and font requests from bundled files. If a file
 * can't be opened, the request goes to the normal load. onPageFinished sets isLoadComplete, which
 * the result JavaScript interface polls before opening the detail page, and stops the trace for
 * the OCR question URL.
 */
package com.syvorio.mathpid.activity.ocr

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvorio.mathpid.util.BuildC
import java.io.IOException
import timber.log.Timber

class OcrWebViewClient(activity: Activity) : WebViewClient() {

    private var ocrActivity: OcrActivity = activity as OcrActivity
    private var timeout: Boolean = true

    // Serves the markdown script and web fonts from the bundled assets
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        // Every URL containing both markers gets the same bundled script, whatever version or path
        // it names; if the asset fails to open, the request falls through to the normal load.
        if (request.url != null && request.url.toString().contains("mathpix-markdown") && request.url.toString().contains(".js")) {
            try {
                val inputStream = ocrActivity.assets.open("library/mathpix-markdown-es5-1.0.40.js")
                return WebResourceResponse("text/javascript", "utf8", inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (request.url != null && request.url.toString().contains("/global/font/") && request.url.toString().contains(".woff")) {
            // The file name is the text after the font path, up to any query, e.g.
            // .../global/font/a.woff?v=2 gives a.woff, read from assets/font.
            val fileName = request.url.toString().split("/global/font/")[1].split("?")[0]
            try {
                val inputStream = ocrActivity.assets.open("font/$fileName")
                return WebResourceResponse("application/x-font-woff", "utf8", inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    /**
     * Every link opens in this same WebView instead of being handed to another app.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Timber.e("OCR onReceivedError = ${error.errorCode}\n${error.description}")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Timber.e("OCR onPageStarted URL = $url")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.e("OCR Webview onPageFinished")
        // Set on every finished page, not only on the OCR question URL.
        ocrActivity.isLoadComplete = true
        val middleUrl = BuildC.urlOcrMathPrefix + "/app/ocrQuestion"
        if (url == middleUrl) {
            ocrActivity.traceStop("_URL_$middleUrl")
        }
    }
}
