/*
 * Shows one answer entry from a JSON object: a title in Korean or English chosen by language code
 * and, when an "answer" field exists, a LaTeX expression drawn by a web page in a WebView. The
 * first bind configures the WebView, registers a JavaScript interface and loads a placeholder
 * page; later binds reuse that WebView. An answer is shown and loaded 500 ms after binding on the
 * main thread. A rebind cancels a load that has not yet run. isFirst and setFirst expose the
 * first-bind flag so a caller can force setup to run again.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.ocr.OcrActivity
import com.syvorio.mathpid.activity.ocr.OcrResultAnswerJavascriptInterface
import com.syvorio.mathpid.databinding.ItemOcrResultDetailAnswerBinding
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import org.json.JSONObject
import timber.log.Timber
import java.net.URLEncoder
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class OcrResultDetailAnswerViewHolder(private val binding: ItemOcrResultDetailAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays true after the first setup; setFirst(false) makes the next bind configure and load the
     * WebView again, adding the JavaScript interface once more.
     */
    private var firstBound = false
    private val answerHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the delayed show-and-load task of the latest bind so the next bind can cancel it.
     */
    private var pendingAnswer: Runnable? = null

    fun bindViewHolder(jsonObject: JSONObject) {
        // Every code other than KO falls back to the English field; getString throws JSONException
        // if the chosen key is absent.
        val title = if (CommonUtil.getLangCd() == "KO") {
            jsonObject.getString("korean")
        } else if (CommonUtil.getLangCd() == "EN") {
            jsonObject.getString("english")
        } else {
            jsonObject.getString("english")
        }

        binding.tvTitle.text = title
        binding.tvAnswerTitle.text = itemView.context.getString(R.string.OC_04_msg003)

        // On the first bind the web view is set up and loaded with an empty expression, kept hidden
        if (!firstBound) {
            initWebView(binding.webviewAnswer)
            // "%20" is an encoded space, so the placeholder page receives a single-space
            // expression.
            val url = BuildC.urlOcrMathPrefix + "/app/question" + "?latex=%20" + "&type=mathjax"
            binding.webviewAnswer.loadUrl(url)
            binding.tvAnswerTitle.visibility = View.INVISIBLE
            binding.webviewAnswer.visibility = View.INVISIBLE
            firstBound = true
        }

        // Holders are recycled, so without this cancel a load posted for an earlier item could run
        // after this bind and show that item's answer.
        pendingAnswer?.let { answerHandler.removeCallbacks(it) }
        pendingAnswer = null

        if (jsonObject.has("answer")) {
            val latexCode = jsonObject.getString("answer")
            Timber.d("LATEX_CODE = $latexCode")

            // URLEncoder form-encodes spaces as "+" and literal plus signs as "%2B", so the
            // replace touches only spaces: "x + 1" becomes "x+%2B+1", then "x%20%2B%201".
            val latexUrl = URLEncoder.encode(latexCode, "utf-8")
            val sendUrl = latexUrl.replace("+", "%20")

            val url = BuildC.urlPrefix + "/app/question" + "?latex=" + sendUrl + "&type=mathjax"
            Timber.d("LATEX_CODE Url = $url")
            val show = Runnable {
                binding.tvAnswerTitle.visibility = View.VISIBLE
                binding.webviewAnswer.visibility = View.VISIBLE
                binding.webviewAnswer.loadUrl(url)
            }
            pendingAnswer = show
            // For 500 ms the title and WebView keep whatever visibility they had before this bind.
            answerHandler.postDelayed(show, 500)

        } else {
            binding.tvAnswerTitle.visibility = View.INVISIBLE
            binding.webviewAnswer.visibility = View.INVISIBLE
        }
    }

    /**
     * Changes the given WebView's settings in place and returns the same instance. The user agent
     * gains semicolon-separated fields: marker, device model, package name, BuildC.versionName, a
     * fixed tag, country_language of the first configured locale, and the raw time zone offset in
     * whole hours. TimeUnit.convert truncates, so an offset of +5:30 yields 5.
     */
    fun initWebView(webView: WebView): WebView {
        val locale = binding.root.resources.configuration.locales.get(0)
        webView.settings.userAgentString = webView.settings.userAgentString + ";MATHPID_ANDROID;" + Build.MODEL + ";" + binding.root.context.packageName + ";" + BuildC.versionName + ";GLOBAL01;" + locale.country + "_" + locale.language + ";" +
                TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)

        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not start.
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true

        // Safe Browsing is enabled only from API 26. Render priority, single-column layout and
        // smooth transitions are set only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.setEnableSmoothTransition(true)
        }

        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mediaPlaybackRequiresUserGesture = false

        webView.settings.allowContentAccess = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)

        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.databaseEnabled = true

        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.fitsSystemWindows = true

        // Casting itemView.context to OcrActivity means this holder can bind only inside that
        // activity; any other context throws ClassCastException. Page scripts reach the interface
        // as the global "android" object.
        webView.addJavascriptInterface(OcrResultAnswerJavascriptInterface(itemView.context as OcrActivity, webView), "android")
        return webView
    }

    fun isFirst(): Boolean {
        return firstBound
    }

    /**
     * Passing false makes the next bindViewHolder repeat the WebView setup and the placeholder
     * load.
     */
    fun setFirst(isFirst: Boolean) {
        firstBound = isFirst
    }
}
