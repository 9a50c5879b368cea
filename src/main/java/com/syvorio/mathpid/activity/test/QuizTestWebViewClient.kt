/*
 * Keeps quiz test navigation inside the WebView, sends "tel:" links to a dialer intent, serves the
 * markdown script and web fonts from local assets, and retries failed main-frame loads. The
 * optional lambdas are its only link to the host: parentLoadUrl loads the fallback page,
 * parentOpenAssets opens asset streams, and parentStartActivity launches intents. retryCount
 * carries over between error callbacks and is reset only when the fallback page is chosen.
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

@Suppress("DEPRECATED_SYMBOL_WITH_MESSAGE", "OVERRIDE_DEPRECATION")
class QuizTestWebViewClient(
    private val parentLoadUrl: ((String) -> Unit)? = null,
    private val parentOpenAssets: ((String) -> InputStream)? = null,
    private val parentStartActivity: ((Intent) -> Unit)? = null,
) : WebViewClient() {

    private var timeout: Boolean = true
    /**
     * Counts delayed reloads after main-frame errors, so repeated failures eventually reach the
     * local fallback page.
     */
    private var retryCount = 0

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }


    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        //하위 히스토리 없는 "tel:" 시작하는 패턴은 안드로이드 이벤트로 만들어서 시작시켜줌
        return if (request?.url.toString().startsWith("tel:")) {
            parentStartActivity?.invoke(Intent(Intent.ACTION_DIAL, Uri.parse(request?.url.toString())))
            true
        } else {
            // Every non-tel URL is loaded in this same WebView, and returning true stops the
            // system from opening it elsewhere.
            webView?.loadUrl(request?.url.toString())
            true
        }
    }



    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }


    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        Timber.e("onReceivedError = ${error.errorCode}\n${error.description}")
        // Errors on subresources such as images are only logged, so only a failed main document
        // triggers a retry.
        if (!request.isForMainFrame) return

        Timber.e("retryCount = $retryCount")
        // Retry the test page up to 3 times, then fall back to the bundled local page
        Handler(Looper.getMainLooper()).postDelayed({
            // If every load fails, errors one to three reload BuildC.urlTestPrefix after 1000 ms.
            // The fourth loads the asset page with the device language, for example
            // index.html?locale=en.
            if (retryCount < 3) {
                retryCount++

                view.loadUrl(BuildC.urlTestPrefix)

                Timber.e("request.url.toString() = ${request.url}")
            }else{
                retryCount = 0
                parentLoadUrl?.invoke("file:///android_asset/index.html?locale=${Locale.getDefault().language}")
            }
        }, 1000L)

    }

    private fun showError(errorCode: Int) {


    }

    override fun onPageFinished(view: WebView?, url: String?) {
        timeout = false

        if (url.equals(BuildC.urlTestPrefix)) {
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Any matching URL gets the same bundled script file, whatever version the URL names.
        if (request.url != null && request.url.toString()
                .contains("mathpix-markdown") && request.url.toString().contains(".js")
        ) {
            try {
                return WebResourceResponse(
                    "text/javascript",
                    "utf8",
                    parentOpenAssets?.invoke("library/mathpix-markdown-es5-1.0.40.js")
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (request.url != null && request.url.toString()
                .contains("/global/font/") && request.url.toString().contains(".woff")
        ) {

            // For ".../global/font/a.woff?v=2" this keeps the text after the marker and drops the
            // query, giving "a.woff".
            val fontFileName = request.url.toString().split("/global/font/")[1].split("?")[0]
            try {
                return WebResourceResponse(
                    "application/x-font-woff",
                    "utf8",
                    parentOpenAssets?.invoke("font/$fontFileName")
                )
            } catch (e: IOException) {

            }
        }
        // Requests that match neither pattern go to the default network loading.
        return super.shouldInterceptRequest(view, request)
    }

}
