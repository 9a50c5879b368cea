/*
 * Serves some WebView requests from app assets instead of the network, keeps page navigation
 * inside the WebView except dial links, and retries failed main-frame loads. Requests for the
 * markdown script and for .woff fonts are answered from assets. Any other request, or an asset
 * that fails to open, falls through to default handling. A main-frame error reloads
 * BuildC.urlProfessork after half a second, up to three times, and then loads the local index page
 * with the device language.
 */
package com.syvorio.mathpid.activity.mathgames

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.syvorio.mathpid.util.BuildC

import java.io.IOException
import java.util.Locale

import timber.log.Timber

class MathGamesStartWebViewClient(activity: Activity) : WebViewClient() {

    /**
     * The cast throws ClassCastException if any other Activity type is passed; the later !! calls
     * rely on this field being set.
     */
    private var mathGamesStartActivity : MathGamesStartActivity? = activity as MathGamesStartActivity
    private var timeout = true
    /**
     * This count is reset only when the local fallback loads, so after a reload that succeeds, a
     * later error continues from the old count.
     */
    private var retryCount = 0

    override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest): WebResourceResponse? {
        if (request.url != null && request.url.toString().contains("mathpix-markdown") && request.url.toString().contains(".js")) {
            try {
                return WebResourceResponse("text/javascript", "utf8", mathGamesStartActivity!!.getAssets().open("library/mathpix-markdown-es5-1.0.40.js"))
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }


        if (request.url != null && request.url.toString().contains("/global/font/") && request.url.toString().contains(".woff")) {

            // For example, ".../global/font/a.woff?v=2" becomes "a.woff" and opens the asset
            // "font/a.woff".
            val fontName = request.url.toString().split("/global/font/").toTypedArray()[1].split("?").toTypedArray()[0]
            try {
                return WebResourceResponse("application/x-font-woff", "utf8", mathGamesStartActivity!!.getAssets().open("font/$fontName"))
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        return super.shouldInterceptRequest(webView, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Both branches return true, so the WebView never performs navigation on its own.
        return if (request?.url.toString().startsWith("tel:")) {
            mathGamesStartActivity?.startActivity(
                    Intent(
                            "android.intent.action.DIAL",
                            Uri.parse(request?.url.toString())
                    )
            )
            true
        } else {
            view?.loadUrl(request?.url.toString())
            true
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        url.equals(BuildC.urlProfessork)
    }


    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Timber.e("onReceivedError = " + error.errorCode + "\n" + error.description)
        Timber.e("retryCount = " + retryCount)

        // Errors for subresources are only logged.
        if (!request.isForMainFrame) return

        // Retry the page up to three times, then fall back to the bundled local page
        val handler = Handler(Looper.getMainLooper())
        // The first three errors reload the page and set the count to 1, 2 and 3; the fourth loads
        // the local page, for example with "locale=en".
        handler.postDelayed(Runnable {
            if (retryCount < 3) {
                retryCount = retryCount + 1
                view.loadUrl(BuildC.urlProfessork)
                Timber.e("request.url.toString() = " + request.url)
            } else {
                retryCount = 0
                mathGamesStartActivity?.mWebView?.loadUrl("file:///android_asset/index.html?locale=" + Locale.getDefault().language)
            }
        }, 500)
    }
}
