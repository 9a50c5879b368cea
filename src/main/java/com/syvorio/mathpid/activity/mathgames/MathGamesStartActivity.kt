/*
 * Hosts a web-based math game, either "professork" or "brainbattle", in a WebView, passing player
 * and locale details to the page as URL query parameters. The companion start() packs the values
 * into Intent extras. onCreate reads them back and checks them, then either builds the WebView
 * through setView and initWebView or shows an error dialog that closes the screen. The page
 * reaches the app through a JavaScript interface named "android", and the activity calls
 * window.onForeground, onBackground and onBackPressed in the page as lifecycle and back events
 * occur. mWebView is assigned only on the valid path, so onResume and onPause check whether it is
 * initialized and onDestroy wraps its teardown in a try.
 */
package com.syvorio.mathpid.activity.mathgames

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.view.updateLayoutParams

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityMathGamesStartBinding
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.NavigationController

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class MathGamesStartActivity : BaseActivity() {
    private val activityBinding: ActivityMathGamesStartBinding by lazy { ActivityMathGamesStartBinding.inflate(layoutInflater) }
    var gameType : String? = null
    lateinit var plyrId : String
    lateinit var langCd : String
    lateinit var limitStgCd : String
    lateinit var mbrId : String
    lateinit var cntryCd : String
    lateinit var osType : String
    var moveToAct: String? = null

    lateinit var mWebView : WebView
    lateinit var mWebViewUrl : String

    val navigationController: NavigationController by inject { parametersOf(this) }

    /**
     * Script text for runJavaScript; that method clears it back to empty once the WebView returns
     * a result.
     */
    var javascript: String = ""
    private var backBtnTime : Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        Timber.d("MathGamesStartActivity onCreate")
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The language code comes from CommonUtil, not from the Intent extras.
        langCd = CommonUtil.getLangCd()
        intent?.extras?.let {
            // A missing extra becomes the text "null" here rather than Kotlin null, because
            // toString is called on the nullable cast result.
            gameType =  (it["gameType"] as? String).toString()
            plyrId =  (it["plyrId"] as? String).toString()
            limitStgCd =  (it["limitStgCd"] as? String).toString()
            cntryCd =  (it["cntryCd"] as? String).toString()
            osType =  (it["osType"] as? String).toString()
            mbrId =  (it["mbrId"] as? String).toString()
            moveToAct =  (it["moveToAct"] as? String).toString()
        }

        // Only two combinations are accepted. Examples: gameType "professork" with plyrId "p1" and
        // limitStgCd "S3" passes; "professork" with an empty limitStgCd fails; "brainbattle" needs
        // only plyrId; any other gameType goes to the error dialog.
        if (plyrId.isNotEmpty() && ((gameType.equals("professork") && limitStgCd.isNotEmpty())
                    || (gameType.equals("brainbattle")))) {
            setView()
        }else{
            //, 플레이어ID 공백인 경우 에러 처리...
            showDialog()
        }

        // Registered against this activity's lifecycle and enabled from the start, so it replaces
        // the default back handling.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MathGamesStartActivity::class.java)
        }

        fun start(
            context: Context,
            gameType: String,
            langCd: String,
            plyrId: String,
            sbsceMbrId: String,
            limitStgCd: String,
            cntryCd: String,
            osType: String,
            moveToAct: String? = null
        ) {
            val intent = createIntent(context).apply {
                putExtra("gameType", gameType)
                putExtra("plyrId", plyrId)
                putExtra("limitStgCd", limitStgCd)
                putExtra("mbrId", sbsceMbrId)
                putExtra("cntryCd", cntryCd)
                putExtra("osType", osType)
                // When moveToAct is omitted, onCreate reads "null". That is not "Y", so onDestroy
                // then skips navigation.
                moveToAct?.let {
                    putExtra("moveToAct", it)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        activityBinding?.let {
            it.webView.onResume()
            // resumeTimers resumes JavaScript timers for every WebView in the process, not only
            // this one.
            it.webView.resumeTimers()
        }
        if (::mWebView.isInitialized) {
            // A zero delay still defers the call to a later main-loop pass, after onResume has
            // returned.
            Handler(Looper.getMainLooper()).postDelayed({
                mWebView.evaluateJavascript("window.onForeground();") { }
            }, 0)
        }
    }

    override fun onPause() {
        if (!::mWebView.isInitialized) { super.onPause(); return }
        Handler(Looper.getMainLooper()).postDelayed({
            mWebView.evaluateJavascript("window.onBackground();") { }
        }, 0)
        mWebView.invalidate()
        // Fixes the layout params to the WebView's current pixel size, so the view keeps its size
        // while paused.
        mWebView.updateLayoutParams<FrameLayout.LayoutParams> {
            this.width = mWebView.width
            this.height = mWebView.height
        }
        activityBinding?.let {
            it.webView.onPause()
            // Pauses timers process-wide; onResume undoes this with resumeTimers.
            it.webView.pauseTimers()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // When setView never ran, reading mWebView throws UninitializedPropertyAccessException,
        // which this catch absorbs.
        try {
            mWebView.onPause()
            mWebView.removeJavascriptInterface("android")
            // Blank page, history and cache are cleared and the view is hidden before destroy()
            // releases the WebView.
            mWebView.loadUrl("about:blank");
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.removeAllViewsInLayout();
            mWebView.visibility = View.GONE;
            mWebView.destroy();
        }catch (e: Exception){

        }
        // Navigation to the class screen happens as this activity is torn down, before
        // super.onDestroy.
        if(moveToAct == "Y"){
            navigationController.navigateToMyClassActivity()
        }
        super.onDestroy()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The script's result callback is empty, and finish() runs at once without waiting for
            // the page to respond.
            mWebView.evaluateJavascript("window.onBackPressed();") { }
            Timber.d("MathGamesStartActivity onBackPressed is called.")
            finish()
        }
    }

    //WebView 생성
    private fun setView() {
        mWebView = activityBinding.webView
        // This switch is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
        mWebView = initWebView(mWebView)
        // The URL is built and loaded 250 ms after the settings are applied.
        Handler(Looper.getMainLooper()).postDelayed({
            if(gameType == "professork"){
                //로딩 딜레이 주기
                mWebViewUrl = BuildC.urlProfessork
                // Example: base URL +
                // "?langCd=ko&plyrId=p1&limitStgCd=S3&mbrId=m1&cntryCd=KR&osType=android&deviceType=android".
                // Values are inserted as they are, without encoding.
                mWebViewUrl = ("${mWebViewUrl}?langCd=${langCd}&plyrId=${plyrId}&limitStgCd=${limitStgCd}&mbrId=${mbrId}&cntryCd=${cntryCd}&osType=${osType}&deviceType=android")
            }else {
                mWebViewUrl = BuildC.urlBrainBattle
                // Any gameType other than "professork" lands here. limitStgCd is left out, and
                // stage builds append "&system=dev".
                mWebViewUrl = ("${mWebViewUrl}?langCd=${langCd}&plyrId=${plyrId}&mbrId=${mbrId}&cntryCd=${cntryCd}&osType=${osType}&deviceType=android")
                if (BuildC.isStage) {
                    mWebViewUrl = "${mWebViewUrl}&system=dev"
                }
            }

            // A further post puts the load on yet another main-loop pass after the URL is set.
            Handler(Looper.getMainLooper()).post {
                loadWebView()
            }
        }, 250L)
    }

    //default세팅
    fun initWebView(webView: WebView): WebView {
        val context = applicationContext
        val locale = context.resources.configuration.locales.get(0)
        val country = locale.country
        val lang = locale.language
        val tz = GregorianCalendar().timeZone.rawOffset
        // convert truncates toward zero. A raw offset of 32,400,000 ms gives 9, and 19,800,000 ms
        // (UTC+5:30) gives 5. rawOffset leaves out daylight saving.
        val tzHours = TimeUnit.HOURS.convert(tz.toLong(), TimeUnit.MILLISECONDS)

        val userAgent = webView.settings.userAgentString
        // Example suffix: ";MATHPID_ANDROID;Pixel 7;<package>;1.2.0;GLOBAL01;KR_ko;9", appended to
        // the default agent string so the page can identify the app, device and locale.
        val appUserAgent = ("$userAgent;MATHPID_ANDROID;${Build.MODEL};${this.packageName};${BuildC.versionName};GLOBAL01;${country}_${lang};${tzHours}")
        webView.settings.setUserAgentString(appUserAgent)

        // WebView에서 long 클릭 방지
        webView.setOnLongClickListener(View.OnLongClickListener { true })
        // The listener returns true to consume long presses, so no text-selection or context
        // action starts.
        webView.isLongClickable = false;
        // javascript 동작 허용
        webView.settings.javaScriptEnabled = true
        // WebView 캐시 모드 설정 : 기본 동작
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT;
        // 줌 사용 여부 : false(사용 하지 않음)
        webView.settings.setSupportZoom(false)
        // 줌 컨트롤 사용 여부 설정(줌 사용 설정을 true 로 했을 때만 사용됨) : true(내장 줌 컨트롤 또는 화면 확대/축소 컨트롤을 사용), false(내장 줌 컨트롤 사용 안함)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        // 텍스트 줌 사이즈 설정 : 100
        webView.settings.textZoom = 100;
        // 이미지 네트워크 차단 여부
        webView.settings.blockNetworkImage = false;
        // 브라우저 이미지 표시 여부
        webView.settings.loadsImagesAutomatically = true;
        // 렌더링 우선 순위 : HIGH(UI 관련 처리하기 위한 WebKit 우선순위 높음)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // WebView 레이아웃 알고리즘 설정 : SINGLE_COLUMN(하나의 열에 레이아웃)
            webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            // 부드러운 전환을 허용 함으로써 렌더링의 성능을 향상 시킬 수 있습니다.
            webView.settings.setEnableSmoothTransition(true);
        }else{
            webView.settings.setSafeBrowsingEnabled(true);
        }
        // 컨텐츠 사이즈를 뷰포트에 맞추기 : 사용
        webView.settings.useWideViewPort = true
        // 컨텐츠를 한 화면에 맞추기 : 사용
        webView.settings.loadWithOverviewMode = true
        // javascript로 새 창을 생성할 수 이도록 설정 : 생성하도록(Default: false)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // 미디어 사용 Gesture 필요 여부 : 필요하지 않음
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // WebView 컨텐츠 엑세스 여부 : 사용
        webView.settings.allowContentAccess = true
        // Local Storage 사용 여부 : 사용
        webView.settings.domStorageEnabled = true
        //다중 윈도우를 지원하기 위해서는 아래 항목을 true로 셋팅한다.
        webView.settings.setSupportMultipleWindows(true);
        //APP에서 File API 열기 허용
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true;


        //Deprecated 대응
        webView.settings.allowFileAccessFromFileURLs = false; // 기본 값은 false
        webView.settings.allowUniversalAccessFromFileURLs = false;// 기본 값은 false

        // 하드웨어 가속 레이어 사용
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // 화면범위에 fit 해서 스크롤 되도록 함.
        webView.fitsSystemWindows = true;


        // Page navigation events go to MathGamesStartWebViewClient, which receives this activity.
        webView.webViewClient = MathGamesStartWebViewClient(this)

        //WebChromeClient는 웹페이지에서 자바스크립트의 alert와 같은 다이얼로그, 퍼미션, 권한 처리같은 것을 담당하는데요.
        //다이얼로그를 보여주기 위해서는 WebView와 context에 대한 레퍼런스가 필요합니다
        webView.webChromeClient = object : WebChromeClient() {
                // Returning true tells the WebView the app shows the alert itself. The dialog
                // cannot be cancelled, so the JsResult is completed only by the OK button.
                override fun onJsAlert(
                    view: WebView,
                    url: String?,
                    message: String?,
                    result: JsResult
                ): Boolean {
                    AlertDialog.Builder(view.context)
                        .setTitle("Message")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            result.confirm()
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                    return true
                }

                // OK confirms and Cancel cancels the JsResult, which gives the page's confirm()
                // call true or false.
                override fun onJsConfirm(
                    view: WebView,
                    url: String?,
                    message: String?,
                    result: JsResult
                ): Boolean {
                    AlertDialog.Builder(view.context)
                        .setTitle("Message")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            result.confirm()
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            result.cancel()
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                    return true
                }
            }

        //Web 에서 app 의 method 를 호출하는 인터페이스
        webView.addJavascriptInterface(MathGamesStartJavascriptInterface(this@MathGamesStartActivity, callback = {}), "android")

        return webView
    }


    fun loadWebView() {
        // A trace is started under the URL, prefixed with "_URL_", before the page load begins.
        traceStart("_URL_"+mWebViewUrl)
        mWebView.loadUrl(mWebViewUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun runJavaScript() {
        mWebView.post {
            mWebView.evaluateJavascript(javascript){ it ->
                Timber.d("RunJavaScript Result = $it")
                javascript = ""
                // Native Loading View Hide
                activityBinding.viewLoading.visibility = View.GONE
            }
        }
    }

    fun showDialog(){
        // The dialog instance comes from Koin injection rather than being constructed here.
        val commonDialog : CommonDialog by inject()
        commonDialog.apply {
            // Shows a fixed error message with a single confirm button and no cancel option.
            bindDialogData("게임 실행 중, 알 수 없는 오류가 발생했습니다. 잠시후 재시도 해주세요.",
                null,
                null,
                false,
                null,
                getString(R.string.confirm_text))?.bindButtonListener(null) {
                // Dismissing and then finishing closes the screen. onDestroy still runs, and it
                // may navigate if moveToAct is "Y".
                dismiss()
                finish()
            }
        }.show(supportFragmentManager, "CommonDialog")

    }
}
