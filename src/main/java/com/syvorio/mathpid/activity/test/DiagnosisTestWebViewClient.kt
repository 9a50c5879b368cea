/*
 * Controls how the diagnosis test WebView loads content. Requests for the markdown script and for
 * .woff fonts are answered from app assets through parentOpenAssets. Other navigations load in the
 * same view, except tel: links, which are sent as a dial Intent through parentStartActivity. When
 * a main-frame load fails, the test URL is retried after 500 ms up to three times. The next
 * failure loads the bundled index.html with the device language and resets the retry count. Every
 * parent callback is optional; when one is null its action is skipped, and an asset response then
 * carries a null stream.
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

@Suppress("RedundantLambdaArrow")
class DiagnosisTestWebViewClient(private val parentLoadUrl: ((String) -> Unit)? = null,
                           private val parentOpenAssets: ((String) -> InputStream?)? = null,
                           private val parentStartActivity: ((Intent) -> Unit)? = null) : WebViewClient() {
    /**
     * Counts main-frame retries since the last fallback; a successful page load does not reset it.
     */
    private var retryCount = 0

    private var timeout = true

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        // Serve the markdown library and fonts from the app's assets
        if (request.url != null && request.url.toString().contains("mathpix-markdown") && request.url.toString().contains(".js"))
            try {
                return WebResourceResponse(
                    "text/javascript",
                    "utf8",
                    parentOpenAssets?.invoke("library/mathpix-markdown-es5-1.0.40.js")
                )

            } catch (e: IOException) {
                e.printStackTrace()
            }

        if (request.url != null && request.url.toString().contains("/global/font/") && request.url.toString().contains(".woff")) {
            // Example: ".../global/font/Inter.woff?v=2" yields "Inter.woff", the text after the
            // folder marker with any query removed.
            val fontFileName: String = request.url.toString().split("/global/font/")[1].split("?")[0]
            if (isWithinFontFolder(fontFileName)) {
                try {
                    return WebResourceResponse(
                        "application/x-font-woff",
                        "utf8",
                        parentOpenAssets?.invoke("font/${fontFileName}")
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        @Suppress("MoveVariableDeclarationIntoWhen")
        when {
            // Returning true below tells WebView that this code handled the navigation, so it does
            // not load the URL itself.
            request?.url.toString().startsWith("tel:") -> {
                parentStartActivity?.invoke(Intent(Intent.ACTION_DIAL, Uri.parse(request?.url.toString())))
            }
            else -> {
                view?.loadUrl(request?.url.toString())
            }
        }

        return true
    }

    /**
     * This older String overload gives the same in-view loading on API levels that still call it.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Timber.e("onReceivedError = " + error.errorCode + "\n" + error.description)
        Timber.e("retryCount = $retryCount")
        // Errors from subresources are only logged; only the main document triggers a retry or the
        // fallback.
        if (!request.isForMainFrame) return


        // Retry the test page a few times, then fall back to the bundled page
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Trace: errors one to three raise retryCount to 1, 2 and 3 and reload the prefix;
                // the fourth loads the asset page and sets the count to 0, so the cycle can start
                // again.
                if (retryCount < 3) {
                    retryCount++

                    view.loadUrl(BuildC.urlDiagnosisTestPrefix)
                    Timber.e("request.url.toString() = " + request.url.toString())
                } else {
                    retryCount = 0

                     parentLoadUrl?.invoke("file:///android_asset/index.html?locale=" + Locale.getDefault().language)
                }
            }, 500
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        timeout = false

        if (url.equals(BuildC.urlDiagnosisTestPrefix))
        {

        }

    }


    private fun showError(errorCode: Int) {
    }

    /**
     * "sub/a.woff" passes; "", "/a.woff", "../a.woff" and "a\\..\\b.woff" fail, so the asset path
     * stays under font/.
     */
    private fun isWithinFontFolder(fileName: String): Boolean {
        return fileName.isNotEmpty() && !fileName.startsWith("/") &&
                fileName.split("/", "\\").none { it == ".." }
    }

}
