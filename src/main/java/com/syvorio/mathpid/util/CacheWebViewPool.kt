/*
 * Keeps one WebView warmed up ahead of use. preload configures its settings and JavaScript dialog
 * handling, then runs four suspending steps in order on a background coroutine: load a base page,
 * load a learning page, dispatch a device-info event, and dispatch a sample question event. Each
 * step moves to the main dispatcher for WebView calls and stays suspended until an onPageFinished
 * for its exact URL, or an evaluateJavascript callback, resumes it. obtain cancels that chain and
 * detaches the view so a caller can attach it; restore destroys the view and builds a new one on
 * the same context wrapper.
 */
package com.syvorio.mathpid.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheWebViewPool {
    /**
     * Set to true only in executeDeviceInfoJS, as soon as the device-info script is queued rather
     * than when its callback fires; nothing here resets it, including restore.
     */
    private var loadFinished = false
    /**
     * Handle to the four-step chain launched by preload; obtain cancels it, which also cancels
     * whichever step is suspended at the time.
     */
    private var preLoadJob: Job? = null

    private val appCtx = MathpidApplication.applicationContext()
    /**
     * Starts on the application context; configure later swaps its base context without recreating
     * the WebView that was built on it.
     */
    private val contextWrapper = MutableContextWrapper(appCtx.applicationContext)
    internal var mCachedInstance: WebView =  WebView(contextWrapper)

    fun configure(activity: Context) {
        contextWrapper.baseContext = activity
    }

    fun obtain(): WebView {
        try {
            // Cancelling first stops the chain from issuing further loads or scripts. The bare
            // WebViewClient and null chrome client then remove the step listeners, and detaching
            // from any parent ViewGroup lets the caller add the view. Exceptions are swallowed, so
            // the same instance is returned even if one of these calls throws.
            preLoadJob?.cancel()
            mCachedInstance.stopLoading()
            mCachedInstance.webViewClient = object : WebViewClient() {}
            mCachedInstance.webChromeClient = null
            if(mCachedInstance.parent != null) {
                val parent = mCachedInstance.parent as ViewGroup
                parent.removeView(mCachedInstance)
            }

        } catch (e: Exception) {
        }
        return mCachedInstance
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun preload() {
        // The first locale of the app configuration supplies the country and language for the user
        // agent suffix.
        val currentLocale = appCtx.resources.configuration.locales[0]
        // += appends to the current user agent, so calling preload twice on one instance appends
        // the suffix twice. The last field is the raw zone offset in whole hours: 32400000 ms
        // converts to 9, and -12600000 ms (minus 3:30) converts to -3 because convert truncates.
        // Daylight saving is not included.
        mCachedInstance.settings.userAgentString += ";MATHPID_ANDROID;${Build.MODEL};${appCtx.packageName};${BuildC.versionName};GLOBAL01;${currentLocale.country}_${currentLocale.language};" + "${
            TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)}"
        mCachedInstance.settings.javaScriptEnabled = true
        mCachedInstance.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mCachedInstance.settings.setSupportZoom(false)
        mCachedInstance.settings.builtInZoomControls = false
        mCachedInstance.settings.displayZoomControls = false
        mCachedInstance.settings.textZoom = 100
        mCachedInstance.settings.blockNetworkImage = false
        mCachedInstance.settings.loadsImagesAutomatically = true
        mCachedInstance.settings.useWideViewPort = true
        mCachedInstance.settings.loadWithOverviewMode = true
        mCachedInstance.settings.javaScriptCanOpenWindowsAutomatically = true
        mCachedInstance.settings.mediaPlaybackRequiresUserGesture	= false
        mCachedInstance.settings.allowContentAccess	= true
        mCachedInstance.settings.domStorageEnabled = true
        mCachedInstance.settings.setSupportMultipleWindows(true)
        mCachedInstance.settings.allowFileAccess = true
        mCachedInstance.settings.allowContentAccess	= true
        // File URLs may be loaded, but scripts running from them cannot read other files or other
        // origins.
        mCachedInstance.settings.allowFileAccessFromFileURLs = false
        mCachedInstance.settings.allowUniversalAccessFromFileURLs = false
        mCachedInstance.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mCachedInstance.fitsSystemWindows = true
        //listener
        mCachedInstance.webChromeClient = object : WebChromeClient() {
            // Returning true suppresses the default dialog, and confirming right away means page
            // scripts never block on alert.
            override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
                result.confirm()
                return true
            }
            // confirm() calls are cancelled at once, so page scripts receive false.
            override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
                result.cancel()
                return true
            }
        }
        // The steps run strictly in sequence because each one suspends until its callback resumes
        // it. The coroutine starts on IO, but every step moves its WebView work to Main.
        preLoadJob = CoroutineScope(Dispatchers.IO).launch {
            //1. load the base page
            loadBaseURL()
            //2. load the learning page
            loadLearningURL()
            //3. send device info
            executeDeviceInfoJS()
            //4. send a dummy question
            executeDummyLearningJS()
        }
    }

    /**
     * Resumes only when onPageFinished reports a URL equal to preUrl. If the final URL differs,
     * for example after a redirect, the chain stays suspended until obtain cancels it.
     */
    private suspend fun loadBaseURL(): Boolean = suspendCancellableCoroutine { continuation ->
        val preUrl = "${BuildC.urlPrefix}/?LOCALE=${Locale.getDefault().language}&CHN_CD=GLOBAL01&LAUNCH_TYPE=GLOBAL01"
        // Keeps a second onPageFinished for the same URL from resuming the continuation twice.
        var resumed = false
        // The suspending block returns immediately; installing the client and loading the page
        // happen later on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            mCachedInstance.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (url == preUrl) {
                        try {
                            if (continuation.isActive && !resumed) {
                                resumed = true
                                continuation.resume(true)
                                continuation.invokeOnCancellation {
                                    view?.webViewClient = object : WebViewClient() {}
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // The client is installed before loadUrl so that the finish callback for this load is
            // observed.
            mCachedInstance.loadUrl(preUrl)
        }
    }

    /**
     * The new WebView gets none of preload's settings, user agent suffix or clients, so preload
     * has to run again to warm it. preLoadJob is not cancelled here.
     */
    fun restore() {
        mCachedInstance.destroy()
        mCachedInstance = WebView(contextWrapper)
    }

    private suspend fun loadLearningURL(): Boolean = suspendCancellableCoroutine { continuation ->
        var resumed = false

        // The URL is built only once checkRun hands back d. If d is null or empty the plain prefix
        // is used; otherwise d = "1.2" gives "prefix?version=1.2", and onPageFinished must report
        // exactly that string.
        AppVersion(mCachedInstance).checkRun { d ->
            var learningUrl = BuildC.urlTestPrefix
            //add version info on url
            if(!d.isNullOrEmpty()) {
                learningUrl = "$learningUrl?version=$d"
            }
            // Moves to Main whatever thread checkRun calls back on, because the WebView calls must
            // run there.
            CoroutineScope(Dispatchers.Main).launch {
                mCachedInstance.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        if (url == learningUrl) {
                            try {
                                if (continuation.isActive && !resumed) {
                                    continuation.resume(true)
                                    resumed = true
                                    continuation.invokeOnCancellation {
                                        view?.webViewClient = object : WebViewClient() {}
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                mCachedInstance.loadUrl(learningUrl)
            }
        }
    }

    /**
     * Sends a setDeviceInfo CustomEvent carrying the language code, a character id string resource
     * and phone or tablet. The evaluateJavascript result callback resumes the continuation.
     */
    private suspend fun executeDeviceInfoJS(): Boolean = suspendCancellableCoroutine { continuation ->
        val langCd = CommonUtil.getLangCd()
        // screen type 17 is reported for phones
        val devicetype = if (CommonUtil.getScreenType(appCtx) == 17) "phone" else "tablet"
        val javascript =
            "window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": {\"lang\": \"${langCd}\", \"characterId\": \"${appCtx.getString(R.string.character_01)}\", \"devicetype\": \"${devicetype}\"}}));"
        CoroutineScope(Dispatchers.Main).launch {
            mCachedInstance.evaluateJavascript(javascript, object : ValueCallback<String> {
                override fun onReceiveValue(json: String?) {
                    try {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
            // Runs right after the script is queued, before onReceiveValue fires, so
            // checkLoadFinish can be true while the device-info step is still pending.
            loadFinished = true
        }
    }

    /**
     * The last step of the chain. A fixed onLearningInfoNext event is dispatched, and the
     * evaluateJavascript callback resumes the continuation, which completes preLoadJob.
     */
    private suspend fun executeDummyLearningJS(): Boolean = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.Main).launch {
            // Backslashes are escaped once for the Kotlin literal and again for the JavaScript
            // string, so the event detail receives single backslashes in the markup.
            val qst = "window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": {\"estQstNowNo\":1,\"explAcrcyRt\":\"0\",\"explSped\":\"0\",\"fontSize\":\"100;100;85;100\",\"kypdTyCd\":\"KP01\",\"objctExmpCn\":\"\",\"objctYn\":\"N\",\"prgsCd\":\"W\",\"qstCd\":\"A06010006\",\"qstCn\":\"\\\\begin{align}&~~~\\\\img[][200px][97px]{https:\\/\\/cdn.example\\/brs\\/img\\/common\\/image\\/1607658310064686855.svg}\\\\\\\\&4\ub294~3\uacfc~\\\\boxed{\\\\cssId{inputArea0}{1}}\ub85c~\uac00\ub97c~\uc218~\uc788\uc2b5\ub2c8\ub2e4.\\\\end{align}\",\"qstCransr\":\"1\",\"stepNm\":\"9\uae4c\uc9c0\uc758 \uc218\",\"stgCd\":\"A06_0_1\",\"stgNm\":\"2~5 \uac00\ub974\uae30\",\"textCn\":\"\uadf8\ub9bc\uc744 \ubcf4\uace0 \u25a1 \uc548\uc5d0 \uc54c\ub9de\uc740 \uc218\ub97c \uc368\ub123\uc73c\uc138\uc694.\",\"totQstCt\":10}}));"
            mCachedInstance.evaluateJavascript(qst, object : ValueCallback<String> {
                override fun onReceiveValue(json: String?) {
                    try {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    /**
     * Reads the flag set by executeDeviceInfoJS; it reports whether that step was reached, not
     * whether the whole chain completed.
     */
    fun checkLoadFinish():Boolean {
        return loadFinished
    }
}
