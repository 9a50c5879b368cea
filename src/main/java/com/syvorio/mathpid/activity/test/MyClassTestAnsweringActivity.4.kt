package com.syvorio.mathpid.activity.test

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class MyClassTestAnsweringActivity :
    BaseActivity(),
    TestAnsweringDelegateCallback,
    TestAnsweringDelegate {

    private lateinit var mWebViewUrl: String
    private var isResume = false
    private var isAnswerCheckProcess = false
    private var isFirstWrongAnswer = false
    private lateinit var mJson: JSONObject
    private var mFirstAnswerJson: JSONObject? = null
    private lateinit var mWebView: WebView
    private lateinit var mIncorrectWebview: WebView
    private var mNatnCd: String? = null
    private var mStgGrp: String? = null
    private var mEntryPathCd: String? = null
    private var mStdntSno: String? = null
    private var mAsgnSno: String? = null
    private var mAsgnDtlSno: String? = null

    /**
     * WebView Init Setting
     */
    fun initWebView(webView: WebView): WebView {
        // locales[0] is the user's first-priority locale, and it is used for the country_language
        // field.
        val locale = applicationContext.resources.configuration.locales[0]
        // The fields are appended in a fixed order, separated by semicolons. The last one is the
        // raw UTC offset truncated to whole hours, without daylight saving, so +5:30 gives 5 and
        // -3:30 gives -3.
        webView.settings.userAgentString = webView.settings.userAgentString + ";" +
            "MATHPID_ANDROID" + ";" +
            Build.MODEL + ";" +
            this.packageName + ";" +
            BuildC.getVersionName() + ";" +
            "GLOBAL01" + ";" +
            locale.country + "_" + locale.language + ";" +
            TimeUnit.HOURS.convert(GregorianCalendar().timeZone.getRawOffset().toLong(), TimeUnit.MILLISECONDS)

        // 길게 클릭 금지 설정
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false

        webView.settings.javaScriptEnabled = true

        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.supportZoom = false
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.setEnableSmoothTransition(true)
        }

        // 화면 해상도에 맞게 웹 화면의 viewport도 축소/확대 됨
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        webView.settings.mediaPlaybackRequiresUserGesture = false

        webView.settings.allowContentAccess = true

        webView.settings.domStorageEnabled = true

        webView.settings.setSupportMultipleWindows(true)

        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        // File URLs may not read other files or cross origins, even though file access itself is
        // allowed.
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false

        // 하드웨어 레이어 사용
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The view applies the system window insets as padding.
        webView.fitsSystemWindows = true

        // Intercepted URLs always load into mWebView, not into the webView argument, so mWebView
        // must be assigned before the first redirect.
        webView.webViewClient = MyClassTestWebViewClient(
            loadUrlCallbackLambda = { url ->
                mWebView.loadUrl(url)
            },
            openAssetCallbackLambda = { filename ->
                this@MyClassTestAnsweringActivity.assets.open(filename)
            },
            startActivityCallbackLambda = { inputIntent ->
                startActivity(inputIntent)
            }
        )

        webView.webChromeClient = object : WebChromeClient() {}
        // The name "android" must match the one removed in finished(). The callback passed here
        // ignores everything it receives.
        webView.addJavascriptInterface(
            MyClassTestAnsweringJavascriptInterface(
                context = this,
                callback = { }
            ),
            "android"
        )

        return webView
    }

    /**
     * These settings match initWebView, but no WebViewClient, WebChromeClient or JavaScript
     * interface is attached here.
     */
    private fun initIncorrectWebView(webView: WebView): WebView {
        val locale = applicationContext.resources.configuration.locales[0]
        webView.settings.userAgentString = webView.settings.userAgentString + ";" +
            "MATHPID_ANDROID" + ";" +
            Build.MODEL + ";" +
            this.packageName + ";" +
            BuildC.getVersionName() + ";" +
            "GLOBAL01" + ";" +
            locale.country + "_" + locale.language + ";" +
            TimeUnit.HOURS.convert(GregorianCalendar().timeZone.getRawOffset().toLong(), TimeUnit.MILLISECONDS)
        // 길게 클릭 금지 설정
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false

        webView.settings.javaScriptEnabled = true

        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.supportZoom = false
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.setEnableSmoothTransition(true)
        }

        // 화면 해상도에 맞게 웹 화면의 viewport도 축소/확대 됨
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

        // 하드웨어 레이어 사용
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.fitsSystemWindows = true

        return webView
    }

    fun loadWebView() {
        mWebView.loadUrl(mWebViewUrl)
    }

    /**
     * The timer stops first so it cannot fire during teardown. Only mWebView is removed from the
     * container and destroyed, while mIncorrectWebview is only blanked and paused. Any exception
     * ends the remaining steps, but it is logged rather than rethrown.
     */
    fun finished() {
        stopTimeOverTimer()

        try {
            mIncorrectWebview.run {
                clearFocus()
                removeJavascriptInterface("android")
                loadUrl("about:blank")
                clearHistory()
                removeAllViews()
                removeAllViewsInLayout()
                stopLoading()
                onPause()
            }
            mWebView.run {
                clearFocus()
                removeJavascriptInterface("android")
                loadUrl("about:blank")
                clearHistory()
                removeAllViews()
                removeAllViewsInLayout()
                stopLoading()
                onPause()
                visibility = View.GONE
            }
            activityBinding.webViewContainer.removeView(mWebView)
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDeviceInfo() {
        Timber.d("setDeviceInfo")

        activityBinding.ivCloseBtn.isEnabled = true

        val lang = CommonUtil.getLangCd()
        val characterId = viewModel.getHomeRepository().getMemberInfo()?.characterId
        // Only screen type 17 is reported as "phone". Every other value is reported as "tablet".
        val devicetype = if (CommonUtil.getScreenType(this) == 17) "phone" else "tablet"

        activityBinding.viewLoading.visibility = View.VISIBLE
        // The values are concatenated into the script unescaped. A null characterId is sent as the
        // string "null".
        runJavaScript(
            "window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": {" +
                "\"lang\": \"" + lang + "\", \"characterId\": \"" + characterId + "\", \"devicetype\": \"" + devicetype + "\"}}));"
        )

        // The test data is fetched 250 ms after the event is dispatched, on the main thread. The
        // page's handling of setDeviceInfo is not awaited.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                getTestInformation()
                traceStop()
            },
            250
        )
    }

    private fun getTestInformation() {
        // A resumed session skips the start request and continues from the next test.
        if (isResume) {
            startNextTestWithResume()
        } else {
            viewModel.getTestStartV2(
                natnCd = mNatnCd,
                stgGrp = mStgGrp,
                entryPathCd = mEntryPathCd,
                stdntSno = mStdntSno,
                asgnSno = mAsgnSno,
                asgnDtlSno = mAsgnDtlSno
            )
        }
    }

    @Throws(JSONException::class)
    fun getNextTestInformation(json: JSONObject) {
        isAnswerCheckProcess = true
        mJson = json

        // mFirstAnswerJson tracks every submission until isFirstWrongAnswer is set. After that it
        // keeps the last answer stored before the flag changed.
        if (!isFirstWrongAnswer) {
            mFirstAnswerJson = json
        }

        // While either API send is pending, the submission is dropped without a dialog or
        // nextProcess. mJson and isAnswerCheckProcess have already been updated above.
        if (!viewModel.isApiSend() && !viewModel.isCheckApiSend()) {
            var strTitleMessage = ""
            var strLabelMessage = ""
            val emptyAnswer = TestUtil.isEmpty(json)
            val emptyCount = if (json.has("emptyCount")) {
                json.getString("emptyCount")
            } else {
                ""
            }
            // The dialog appears only for an empty answer whose emptyCount is present and at most
            // 3. For example, "3" shows msg045 with the answer label, "2" shows msg044 with the
            // confirm label, and "4" or a missing count goes straight to nextProcess.
            if (emptyAnswer && emptyCount.isNotEmpty() && (emptyCount.toInt() <= 3)) {
                val emptyCountInt = emptyCount.toInt()
                when {
                    emptyCountInt == 3 -> {
                        strTitleMessage = getString(R.string.MESSAGE_msg045)
                        strLabelMessage = getString(R.string.answer_text)
                    }

                    emptyCountInt < 3 -> {
                        strTitleMessage = getString(R.string.MESSAGE_msg044)
                        strLabelMessage = getString(R.string.confirm_text)
                    }
                }

                val nextTestDialogDelegate: Lazy<CommonDialog> = inject()
                val nextTestDialog by nextTestDialogDelegate
                nextTestDialog
                    .bindDialogData(
                        title = strTitleMessage,
                        isShowCancel = false,
                        labelConfirm = strLabelMessage
                    )
                    .bindButtonListener(
                        onConfirmClick = {
                            onNextTestDialogConfirmed(emptyCountInt, this, nextTestDialogDelegate)
                        }
                    )
                    .show(supportFragmentManager, "CommonDialog")
            } else {
                nextProcess(json)
            }
        }
    }

}
