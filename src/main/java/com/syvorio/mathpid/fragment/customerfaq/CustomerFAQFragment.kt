/*
 * Shows the customer support FAQ web page in a WebView and connects the page to the host screen.
 * In onCreateView, setView configures the WebView through initWebView and then loads the
 * language-specific FAQ URL after a short delay; setObserver reloads that URL when the shared view
 * model reports a FAQ click. onResume and onPause tell the page about foreground and background
 * changes through global JavaScript functions, and onDestroyView takes the WebView down. The page
 * and the WebView client get this fragment, whose public methods pass navigation to
 * CustomerSupportActivity or to an external viewer.
 */
package com.syvorio.mathpid.fragment.customerfaq

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivity
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivityViewModel
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentCusomerFaqBinding
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class CustomerFAQFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every later lifecycle method reads the WebView through it.
     */
    private lateinit var fragmentCusomerFaqBinding: FragmentCusomerFaqBinding
    /**
     * setView sets this to the binding's WebView, so it and fragmentCusomerFaqBinding.webView are
     * the same object; lifecycle calls that reach it before setView would throw.
     */
    lateinit var mWebView: WebView
    /**
     * Assigned only inside the delayed coroutine in setView, so it stays uninitialized for about
     * 300 ms after the view is created.
     */
    lateinit var mWebViewUrl: String


    /**
     * Taken from the activity's scope, so the activity and its other fragments share this instance
     * and its FAQClickLiveData.
     */
    val viewModel: CustomerSupportActivityViewModel by sharedViewModel()

    companion object {

        fun newInstance(): CustomerFAQFragment {
            return CustomerFAQFragment().apply {
            }
        }
    }


    /**
     * setView must come before setObserver, because a reload started by the observer uses
     * mWebView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentCusomerFaqBinding = FragmentCusomerFaqBinding.inflate(inflater, container, false)
        Timber.d("CustomerFAQFragment onCreateView")

        setView()
        setObserver()

        return fragmentCusomerFaqBinding.root
    }


    override fun onResume() {
        super.onResume()

        fragmentCusomerFaqBinding.webView.onResume()

        // A zero delay still queues the call behind the current main-thread work, so the script
        // runs after onResume returns; its result is ignored.
        Handler(Looper.getMainLooper()).postDelayed({ mWebView.evaluateJavascript("window.onForeground();") {} }, 0)

    }

    override fun onPause() {
        // Queued the same way, so the page's onBackground script is sent only after this method
        // and the WebView's own onPause have run.
        Handler(Looper.getMainLooper()).postDelayed({ mWebView.evaluateJavascript("window.onBackground();") {} }, 0)
        fragmentCusomerFaqBinding.webView.onPause()

        super.onPause()

    }

    override fun onDestroyView() {
        // The JavaScript bridge is removed and the page blanked before destroy, which comes last;
        // any exception is dropped so super.onDestroyView is still reached.
        try {
            mWebView.clearFocus()
            mWebView.removeJavascriptInterface("android")
            mWebView.loadUrl("about:blank")
            mWebView.clearHistory()
            mWebView.removeAllViews()
            mWebView.removeAllViewsInLayout()
            mWebView.stopLoading()
            mWebView.onPause()
            mWebView.visibility = View.GONE

            mWebView.destroy()
        } catch (e: Exception) {

        }

        super.onDestroyView()
    }


    var javascript = ""


    private fun setView() {
        mWebView = fragmentCusomerFaqBinding.webView

        // This is a static, process-wide switch, so it affects every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
        mWebView = initWebView(mWebView)

        val countryLang = (CommonUtil.getLangCd())
        Timber.d("CustomerFAQFragment => $countryLang")

        // For example, if getLangCd returns "en", the URL becomes urlPrefix + "/app/faq?lang=en",
        // loaded 300 ms later on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            mWebViewUrl = BuildC.urlPrefix+"/app/faq?lang=${countryLang}"
            Timber.d("CustomerFAQFragment => $mWebViewUrl")

            loadWebView()
        }

    }


    private fun setObserver() {
        // Only true values reload the page; false is ignored.
        viewModel.FAQClickLiveData.observe(viewLifecycleOwner) {
            if (it) {
                webVIewReLoad()
            }
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView): WebView {
        val currentLocale = requireActivity().applicationContext.resources.configuration.locales[0]

        // Append app, device, locale and UTC offset (hours) info to the user agent
        webView.settings.userAgentString =
            webView.settings.userAgentString + ";MATHPID_ANDROID;" + android.os.Build.MODEL + ";" + requireActivity().packageName + ";" + BuildC.versionName + ";" + "GLOBAL01" + ";" + currentLocale.country + "_" + currentLocale.language + ";" + TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)
        // In the user agent above, the raw offset in milliseconds is cut to whole hours, so
        // 19,800,000 ms (UTC+5:30) gives 5. Returning true here consumes long presses so no
        // text-selection menu appears.
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setSupportZoom(false)
        webView.settings.setBuiltInZoomControls(false)
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true
        // From API 26 on, safe browsing is turned on; older versions get the render-priority,
        // layout and transition settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            webView.settings.setEnableSmoothTransition(true)
        }
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.allowContentAccess = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true

        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false

        // Software rendering applies only to API 26 and 27; every other version uses a hardware
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        webView.fitsSystemWindows = true

        webView.webViewClient = CustomerFAQWebViewClient(this)

        webView.webChromeClient = object : WebChromeClient() {

            // Returning true tells the WebView that the app shows the alert; the script stays
            // blocked until OK calls result.confirm, and the dialog can't be cancelled any other
            // way.
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                AlertDialog.Builder(view.context)
                    .setTitle("Message")
                    .setMessage(message)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        result.confirm()
                    }.setCancelable(false)
                    .create()
                    .show()
                return true
            }

            // OK makes the page's confirm() return true and Cancel makes it return false; the
            // dialog can't be dismissed any other way.
            override fun onJsConfirm(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult
            ): Boolean {
                AlertDialog.Builder(view.context)
                    .setTitle("Message")
                    .setMessage(message)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        result.confirm()
                    }.setNegativeButton(
                        android.R.string.cancel
                    ) { _, _ ->
                        result.cancel()
                    }
                    .setCancelable(false)
                    .create()
                    .show()
                return true
            }
        }
        // Exposed to the page as window.android, the same name onDestroyView removes; the trailing
        // lambda passed to the interface is empty.
        webView.addJavascriptInterface(CustomerFAQJavascriptInterface(this) {

        }, "android")

        return webView
    }

    /**
     * Needs mWebViewUrl set beforehand; the BaseFragment trace is named "_URL_" followed by the
     * URL.
     */
    fun loadWebView() {
        Timber.tag("CustomerFAQFragment").e(mWebViewUrl)
        traceStart("_URL_$mWebViewUrl")
        mWebView.loadUrl(mWebViewUrl!!)


    }


    private fun webVIewReLoad() {
        // Before the first load has set the URL (a view recreated while the click is still held),
        // that first load shows the page.
        Handler(Looper.getMainLooper()).post {
            if (::mWebViewUrl.isInitialized) loadWebView()
        }
    }

     /**
      * Casts the host activity, so this throws if the fragment is detached or hosted by a
      * different activity.
      */
     fun customerInQuiry(){
        (activity as CustomerSupportActivity).moveInQuiry()
    }
    fun moveToService(){
        (activity as CustomerSupportActivity).moveToAbout()
    }
    /**
     * The system chooses the app for the URL; if none can open it, startActivity throws
     * ActivityNotFoundException.
     */
    fun moveUrl(url:String){

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    }

}
