/*
 * Routes a WebView's loading through a few app rules: bundled assets stand in for the markdown
 * script and web fonts, and phone links go to the dialer. Every other link is loaded in the same
 * view. Main-frame load errors reload the test page after one second, up to three times, and then
 * switch to the bundled index page. The owner supplies three optional callbacks for loading a URL,
 * opening an asset and starting an activity, and any that are null are skipped.
 */
package com.syvorio.mathpid.activity.test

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
import java.io.InputStream
import java.util.Locale

import timber.log.Timber

class MyClassTestWebViewClient(
    private val parentLoadUrl: ((String) -> Unit)? = null,
    private val parentOpenAssets: ((String) -> InputStream?)? = null,
    private val parentStartActivity: ((Intent) -> Unit)? = null
) : WebViewClient() {

    /**
     * Cleared whenever any page finishes loading.
     */
    private var timeout = true
    /**
     * Counts retries after main-frame errors and returns to 0 only when the code falls back to the
     * bundled page.
     */
    private var retryCount = 0

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onLoadResource(view: WebView?, url: String?) {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        timeout = false
        if (url.equals(BuildC.urlTestPrefix)) {

        } else {

        }
    }

    // Serves the markdown renderer script and web fonts from the app's assets
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {

        // Any URL containing both substrings gets the same bundled script, whatever version it
        // asks for.
        if (request.url != null && request.url.toString().contains("mathpix-markdown") && request.url.toString().contains(
                ".js"
            ) ) {
            try {
                return WebResourceResponse("text/javascript", "utf8", parentOpenAssets?.invoke("library/mathpix-markdown-es5-1.0.40.js"))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (request.url != null && request.url.toString().contains("/global/font/") && request.url.toString().contains(".woff") ) {
            // For example, ".../global/font/Main.woff2?v=3" becomes "Main.woff2" and is read from
            // "font/Main.woff2". The ".woff" test also matches ".woff2".
            var filename = request.url.toString().split("/global/font/")[1].split("?")[0]
            try {
                return WebResourceResponse("application/x-font-woff", "utf8", parentOpenAssets?.invoke("font/${filename}"))
            } catch (e: IOException) {
            }
        }

        return super.shouldInterceptRequest(view, request)
    }

    /**
     * This older overload loads every URL in this same WebView.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // Phone links open the dialer through the callback, and nothing is loaded in the view.
        if (request?.url.toString().startsWith("tel:")) {
            parentStartActivity?.invoke(Intent(Intent.ACTION_DIAL, Uri.parse(request?.url.toString())))
            return true
        }
        view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        Timber.e("onReceivedError = ${error.errorCode}\n${error.description}")
        Timber.e("retryCount = ${retryCount}")

        // Errors on subresources are only logged.
        if (!request.isForMainFrame) return

        // Retry the test page a few times, then fall back to the bundled page
        Handler(Looper.getMainLooper()).postDelayed({
            // Three errors cause three reloads a second apart, and the fourth error loads the
            // index page with a locale such as "en".
            if (retryCount < 3) {
                retryCount++
                view.loadUrl(BuildC.urlTestPrefix)
                Timber.e("request.url.toString() = ${request.url.toString()}")
            } else {
                retryCount = 0
                parentLoadUrl?.invoke("file:///android_asset/index.html?locale=" + Locale.getDefault().language)
            }
        }, 1000)
    }

    private fun showError(errorCode: Int) {
    }
}
