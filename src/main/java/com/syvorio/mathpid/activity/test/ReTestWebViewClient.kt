/*
 * Serves matching script and font requests from bundled assets instead of the network and keeps
 * navigation inside the WebView, except for tel: links. Main-frame load failures are retried. The
 * host supplies three optional lambdas for loading a URL, opening an asset and starting an
 * activity. The retry counter lives for as long as the client does and is shared by every failure
 * it sees.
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

@Suppress("DEPRECATION")
class ReTestWebViewClient(
        private val parentLoadUrl: ((String) -> Unit)? = null,
        private val parentOpenAssets: ((String) -> InputStream)? = null,
        private val parentStartActivity: ((Intent) -> Unit)? = null
) : WebViewClient() {

    private var timeout = true
    private var retryCount = 0

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        if (request.url != null && request.url.toString().contains("mathpix-markdown") && request.url.toString().contains(".js")) {
            try {
                // Every URL that contains the marker and ".js" gets this same bundled script,
                // whatever file it names. An IOException from opening the asset falls through to
                // the default handling.
                return WebResourceResponse("text/javascript", "utf8", parentOpenAssets?.invoke("library/mathpix-markdown-es5-1.0.40.js"))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (request.url != null && request.url.toString().contains("/global/font/") && request.url.toString().contains(".woff")) {
            val temp = request.url.toString()
            // For example, ".../global/font/a.woff?v=2" splits to "a.woff?v=2", and cutting at "?"
            // leaves "a.woff", which is served from asset "font/a.woff".
            val fileName = temp.split("/global/font/")[1]
            val file = fileName.split("?")[0]
            try {
                return WebResourceResponse("application/x-font-woff", "utf8", parentOpenAssets?.invoke("font/${file}"))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return super.shouldInterceptRequest(view, request)
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A tel: link goes to the dialer through the host. Returning true tells the WebView that
        // the navigation was handled.
        if (request?.url.toString().startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(request?.url.toString()))
            parentStartActivity?.invoke(intent)
            return true
        }
        // Every other URL is reloaded into this same WebView, so links never open an outside
        // browser.
        view?.loadUrl(request?.url.toString())
        return true
    }


    /**
     * This older String overload reloads every URL in place, with no tel: handling.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        timeout = false
        url.equals(BuildC.urlTestPrefix)
    }

    private fun showError(errorCode: Int) {
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors on subresources are ignored. Only main-frame failures start a retry.
        if (!request.isForMainFrame) return

        Timber.e("retryCount = $retryCount")
        // Retry the test page a few times, then fall back to the bundled page
        Handler(Looper.getMainLooper()).postDelayed({
            // With the counter at 0, 1 and 2, the client reloads the test URL. The fourth failure
            // resets the counter to 0 and loads the bundled page with the device language, for
            // example "index.html?locale=en". The counter is reset only here, so failures on
            // separate loads count toward the same three retries.
            if (retryCount < 3) {
                retryCount++
                view.loadUrl(BuildC.urlTestPrefix)
                Timber.e("request.url.toString() = ${request.url}")
            } else {
                retryCount = 0
                parentLoadUrl?.invoke("file:///android_asset/index.html?locale=${Locale.getDefault().language}")
            }
        }, 500)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }
}
