/*
 * Shows a wrong-answer note in two WebViews: a main page loaded from BuildC.urlCheckWrongPrefix,
 * and a popup page that renders one item's explanation through a MathJax URL. The questions come
 * in through intent extras as either myClassList or diagnosisResultItems, and viewModel.isNowIndex
 * picks the current one. Public methods push data into the main page by writing a script into the
 * shared javascript field, which runJavaScript evaluates and then clears. Each WebView is set up
 * once by initWebView, paused and resumed with the activity, and torn down in finished() and
 * onDestroy().
 */
package com.syvorio.mathpid.activity.incorrectanswernote

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityIncorrectAnswerNoteBinding
import com.syvorio.mathpid.model.DiagnosisIncorrectAnswerModel
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.model.response.CorrectAnswer
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.NavigationController
import java.net.URLEncoder
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Lists and fields are filled from extras before setBinding and setObserver run, because
 * viewModel.initialize receives myClassList.
 */
class IncorrectAnswerNoteActivity : BaseActivity() {

    /**
     * Inflated lazily; setContentView in onCreate is the first access, so every later use of the
     * binding gets the same views.
     */
    private val activityBinding by lazy {
        ActivityIncorrectAnswerNoteBinding.inflate(layoutInflater)
    }
    /**
     * isNowIndex on this view model is the shared cursor. Every method that sends, retries or
     * explains reads the item at that index.
     */
    val viewModel: IncorrectAnswerNoteActivityViewModel by viewModel()
    var incorrectCount = 0
    var lrnEntyScnCd = ""
    var thmaCd = ""
    var stgCd = ""
    var lrnTmeSn = ""
    var sid = ""
    var type = ""
    /**
     * Filled from the "resultItems" extra. onCreate, callJavaScriptOnWransr and callRetryTest use
     * it only when the myClassList branch did not act.
     */
    var diagnosisResultItems : ArrayList<CorrectAnswer>? = null
    /**
     * When non-null, onCreate configures tabs from this list and skips the diagnosis branch
     * entirely.
     */
    var myClassList : ArrayList<MyClassWrongAnswerModel>? = null
    var stgGrp = ""
    /**
     * Only startDiagnosisV3 puts the "EntyCd" extra. Its value picks the retry label in onCreate.
     */
    var entyCd: String = ""
    /**
     * Built in onCreate from the item at isNowIndex, or set to null when the chosen list is empty.
     */
    var loggerEventValues: Map<String, Any>? = null

    /**
     * Koin resolves the controller with this activity as its parameter.
     */
    val navigationController: NavigationController by inject { parametersOf(this) }

    /**
     * Becomes true only after one of the two lists has configured tabs and UI in onCreate.
     */
    var isLoadComplete = false

    // onBackPressedDispatcher
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back presses go through finished(), so both WebViews are destroyed before the activity
        // finishes.
        override fun handleOnBackPressed() {
            finished()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = activityBinding.root
        setContentView(view)

        Timber.d("IncorrectAnswerNoteActivity onCreate")
        // Each read is guarded by hasExtra, so a field keeps its default when its extra is absent.
        intent?.apply {
            if (hasExtra("count")) {
                incorrectCount = getIntExtra("count", 0)
            }
            if (hasExtra("lrnEntyScnCd")) {
                lrnEntyScnCd = getStringExtra("lrnEntyScnCd")!!
            }
            if (hasExtra("thmaCd")) {
                thmaCd = getStringExtra("thmaCd")!!
            }
            if (hasExtra("stgCd")) {
                stgCd = getStringExtra("stgCd")!!
            }
            if (hasExtra("resultItems")) {
                // The whole list is deserialized from the extra and replaces the null default.
                diagnosisResultItems = this.getSerializableExtra("resultItems") as ArrayList<CorrectAnswer>
            }
            if (hasExtra("myClassList")) {
                myClassList = this.getSerializableExtra("myClassList") as ArrayList<MyClassWrongAnswerModel>
            }
            // Sets the starting item. The companion starters that put "index" are the two
            // diagnosis ones.
            if (intent.hasExtra("index")) {
                viewModel.isNowIndex = getIntExtra("index", 0)
            }
            if (hasExtra("sid")) {
                sid = getStringExtra("sid")!!
            }
            if (hasExtra("type")) {
                // The qualifier is needed because inside Intent.apply a bare `type` would resolve
                // to Intent's own type property, not this activity's field.
                this@IncorrectAnswerNoteActivity.type = getStringExtra("type")!!
            }

            if (hasExtra("EntyCd")) {
                entyCd = getStringExtra("EntyCd")!!
            }
        }

        setBinding()
        setObserver()

        activityBinding.apply {
            Timber.d("activityBinding.apply 1.")
            // The header text changes only for a non-empty diagnosis list. An empty list or a
            // myClassList entry keeps the layout's text.
            diagnosisResultItems?.let {
                if (it.isNotEmpty()) {
                    val tmp = getString(R.string.DT_question_you_solved_idontknow)
                    Timber.d("forDebugging=$tmp")
                    headerView.textViewNavigation.text = tmp
                    Timber.d("activityBinding.apply 2.")
                }
            }
            Timber.d("activityBinding.apply 3.")
            // mWebView must be assigned before initWebView runs. initWebView compares its argument
            // with mWebView and registers the interface on mWebView, so reading the lateinit
            // unassigned would throw.
            mWebView = webView

            // Remote debugging of page content follows BuildC.isDebugging.
            WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
            initWebView(mWebView)

            (Handler(mainLooper)).postDelayed({
                val appVersion = AppVersion(webView)
                appVersion.checkRun { currentVersion ->
                    var url = BuildC.urlCheckWrongPrefix

                    // For version "1.2.3" the URL becomes "<prefix>?version=1.2.3". A null or
                    // empty version leaves the prefix alone.
                    if (! currentVersion.isNullOrEmpty()) {
                        url = "$url?version=$currentVersion"
                    }

                    // UIThread loadWebView
                    (Handler(mainLooper)).post {
                        loadWebView(url)
                    }
                }
            }, 250L)

            (Handler(mainLooper)).postDelayed({
                initWebView(mPopupWebView)
            }, 500L)
            mPopupWebView = popupWebView

            mWebView?.let { webView ->
                webView.visibility = View.VISIBLE
            }

            // "DLESC01" selects QZ_03_01_msg008. Any other value, including the empty default,
            // selects QZ_03_01_msg002.
            if (entyCd.equals("DLESC01")) {
                textviewRetry.text = resources.getString(R.string.QZ_03_01_msg008)
            } else {
                textviewRetry.text = resources.getString(R.string.QZ_03_01_msg002)
            }

            // The tab count equals the list size, and the history sub-title card is hidden only
            // for this source.
            if (myClassList != null) {
                viewModel.setTab(myClassList!!.size)
                viewModel.setUI()
                materialcardviewHistoryTitleSub.visibility = View.GONE
                if (myClassList.isNullOrEmpty().not()) {
                    // The item at isNowIndex supplies the logging values together with the last
                    // layout name.
                    val item =
                        myClassList!![viewModel.isNowIndex]
                    loggerEventValues = CommonUtil.setCommonEventValues(app.getLastLayoutName(), item.stgNm, item.stepNm, item.stgNm, item.stgCd, item.qstCd)
                } else {
                    loggerEventValues = null
                }
                isLoadComplete = true
            } else if (diagnosisResultItems != null) {
                viewModel.setTab(diagnosisResultItems!!.size)
                viewModel.setUI()
                if (diagnosisResultItems.isNullOrEmpty().not()) {
                    val item = diagnosisResultItems!![viewModel.isNowIndex]
                    // thmaNm may be null, so an empty string is passed in its place.
                    loggerEventValues = CommonUtil.setCommonEventValues(
                        app.getLastLayoutName(),
                        item.thmaNm ?: "",
                        item.stepNm,
                        item.stgNm,
                        item.stgCd,
                        item.qstCd
                    )
                } else {
                    loggerEventValues = null
                }
                isLoadComplete = true
            }
        }

        // Tied to this lifecycle owner, so the callback stops receiving back presses once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Replaces the activity's intent and re-reads the extras, except "index" and "EntyCd". Tabs,
     * header and WebView pages from onCreate are not rebuilt here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)

        intent.apply {
            if (hasExtra("count")) {
                incorrectCount = getIntExtra("count", 0)
            }
            if (hasExtra("lrnEntyScnCd")) {
                lrnEntyScnCd = getStringExtra("lrnEntyScnCd")!!
            }
            if (hasExtra("thmaCd")) {
                thmaCd = getStringExtra("thmaCd")!!
            }
            if (hasExtra("stgCd")) {
                stgCd = getStringExtra("stgCd")!!
            }
            if (hasExtra("resultItems")) {
                diagnosisResultItems = this.getSerializableExtra("resultItems") as ArrayList<CorrectAnswer>
            }

            if (hasExtra("myClassList")) {
                myClassList = this.getSerializableExtra("myClassList") as ArrayList<MyClassWrongAnswerModel>
            }
            if (hasExtra("sid")) {
                sid = getStringExtra("sid")!!
            }
            if (hasExtra("type")) {
                this@IncorrectAnswerNoteActivity.type = getStringExtra("type")!!
            }
        }
    }

    /**
     * resumeTimers and pauseTimers act on JavaScript timers of all WebViews in the process, not
     * only these two.
     */
    override fun onResume() {
        super.onResume()
        activityBinding?.let { binding ->
            binding.webView.resumeTimers()
            binding.webView.onResume()
            binding.popupWebView.resumeTimers()
            binding.popupWebView.onResume()
        }
    }

    /**
     * Both WebViews are paused before super.onPause, so page scripts stop while the activity is in
     * the background.
     */
    override fun onPause() {
        activityBinding?.let { binding ->
            binding.webView.onPause()
            binding.webView.pauseTimers()
            binding.popupWebView.onPause()
            binding.popupWebView.pauseTimers()
        }
        super.onPause()
    }

    /**
     * Same teardown as finished(): the bridge named "android" is removed and the page is blanked
     * before destroy, popup first, then main.
     */
    override fun onDestroy() {
        mPopupWebView?.let { webView ->
            webView.clearFocus()
            webView.removeJavascriptInterface("android")
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.removeAllViews()
            webView.removeAllViewsInLayout()
            webView.stopLoading()
            webView.onPause()

            webView.visibility = View.GONE
            webView.destroy()
        }

        mWebView?.let { webView ->
            webView.clearFocus()
            webView.removeJavascriptInterface("android")
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.removeAllViews()
            webView.removeAllViewsInLayout()
            webView.stopLoading()
            webView.onPause()

            webView.visibility = View.GONE
            webView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Only myClassList is handed to the view model here. The diagnosis list is passed to it only
     * through setTab.
     */
    private fun setBinding() {
        activityBinding?.let { binding ->
            viewModel.initialize(binding, this, myClassList)
        }
    }

    /**
     * ################################
     * Observer
     * ################################
     */
    private fun setObserver() {
        // Both observers are registered before acquireBadgeFirstCourseResult is requested, so its
        // result reaches the badge observer.
        viewModel.apply {
            missonncorrectAnswerNoteLiveData.observe(this@IncorrectAnswerNoteActivity) {
            }

            // When payments is non-empty, earnGrade is requested with "GRD_0006". A popup then
            // shows the last payment, whose pnt is first replaced by the pnt of the last crncyGive
            // entry if there is one.
            firstEntryBadgeLiveData.observe(this@IncorrectAnswerNoteActivity) { model ->
                if (firstEntryBadgeLiveData.value?.data?.payments!!.isNotEmpty()) {
                    viewModel.earnGrade(CommonUtil.acceptLanguage, "GRD_0006")
                    firstEntryBadgeLiveData.value?.let { response ->
                        response.data?.let { result ->
                            result.payments.lastOrNull()?.let { item ->
                                result.crncyGive?.lastOrNull()?.let { reward ->
                                    item.pnt = reward.pnt
                                }

                                // isWing is true unless viewModel.isFree is set.
                                var isGradeTutorial = true
                                if (viewModel.isFree) {
                                    isGradeTutorial = false
                                }

                                val data = PopupDataModel(
                                    titleNm = item.titleNm,
                                    questNm = item.questNm,
                                    badgeImg = item.badgeImg,
                                    pnt = item.pnt,
                                )

                                navigationController.navigateToBadgePopupFragment(data, "badgeEntryDialog", isButtonShowing = true, isLocked = false, isWing = isGradeTutorial)
                            }
                        }
                    }
                }
            }
            viewModel.acquireBadgeFirstCourseResult(
                CommonUtil.acceptLanguage,
                viewModel.getLearnerId(),
                CommonUtil.langCd,
                "RESULT_1")
        }
    }

    /** Custom WebView */
    lateinit var mWebView: WebView
    lateinit var mPopupWebView: WebView

    /**
     * Sets up either WebView and returns the same instance. The user agent gets a suffix such as
     * ";MATHPID_ANDROID;<model>;<package>;<version>;GLOBAL01;US_en;9" for a +9:00 zone, where the
     * raw offset is converted to hours and truncated, so a −3:30 zone gives −3.
     */
    fun initWebView(webView: WebView): WebView {
        val locale: Locale = applicationContext.resources.configuration.locales.get(0)

        webView.settings.userAgentString = webView.settings.userAgentString + ";MATHPID_ANDROID;" + Build.MODEL + ";" + packageName + ";" + BuildC.versionName + ";GLOBAL01;" + locale.country + "_" + locale.language + ";" + TimeUnit.HOURS.convert((GregorianCalendar()).timeZone.getRawOffset().toLong(), TimeUnit.MILLISECONDS)
        // Long presses are consumed, so the page shows no selection or context menu.
        webView.setOnLongClickListener { v -> true }
        webView.isLongClickable = false
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setSupportZoom(false) // 줌 막기
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        // Fixing text zoom at 100 stops the system font scale from resizing page text.
        webView.settings.setTextZoom(100)
        webView.settings.blockNetworkImage = false // 네트워크 이미지 가져오기
        webView.settings.loadsImagesAutomatically = true // 웹뷰가 앱에 등록된 이미지 리소스를 자동으로 로드하도록 설정
        // On API 26 and above only safe browsing is enabled. Below that, render priority,
        // single-column layout and smooth transition are set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true // API 26 이상에서만
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.setEnableSmoothTransition(true)
        }
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        // 자바스크립트로 새 창 열기 허용
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // media, video 등 자동 재생을 허용하도록 설정한다.
        webView.settings.mediaPlaybackRequiresUserGesture = false

        webView.settings.allowContentAccess = true  // 웹뷰 콘텐츠 접근
        webView.settings.domStorageEnabled = true    // web storage 구성요소 사용
        webView.settings.setSupportMultipleWindows(true) // 멀티 윈도우 사용 여부 변경
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true //default true

        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false    // JS 코드의 XMLHttpRequest 실행 시 발생하는 cross domain 설정을 허용하는 메소드 (default: false)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.fitsSystemWindows = true


        // JavaScript alert and confirm appear as native dialogs that cannot be dismissed without a
        // button. That guarantees the JsResult is confirmed or cancelled, which the page's script
        // waits on. Returning true tells the WebView the dialog was handled.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
                AlertDialog.Builder(view.context)
                    .setTitle("Message")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { di, i -> result.confirm() }
                    .setCancelable(false)
                    .create()
                    .show()
                return true
            }

            override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
                AlertDialog.Builder(view.context)
                    .setTitle("Message")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { di, i -> result.confirm() }
                    .setNegativeButton(android.R.string.cancel) { di, i -> result.cancel() }
                    .setCancelable(false)
                    .create()
                    .show()
                return true
            }
        }

        // The popup WebView gets the explanation interface and the main one gets the note
        // interface. Both are named "android", the name removed during teardown.
        if (mWebView != webView) {
            mPopupWebView.addJavascriptInterface(IncorrectAnswerNoteExplJavascriptInterface(this@IncorrectAnswerNoteActivity) {

            }, "android")
        } else {
            mWebView.addJavascriptInterface(IncorrectAnswerNoteJavascriptInterface(this@IncorrectAnswerNoteActivity) {

            }, "android")
        }
        return webView
    }

    /**
     * Loads into the binding's webView, which is the same object as mWebView, after traceStart().
     */
    fun loadWebView(url: String) {
        traceStart()
        val webView = activityBinding.webView
        if (webView != null) {
            webView.loadUrl(url)
        }
    }

    /**
     * Each starter puts the extras that onCreate reads. Only startDiagnosisV3 adds "EntyCd", and
     * only the single-sid start adds type "myclass".
     */
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, IncorrectAnswerNoteActivity::class.java)
        }

        fun startDiagnosis(context: Context, resultItems: ArrayList<DiagnosisIncorrectAnswerModel>, index: Int) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("resultItems", resultItems)
                    putExtra("lrnEntyScnCd", "DLESC01")
                    putExtra("index", index)
                })
        }

        /**
         * "EntyCd" = "DLESC01" here makes onCreate show the QZ_03_01_msg008 retry label.
         */
        fun startDiagnosisV3(context: Context, resultItems: ArrayList<CorrectAnswer>, index: Int) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("resultItems", resultItems)
                    putExtra("lrnEntyScnCd", "DLESC01")
                    putExtra("EntyCd", "DLESC01")
                    putExtra("index", index)
                })
        }

        /**
         * With a myClassList and no "index" extra, the starting item is whatever isNowIndex the
         * view model already holds.
         */
        fun startMyClass(context: Context, resultItems: ArrayList<MyClassWrongAnswerModel>, count: Int, stgGrp: String?) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("myClassList", resultItems)
                    putExtra("count", count)
                    putExtra("stgGrp", stgGrp)
                    putExtra("lrnEntyScnCd", "LESC01")
                })
        }

        fun start(context: Context, count: Int, lrnEntyScnCd: String, stgCd: String) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("count", count)
                    putExtra("lrnEntyScnCd", lrnEntyScnCd)
                    putExtra("stgCd", stgCd)
                })
        }

        fun start(context: Context, count: Int, lrnEntyScnCd: String, thmaCd: String, stgCd: String) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("count", count)
                    putExtra("lrnEntyScnCd", lrnEntyScnCd)
                    putExtra("thmaCd", thmaCd)
                    putExtra("stgCd", stgCd)
                })
        }

        /**
         * Sets type "myclass" and sid without any list, so neither list branch in onCreate runs.
         */
        fun start(context: Context, count: Int, sid: String) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("count", count)
                    putExtra("type", "myclass")
                    putExtra("sid", sid)
                })
        }

        fun startPopQuiz(context: Context, count: Int, lrnEntyScnCd: String, popSid: String) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("count", count)
                    putExtra("lrnEntyScnCd", lrnEntyScnCd)
                    putExtra("sid", popSid)
                })
        }

        fun startMonthly(context: Context, count: Int, lrnEntyScnCd: String, monthlySid: String) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("count", count)
                    putExtra("lrnEntyScnCd", lrnEntyScnCd)
                    putExtra("sid", monthlySid)
                })
        }
    }

    /**
     * Any exception during teardown is swallowed, so super.finish() is always reached. That
     * includes reading a lateinit WebView that was never assigned.
     */
    fun finished() {
        try {
            mPopupWebView?.let { webView ->
                webView.clearFocus()
                webView.removeJavascriptInterface("android")
                webView.loadUrl("about:blank")
                webView.clearHistory()
                webView.removeAllViews()
                webView.removeAllViewsInLayout()
                webView.stopLoading()
                webView.onPause()

                webView.visibility = View.GONE
                webView.destroy()
            }

            mWebView?.let { webView ->
                webView.clearFocus()
                webView.removeJavascriptInterface("android")
                webView.loadUrl("about:blank")
                webView.clearHistory()
                webView.removeAllViews()
                webView.removeAllViewsInLayout()
                webView.stopLoading()
                webView.onPause()

                webView.visibility = View.GONE
                webView.destroy()
            }
        } catch (e: Exception) {

        }
        super.finish()
    }

    /**
     * Holds the script for the next runJavaScript call and is reset to empty in the evaluation
     * callback. Each sender overwrites it.
     */
    var javascript = ""
    /**
     * Dispatches a setDeviceInfo event to the main page, then sends the current item with onWransr
     * 250 ms later. For example, it sends {"lang":"ko","characterId":"5","devicetype":"phone"}
     * when getScreenType returns 17, and "tablet" for any other value. A null characterId is
     * concatenated as the text "null".
     */
    fun setDeviceInfo() {
        val lang = CommonUtil.langCd
        val characterId = viewModel.homeRepository.memberInfo?.characterId
        javascript = "window.dispatchEvent(new CustomEvent('setDeviceInfo',{" +
                "\"detail\": {" +
                "\"lang\": \"" + lang + "\", " +
                "\"characterId\": \"" + characterId + "\", " +
                "\"devicetype\": \"" + (if (CommonUtil.getScreenType(this@IncorrectAnswerNoteActivity) == 17) "phone" else "tablet") + "\"}" +
                "}));"

        Timber.d("Send JSON = $javascript")
        runJavaScript()

        (Handler(mainLooper)).postDelayed({
            callJavaScriptOnWransr()
        }, 250)
    }

    /**
     * Sends the same device payload, then dispatches onCheckAnswer with "N" after 250 ms.
     * runJavaScript targets mWebView, so this also goes to the main page.
     */
    fun setDeviceInfoExpl() {
        val lang = CommonUtil.langCd
        val characterId = viewModel.homeRepository.memberInfo?.characterId
        javascript = "window.dispatchEvent(new CustomEvent('setDeviceInfo',{" +
                "\"detail\": {" +
                "\"lang\": \"" + lang + "\", " +
                "\"characterId\": \"" + characterId + "\", " +
                "\"devicetype\": \"" + (if (CommonUtil.getScreenType(this@IncorrectAnswerNoteActivity) == 17) "phone" else "tablet") + "\"}" +
                "}));"

        Timber.d("Send JSON = $javascript")
        runJavaScript()

        (Handler(mainLooper)).postDelayed({
            callJavaScriptOnCheckAnswer(false)
        }, 250)
    }

    /**
     * If myClassList has an item at isNowIndex, that item is sent with the activity's stgCd and
     * the method returns. Otherwise the diagnosis item is sent with its own stgCd and lrnTmeSn,
     * followed by viewModel.setAnswerState().
     */
    fun callJavaScriptOnWransr() {
        myClassList?.let { result->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                val item = result.get(viewModel.isNowIndex)

                val jsonObject = JSONObject()
                jsonObject.put("qstCransr", item.qstCransr)     // 문제 정답
                jsonObject.put("textCn", item.textCn)
                jsonObject.put("qstCn", item.qstCn)
                jsonObject.put("explCn", item.explCn)
                jsonObject.put("mbrAnsr", item.mbrAnsr)
                jsonObject.put("fontSize", item.fontSize)
                jsonObject.put("qstCd", item.qstCd)     // 문제 코드
                jsonObject.put("cransrTyScnCd", item.cransrTyScnCd)
                jsonObject.put("objctYn", item.objctYn)
                jsonObject.put("objctExmpCn", item.objctExmpCn)
                jsonObject.put("wransrObjctExmpCn", item.wransrObjctExmpCn)
                jsonObject.put("stgNm", item.stgNm)
                jsonObject.put("kypdTyCd", item.kypdTyCd)
                jsonObject.put("stepNm", item.stepNm)
                jsonObject.put("qstOpenYn", item.qstOpenYn)
                jsonObject.put("stgCd", stgCd)

                javascript = "window.dispatchEvent(new CustomEvent('onWransr',{" +
                        "\"detail\": " + jsonObject.toString() + "" +
                        "}));"

                runJavaScript()
                Timber.d("Send onWransr JSON = $javascript")
                return
            }
        }

        diagnosisResultItems?.let { result ->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                val item = result.get(viewModel.isNowIndex)

                val jsonObject = JSONObject()
                jsonObject.put("qstCransr", item.qstCransr)     // 문제 정답
                jsonObject.put("textCn", item.textCn)
                jsonObject.put("qstCn", item.qstCn)
                jsonObject.put("explCn", item.explCn)
                // For a "don't know" answer, each part of the correct answer becomes a blank of
                // its size. For example, qstCransr "3;x+1" is sent as mbrAnsr
                // "\phantom{3};\phantom{x+1}".
                if (item.dknowYn == "Y") {
                    // 모름 응답은 각 정답 크기의 빈칸(\phantom)으로 전달
                    val ansr = item.qstCransr.split(";").joinToString(";") { "\\phantom{$it}" }
                    jsonObject.put("mbrAnsr", ansr)
                } else {
                    jsonObject.put("mbrAnsr", item.mbrAnsr)
                }
                jsonObject.put("fontSize", item.fontSize)
                jsonObject.put("qstCd", item.qstCd)     // 문제 코드
                jsonObject.put("cransrTyScnCd", item.cransrTyScnCd)
                jsonObject.put("objctYn", item.objctYn)
                jsonObject.put("objctExmpCn", item.objctExmpCn)
                jsonObject.put("wransrObjctExmpCn", item.wransrObjctExmpCn)
                jsonObject.put("stgNm", item.stgNm)
                jsonObject.put("kypdTyCd", item.kypdTyCd)
                jsonObject.put("stepNm", item.stepNm)
                jsonObject.put("thmaNm", item.thmaNm)
                jsonObject.put("qstOpenYn", item.qstOpenYn)
                jsonObject.put("stgCd", item.stgCd)
                jsonObject.put("lrnTmeSn", lrnTmeSn)

                javascript = "window.dispatchEvent(new CustomEvent('onWransr',{" +
                        "\"detail\": " + jsonObject.toString() + "" +
                        "}));"

                runJavaScript()
                Timber.d("Send onQuizWransr JSON = $javascript")

                viewModel.setAnswerState()
            }
        }
    }

    /**
     * Sends "Y" or "N". Unlike callJavaScriptOnWransr there is no return, so if both lists hold an
     * item at isNowIndex the event is dispatched twice.
     */
    fun callJavaScriptOnCheckAnswer(isSelected: Boolean) {
        myClassList?.let { result->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                val check = if (isSelected)
                    "Y"
                else
                    "N"
                val jsonObject = JSONObject()
                jsonObject.put("check", check)
                javascript = "window.dispatchEvent(new CustomEvent('onCheckAnswer',{" + "\"detail\": " + jsonObject.toString() + "" + "}));"
                runJavaScript()
                Timber.d("Send onCheckAnswer JSON = $javascript")
            }
        }

        diagnosisResultItems?.let { result ->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                val check = if (isSelected)
                    "Y"
                else
                    "N"
                val jsonObject = JSONObject()
                jsonObject.put("check", check)
                javascript = "window.dispatchEvent(new CustomEvent('onCheckAnswer',{" + "\"detail\": " + jsonObject.toString() + "" + "}));"
                runJavaScript()
                Timber.d("Send onCheckAnswer JSON = $javascript")
            }
        }
    }

    /**
     * Hands a new ArrayList with the same elements to the retest screen, so the activity's own
     * list object is not the one passed. The return keeps the diagnosis branch from also
     * navigating.
     */
    fun callRetryTest() {
        myClassList?.let { result->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                val cloneList = arrayListOf<MyClassWrongAnswerModel>()
                cloneList.addAll(result)
                navigationController.navigateToMyClassReTestAnsweringActivity(
                    lrnEntyScnCd,
                    stgCd,
                    cloneList,
                    viewModel.isNowIndex
                )
                return
            }
        }

        diagnosisResultItems?.let { result ->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                val cloneList = arrayListOf<CorrectAnswer>()
                cloneList.addAll(result)
                navigationController.navigateToDiagnosisReTestAnsweringActivity(
                    lrnEntyScnCd,
                    stgCd,
                    cloneList,
                    viewModel.isNowIndex
                )
            }
        }
    }

    /**
     * Posting to mWebView's queue runs evaluateJavascript on the UI thread. The field is read when
     * the post runs, not when it is queued.
     */
    private fun runJavaScript() {
        mWebView.post {
            mWebView.evaluateJavascript(javascript) { value ->
                Timber.d("RunJavaScript Result = $value")
                javascript = ""
            }
        }
    }

    /**
     * The popup is blanked at once and the explanation URL loads 100 ms later. If explCn is null
     * or no item exists at isNowIndex, the popup stays blank.
     */
    fun onExpl() {
        mPopupWebView.loadUrl("about:blank")

        myClassList?.let { result->
            if (result.isNotEmpty() && viewModel.isNowIndex < result.size) {
                result.get(viewModel.isNowIndex).explCn?.let {
                    val latexCode = it.trim()

                    Log.d("ExplCN", latexCode)

                    var encodeByEUCKR = ""
                    // URL-encoding "x + 1" gives "x+%2B+1", and the replace turns it into
                    // "x%20%2B%201". The literal plus is already %2B, so only spaces change.
                    encodeByEUCKR = URLEncoder.encode(latexCode, "utf-8")
                    encodeByEUCKR = encodeByEUCKR.replace("+", "%20")

                    Log.d("ExplCn LATEX_CODE Encode", encodeByEUCKR)

                    val url = BuildC.urlPrefix + "/app/question?latex=" + encodeByEUCKR + "&type=mathjax"
                    Timber.d("IncorrectAnswerNote url = $url")
                    (Handler(mainLooper)).postDelayed({
                        mPopupWebView.loadUrl(url)
                    }, 100)
                }
            }
        }

        diagnosisResultItems?.let {
            // Unlike callJavaScriptOnWransr, this branch runs even when the myClassList branch
            // already scheduled a load, so the later post decides the popup's final page.
            if (it.isNotEmpty() && viewModel.isNowIndex < it.size) {
                it.get(viewModel.isNowIndex).explCn?.let { explCn->
                    val latexCode = explCn.trim()

                    Log.d("ExplCN", latexCode)

                    var encodeByEUCKR = ""
                    encodeByEUCKR = URLEncoder.encode(latexCode, "utf-8")
                    encodeByEUCKR = encodeByEUCKR.replace("+", "%20")

                    Log.d("ExplCn LATEX_CODE Encode", encodeByEUCKR)

                    val url = BuildC.urlPrefix + "/app/question?latex=" + encodeByEUCKR + "&type=mathjax"
                    Timber.d("IncorrectAnswerNote url = $url")
                    (Handler(mainLooper)).postDelayed({
                        mPopupWebView.loadUrl(url)
                    }, 100)
                }
            }
        }
    }
}
