/*
 * Drives the FAQ WebView in three ways. It serves certain script and font requests from the app's
 * assets instead of the network. It decides whether each navigation stays in the WebView or goes
 * to another app. It recovers from main-frame load errors. Those errors retry the base URL up to
 * three times, 500 ms apart, then switch to a bundled local page. The retry counter lives across
 * every error this client sees.
 */
package com.syvorio.mathpid.fragment.customerfaq

import android.content.ActivityNotFoundException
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
import androidx.fragment.app.Fragment
import com.syvorio.mathpid.util.BuildC
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import timber.log.Timber

class CustomerFAQWebViewClient(fragment: Fragment) : WebViewClient() {
    private var timeout = true
    /**
     * Starts at 0. It is reset only when the local fallback page is chosen, never after a
     * successful load.
     */
    private var retryCount = 0
    private var customerFAQFragment: CustomerFAQFragment? = null

    init {
        customerFAQFragment = fragment as CustomerFAQFragment
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Any URL containing both substrings gets the one bundled library file, whatever version
        // was requested. An IOException here falls through to the font check and then to the
        // network.
        if (request!!.url != null && request?.url.toString().contains("mathpix-markdown") && request?.url.toString().contains(".js")) {
            try {
                val inpust: InputStream = customerFAQFragment!!.requireActivity().assets.open("library/mathpix-markdown-es5-1.0.40.js")
                return WebResourceResponse("text/javascript", "utf8", inpust)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (request!!.url != null && request?.url.toString().contains("/global/font/") && request?.url.toString().contains(".woff") ){
            // For example, ".../global/font/Foo.woff?v=2" becomes "Foo.woff", which is then opened
            // from assets/font/.
            val fontClass = request?.url.toString().split("/global/font/")[1].split("?")[0]
            try {
                val inputs: InputStream = customerFAQFragment!!.requireActivity().assets.open("font/$fontClass")
                return WebResourceResponse("application/x-font-woff", "utf8", inputs)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return super.shouldInterceptRequest(view, request)

    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webRequest: WebResourceRequest?): Boolean {
        // Only this overload handles tel:. The string overload below sends tel: URLs to handleUrl,
        // which launches ACTION_VIEW.
        if (webRequest?.url.toString().startsWith("tel:")) {
            customerFAQFragment?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(webRequest?.url.toString())))
            return true
        }
        return handleUrl(webView, webRequest?.url.toString())
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return handleUrl(webView, url)
    }

    private fun handleUrl(webView: WebView?, url: String): Boolean {
        val uri = Uri.parse(url)
        // startsWith("http") accepts both http and https. Only hosts equal to the host of
        // BuildC.urlPrefix, or bundled asset pages, stay inside the WebView.
        if ((uri.scheme?.startsWith("http") == true && uri.host == Uri.parse(BuildC.urlPrefix).host) || url.startsWith("file:///android_asset/")) {
            webView?.loadUrl(url)
            return true
        }
        try {
            customerFAQFragment?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
        // Returns true even when no activity was found, so the WebView itself never navigates to
        // the URL.
        return true
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        Timber.e("onReceivedError = ${error.errorCode}\n${error.description}")
        Timber.e("retryCount = $retryCount")
        // Sub-resource failures are only logged and never trigger a retry.
        if (!request.isForMainFrame) return

        Handler(Looper.getMainLooper()).postDelayed({
            // Trace: errors with retryCount 0, 1 and 2 each reload urlPrefix. The fourth
            // consecutive main-frame error, at count 3, loads the local index page with a locale
            // such as "en" and resets the count to 0.
            when (retryCount < 3) {
                true -> {
                    retryCount++
                    view.loadUrl(BuildC.urlPrefix)
                    Timber.e("request.url.toString() = ${request.url}")
                }
                false -> {
                    retryCount = 0
                    // Loads through the fragment's mWebView rather than the view passed to this
                    // callback.
                    customerFAQFragment?.mWebView?.loadUrl("file:///android_asset/index.html?locale="+Locale.getDefault().language)
                }
            }
        }, 500)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    override fun onLoadResource(view: WebView?, url: String?) {}

    override fun onPageFinished(view: WebView?, url: String?) {
        timeout = false
        if (url.equals(BuildC.urlPrefix)) {
        }
    }
}
