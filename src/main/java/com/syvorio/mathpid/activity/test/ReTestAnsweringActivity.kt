/*
 * Runs a re-answering session over a question list taken from the Intent, pushing one question at
 * a time into a pooled WebView as window CustomEvents. The list holds MyClassWrongAnswerModel
 * items for LESC01/LESC02 and CorrectAnswer items for DLESC01. After onCreate reads the extras and
 * builds the views, setDeviceInfo sends the first question, and getNextTestInformation passes each
 * submitted answer to nextProcess, which asks the ViewModel to grade it. The grading LiveData
 * drives popups that advance mTestIndex, retry the question once or reveal the answer, until the
 * list runs out and finished closes the screen. A 30 ms Timer tracks each question's time, warning
 * twice before closing.
 */
package com.syvorio.mathpid.activity.test

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityRetestAnsweringBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.getXapiSubjectType
import com.syvorio.mathpid.model.response.CorrectAnswer
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.printIntent
import com.syvorio.mathpid.util.webViewPool

import java.util.GregorianCalendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Members of TestAnsweringDelegate are forwarded to a TestAnsweringDelegator created with each
 * activity instance. runJavaScriptFromOutside is the override that lets code outside this class
 * push script into the main WebView. The class is open, so subclasses inherit the whole question
 * flow.
 */
open class ReTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate by TestAnsweringDelegator() {
    companion object {
        /**
         * Every public starter below builds on this explicit Intent and adds its own extras before
         * starting the activity.
         */
        private fun createIntent(context: Context) = Intent(context, ReTestAnsweringActivity::class.java)

        /**
         * @param lrnEntyScnCd 학습 엔트리코드(LESC01, LESC02)
         * @param list 문항 정보
         */
        fun startMyClass(
            context: Context,
            lrnEntyScnCd: String,
            stgCd: String,
            list: ArrayList<MyClassWrongAnswerModel>,
            index: Int
        ) {
            // onCreateProcessIntent reads back stgCd, list and index only when lrnEntyScnCd is
            // LESC01 or LESC02, casting list to MyClassWrongAnswerModel items.
            context.startActivity(createIntent(context).apply {
                putExtra("lrnEntyScnCd", lrnEntyScnCd)
                putExtra("stgCd", stgCd)
                putExtra("list", list)
                putExtra("index", index)
            })
        }

        /**
         * @param lrnEntyScnCd 학습 엔트리코드
         * @param list 문항 정보
         */
        fun startDiagnosis(
            context: Context,
            lrnEntyScnCd: String,
            stgCd: String,
            list: ArrayList<CorrectAnswer>,
            index: Int
        ) {
            // Uses the same four keys as startMyClass, but the list is read as CorrectAnswer
            // items, which onCreateProcessIntent does only for the code DLESC01.
            context.startActivity(createIntent(context).apply {
                putExtra("lrnEntyScnCd", lrnEntyScnCd)
                putExtra("stgCd", stgCd)
                putExtra("list", list)
                putExtra("index", index)
            })
        }

        /**
         * Unlike the two list starters, this adds thmaCd and no list or index.
         */
        fun start(context: Context, lrnEntyScnCd: String, thmaCd: String, stgCd: String) {
            context.startActivity(createIntent(context).apply {
                putExtra("lrnEntyScnCd", lrnEntyScnCd)
                putExtra("thmaCd", thmaCd)
                putExtra("stgCd", stgCd)
            })
        }

        /**
         * Adds a resume flag set to true next to the code and stage, with no list or index.
         */
        fun resume(context: Context, lrnEntyScnCd: String, stgCd: String) {
            context.startActivity(createIntent(context).apply {
                putExtra("lrnEntyScnCd", lrnEntyScnCd)
                putExtra("stgCd", stgCd)
                putExtra("resume", true)
            })
        }
    }

    /**
     * Layout WebView (answerWebView) that receives the questionIncorrect and
     * onEmptyAnswerPopupEvent scripts; finished and onDestroy tear it down along with the main
     * WebView.
     */
    lateinit var mIncorrectWebview: WebView
    /**
     * Taken from webViewPool in setView and added to webViewContainer; every runJavaScript call
     * targets it. It is lateinit, so setView must run before onResume or onPause touch it, which
     * onCreate guarantees.
     */
    private lateinit var mWebView: WebView
    /**
     * Built in setView as BuildC.urlPrefix plus query parameters; with a Korean default locale the
     * suffix reads "/?LOCALE=ko&CHN_CD=GLOBAL01&LAUNCH_TYPE=GLOBAL01".
     */
    lateinit var mWebViewUrl: String

    /**
     * Enabled from the start, so system back never takes the default path: the timer is stopped
     * and the WebViews are torn down through finished.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            stopTimeOverTimer()
            finished()
        }
    }

    /**
     * Injected by Koin; its LiveData is observed in setObserver and getCheckAnswer is called from
     * nextProcess.
     */
    private val viewModel: ReTestAnsweringActivityViewModel by viewModel()

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later view lookup shares this one binding.
     */
    private val activityBinding by lazy { ActivityRetestAnsweringBinding.inflate(layoutInflater) }

    /**
     * Koin supplies the NavigationController with this activity as its parameter; callConceptCheck
     * uses it to open the concept screen.
     */
    private val navigationController: NavigationController by inject { parametersOf(this@ReTestAnsweringActivity) }

    /**
     * mLrnEntyScnCd selects the list branch in every when block; while it is empty or an unhandled
     * code, those blocks fall through to their else cases or do nothing.
     */
    private var mLrnEntyScnCd = ""
    private var mThmaCd = ""
    private var mStgCd = ""

    /**
     * The question JSON last sent to the web page; showAnswerWrongPopup reads objctYn and
     * qstCransr from it and puts redoYN Y before resending it.
     */
    private lateinit var mTestJson: JSONObject
    /**
     * List size, set in getTestInformation; shown as the denominator of the counter and sent as
     * totQstCt.
     */
    private var mTestMaxCount: Int = 0

    /**
     * Only the list matching mLrnEntyScnCd is ever assigned, so reading the other one throws
     * UninitializedPropertyAccessException; the close handler and logXApiFromLogAmplitude wrap
     * their reads in try blocks for this reason.
     */
    private lateinit var mTestAnsweringList: ArrayList<MyClassWrongAnswerModel>
    private lateinit var mDiagnosisTestAnsweringList: ArrayList<CorrectAnswer>

    /**
     * Nothing in this class assigns it, and while it is empty the XAPI calls send "NA" in its
     * place.
     */
    private var mSid = ""
    /**
     * One-based: the list entry for the current question is at mTestIndex - 1. getTestInformation
     * sets it to mIndex + 1 and each answer that moves on increments it.
     */
    private var mTestIndex = 1 // 현재 문항 번호

    /**
     * Filled in setView from the member info or the default character string resource.
     */
    private var mCharacterId = ""

    /**
     * Besides marking the popup, this makes dispatchTouchEvent swallow every touch and getNextTest
     * return early, so it must be cleared before the session can advance.
     */
    private var isShowChraterAnswerPopup = false // 캐릭터 애니메이션이 표시 중 인지 여부
    private var isShowTimeOverPopup = false // 제한 시간 알림 팝업
    /**
     * Which time warning has fired: 0 none, 1 first, 2 second. checkTimerOver moves it forward and
     * stopTimeOverTimer resets it to 0.
     */
    private var mTimeOverLevel = 0
    /**
     * Set once in showTestCompletePopup and never cleared here, so from then on every touch is
     * swallowed until the activity closes.
     */
    private var isShowResultPage = false // 결과 페이지 이동 팝업 뜬 상태 확인
    /**
     * The grading observer sets this true only after showAnswerWrongPopup has run, so it reads
     * false during the first wrong result and true during the second; the confirm button and the
     * correct-answer popup reset it.
     */
    private var isFirstWrongAnswer = false // 오답 첫 시도 확인

    /**
     * Counted by the Timer for the current question; stopTimeOverTimer zeroes it, so a new
     * question, a pause or a restart begins again from 0.
     */
    private var mAnsweringQuestionCurrentTime = 0L // milliSeconds
    /**
     * 300,000 ms; checkTimerOver adds 540,000 and 60,000 to it for the two later limits.
     */
    private val fiveMinutesInMillis: Long = 5 * 60 * 1_000
    /**
     * Non-null exactly while a timer is scheduled; onPause reads it to decide whether onResume
     * should restart the timer.
     */
    private var mWaitAnsweringTimer: Timer? = null
    /**
     * Set true when a question is delivered and never set back to false in this class, so onResume
     * and dispatchTouchEvent start the timer on their own only before the first question arrives.
     */
    private var isTimeOverTimerStarted = false // 카운트다운
    /**
     * Carries "a timer was running" from onPause to onResume, because stopTimeOverTimer nulls the
     * timer reference that would otherwise tell.
     */
    private var restartTimeOverTimerOnResume = false

    /**
     * Holds the current question JSON until getNextTestInformation replaces it with the answer
     * JSON from the web page; nextProcess then reads qstCransr and answerIndex from that
     * replacement.
     */
    private lateinit var mJson: JSONObject
    /**
     * Start position in the list, from the index extra; getTestInformation, the close handler, the
     * completion logging and logXApiFromLogAmplitude read this entry rather than the current one.
     */
    private var mIndex = 0
    /**
     * Passed to TestUtil.convertPointsToMathForm and to sendRecognitionResultToWeb; refreshed each
     * time a question is sent.
     */
    private var mKypdTyCd = "" // 문항별 키패드 타입코드

    /**
     * Fresco controller listener built in setView; it holds the resizing and animation-backend
     * setup for the popup character image.
     */
    private var popupListener: BaseControllerListener<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView runs first so the binding's views exist before setView wires listeners
        // and adds the pooled WebView.
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        Timber.d("ReTestAnsweringActivity onCreate")

        onCreateProcessIntent(this)
        // setView must precede setObserver, which touches the lateinit mWebView right away.
        setView()
        setObserver()

        // Registering with this activity as owner ties the callback to its lifecycle, so it is
        // removed automatically on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Reads the start extras into fields, using the typed getParcelable on Android 13 and later
     * and the deprecated untyped get below that. For the three handled codes a missing list makes
     * the !! throw a NullPointerException, and the generic cast does not check element types. With
     * no extras or another code only a Toast is shown and the activity stays open with no list
     * set, so later branches keyed on mLrnEntyScnCd fall through.
     */
    private fun onCreateProcessIntent(activity: ReTestAnsweringActivity) {
        activity.intent.printIntent()
        activity.intent.extras?.let {
            activity.mLrnEntyScnCd = it.getString("lrnEntyScnCd", "")
            when (activity.mLrnEntyScnCd) {
                "LESC01", "LESC02" -> {
                    activity.mStgCd = it.getString("stgCd", "")
                    activity.mTestAnsweringList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("list", ArrayList::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.get("list") as? ArrayList<*>
                    })!! as ArrayList<MyClassWrongAnswerModel>
                    // getInt returns 0 when index is absent, so the session then starts at the
                    // first question.
                    activity.mIndex = it.getInt("index")
                }
                "DLESC01" -> {
                    activity.mStgCd = it.getString("stgCd", "")
                    activity.mDiagnosisTestAnsweringList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("list", ArrayList::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.get("list") as? ArrayList<*>
                    })!! as ArrayList<CorrectAnswer>
                    activity.mIndex = it.getInt("index")
                }
                else -> Toast.makeText(activity, "입력값이 오지 않아서 더이상 진행할수 없습니다.", Toast.LENGTH_LONG).show()
            }
        } ?: Toast.makeText(activity, "입력값이 오지 않아서 더이상 진행할수 없습니다.", Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers and pauseTimers act on JavaScript timers for every WebView in the process,
        // not just mWebView, so the answer WebView is paused and resumed with it.
        mWebView.resumeTimers()
        mWebView.onResume()
        // Restarts while isTimeOverTimerStarted is false, i.e. before getTestInformation or
        // startNextTest has run, or when onPause stopped a running timer.
        if (!isTimeOverTimerStarted || restartTimeOverTimerOnResume) {
            restartTimeOverTimerOnResume = false
            // startTimeOverTimer stops any running timer first, so elapsed time restarts from 0
            // here.
            startTimeOverTimer()
        }
    }

    override fun onPause() {
        mWebView.onPause()
        mWebView.pauseTimers()
        // Read before stopTimeOverTimer because that call nulls the field; reading it afterwards
        // would always give false. Since the stop also zeroes elapsed time and the warning level,
        // a question resumed after a pause starts its time limit over.
        restartTimeOverTimerOnResume = mWaitAnsweringTimer != null
        stopTimeOverTimer()
        super.onPause()
    }

    override fun onDestroy() {
        // Runs even when finished has already torn the views down; any exception, including an
        // uninitialized lateinit WebView, is caught and printed, and super.onDestroy still runs.
        try {
            mIncorrectWebview.let {
                it.clearFocus()
                it.removeJavascriptInterface("android")
                it.loadUrl("about:blank")
                it.clearHistory()
                it.removeAllViews()
                it.removeAllViewsInLayout()
                it.stopLoading()
                it.onPause()
            }

            mWebView.let {
                it.clearFocus()
                it.removeJavascriptInterface("android")
                it.loadUrl("about:blank")
                it.clearHistory()
                it.removeAllViews()
                it.removeAllViewsInLayout()
                it.stopLoading()
                it.onPause()
                it.isVisible = false
                // The WebView is removed from its container before destroy, as WebView.destroy
                // expects a view that is no longer attached.
                activityBinding.webViewContainer.removeView(it)
                it.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch starts the timer while no question has been delivered yet.
        if (!isTimeOverTimerStarted) {
            startTimeOverTimer()
        }

        // Returning false drops the touch, so the web page takes no input during the 1.6 s answer
        // feedback or once the session is completing.
        if (isShowChraterAnswerPopup || isShowResultPage) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setView() {
        // The close button stays disabled until setDeviceInfo enables it.
        activityBinding.ivCloseBtn.isEnabled = false
        activityBinding.ivCloseBtn.setOnClickListener {
            // DLESC01 builds event values and logs learning_complete before closing; LESC02 and
            // every other code reach the else branch, which only logs. Every path then ends at the
            // stop-and-finish calls below.
            when (mLrnEntyScnCd) {
                "LESC01" -> {
                    stopTimeOverTimer()
                    finished()
                }
                "DLESC01" -> {
                    try {
                        // Reads the start entry at mIndex, not the current question; an
                        // uninitialized list or an mJson not yet set by getTestInformation throws,
                        // and the catch skips the rest of the logging without blocking the close.
                        val answer = mDiagnosisTestAnsweringList[mIndex]
                        val eventValues = CommonUtil.setCommonEventValues(
                            localClassName,
                            answer.thmaNm ?: "",
                            answer.stepNm,
                            answer.stgNm,
                            mStgCd,
                            answer.qstCd
                        ).toMutableMap()
                        eventValues["학습유형"] = "복습하기"
                        eventValues["문항 노출 순서"] = "$mTestIndex / $mTestMaxCount"
                        if (mJson.has("inputTy")) {
                            eventValues["답안 작성 수단"] = mJson["inputTy"]
                        }
                        (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_complete", Bundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> Timber.e("ivCloseBtn is clicked. 여기로 함수가 실행이 되면 안되요.. 재확인 바랍니다.")
            }

            stopTimeOverTimer()
            finished()
        }

        // 오답체크 확인 클릭 이벤트
        activityBinding.tvConfirmBtn.setOnClickListener {
            // Shown only after a second wrong answer or a third empty submission, when
            // isShowChraterAnswerPopup is already false, so getNextTest below is not blocked by
            // its guard.
            isFirstWrongAnswer = false
            activityBinding.clPopupBg.isVisible = false
            activityBinding.clAnswerBg.isInvisible = true
            activityBinding.tvConfirmBtn.isInvisible = true
            // The questionIncorrect script with objctYn N and an empty answer goes to the answer
            // sheet 100 ms later, while mTestIndex++ and getNextTest below run immediately, so the
            // next question is queued first.
            Handler(Looper.getMainLooper()).postDelayed({
                val inputScript = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": { objctYn: 'N', qstCransr: '' }}));"
                Timber.d("questionIncorrect = $inputScript")
                mIncorrectWebview.post {
                    mIncorrectWebview.evaluateJavascript(inputScript) { result ->
                        Timber.d("RunJavaScript Result = $result")
                    }
                }
            }, 100)
            mTestIndex++
            getNextTest()
        }

        // WebView 초기화
        val pool = webViewPool(this)
        // The pool is restored before obtain; the obtained view gets MATCH_PARENT params before
        // being added so it fills webViewContainer.
        pool.restore() // Pool Initialize
        mWebView = pool.obtain() // Reuse webview
        mWebView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        activityBinding.webViewContainer.addView(mWebView)
        // This setting is static and applies to every WebView in the app process.
        WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
        // initWebView configures and returns the same instance it is given.
        mWebView = initWebView(mWebView)
        mWebViewUrl = "${BuildC.urlPrefix}/?LOCALE=${Locale.getDefault().language}" + "&CHN_CD=GLOBAL01" + "&LAUNCH_TYPE=GLOBAL01"
        loadWebView() // Load WebView

        // The layout's answerWebView gets the same settings but no client, chrome client or
        // JavaScript interface, and no URL is loaded into it here.
        mIncorrectWebview = initIncorrectWebView(activityBinding.answerWebView)

        // Both AppVersion checks run 250 ms after setView, one per WebView, each with an empty
        // callback.
        Handler(Looper.getMainLooper()).postDelayed({
            // 오답 WebView 버전 체크
            val versionCheck = AppVersion(mIncorrectWebview)
            versionCheck.checkRun { }
        }, 250)

        // 로그인 캐릭터 아이디
        val character = viewModel.homeRepository.getMemberInfo()?.characterId ?: getString(R.string.character_01)
        mCharacterId = character

        // When the final image is set, the character is resized to 400 dp square only while the
        // last-problem popup is visible. The animatable is then cast to AnimatedDrawable2, which
        // throws if Fresco reports a null or different drawable.
        popupListener = object : BaseControllerListener<Any>() {
            override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                if (activityBinding.clLastProblemPopupBg.isVisible) {
                    activityBinding.ivPopupCharacter.layoutParams = activityBinding.ivPopupCharacter.layoutParams.apply {
                        width = CommonUtil.convertDpToPx(this@ReTestAnsweringActivity, 400)
                        height = CommonUtil.convertDpToPx(this@ReTestAnsweringActivity, 400)
                    }
                }

                val animatedDrawable = animatable as AnimatedDrawable2
                animatedDrawable.setAnimationListener(object : BaseAnimationListener() {})
                val backend = animatedDrawable.animationBackend
                // The backend is wrapped with a count of 1 and installed before start, so playback
                // begins on the wrapped backend.
                val loopCountModifyingBackend = LoopCountModifyingBackend(backend, 1)
                animatedDrawable.setAnimationBackend(loopCountModifyingBackend)
                animatable.start()
            }
        }

        Handler(Looper.getMainLooper()).postDelayed({
            // WebView 버전 체크
            val versionCheck = AppVersion(mWebView)
            versionCheck.checkRun { }
        }, 250)

        // 로그인 하지 않은 경우 바로 진행
        if (viewModel.homeRepository.getMemberInfo() == null) return
        activityBinding.viewLoading.setBackgroundColor(getColor(R.color.transparent))
    }

    private fun setObserver() {
        // Makes the pooled WebView visible, since a reused view may have been hidden by an earlier
        // finished or onDestroy.
        mWebView.isVisible = true
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) {
                activityBinding.viewLoading.isVisible = true
            } else {
                activityBinding.viewLoading.isVisible = false
            }
        }
        // Error and dialog messages arrive wrapped for EventObserver; a CommonDialog is obtained
        // from Koin per message and dismissed by its only button.
        viewModel.throwableMessageLiveData.observe(this, EventObserver {
            showApiErrorPopup(it)
        })
        viewModel.dialogMessageLiveData.observe(this, EventObserver {
            val dialog by inject<CommonDialog>()
            dialog.bindDialogData(it, null, null, false, rightBtnText = getString(R.string.confirm_text))
                .bindButtonListener(rightBtnListener = {
                    dialog.dismiss()
                })
                .show(supportFragmentManager, "CommonDialog")
        })
        // checkYn "Y" counts as correct; any other value, null included, counts as wrong. The flag
        // is set after the popup call on purpose: a first wrong result sees false and retries the
        // question, and a second sees true and reveals the answer.
        viewModel.testAnsweringCheckLiveData.observe(this) {
            if (it.checkYn == "Y") {
                showAnswerCorrectPopup()
            } else {
                showAnswerWrongPopup()
                isFirstWrongAnswer = true
            }
        }
    }

    private fun initWebView(webView: WebView): WebView {
        // locales[0] is the primary locale from the configuration, used for the country_language
        // field of the user agent.
        val locale: Locale = applicationContext.resources.configuration.locales[0]
        // Appends semicolon-separated fields to the default user agent; the last is the raw zone
        // offset in whole hours, truncated toward zero and without daylight saving, so UTC+9 gives
        // 9 and UTC+5:30 (19,800,000 ms) gives 5.
        webView.settings.userAgentString = webView.settings.userAgentString + ";MATHPID_ANDROID;" + Build.MODEL + ";" + packageName + ";" + BuildC.versionName + ";GLOBAL01;" + locale.country + "_" + locale.language + ";" + TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)

        // Consuming long clicks keeps the page from showing text selection or the context menu.
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setSupportZoom(false) /*WebView 줌 사용 유무*/
        webView.settings.builtInZoomControls = false /*WebView 줌 관련 확대/축소 버튼 사용 x*/
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100 /*글자사이즈 OS 설정을 따라가지 않음*/
        webView.settings.blockNetworkImage = false /*네트워크 이미지 표시 여부*/
        webView.settings.loadsImagesAutomatically = true /*웹뷰가 앱에서 이미지 리소스 오토 로드*/
        // Safe Browsing is set from Android O on; older versions get the legacy render priority,
        // layout algorithm and smooth transition settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.setEnableSmoothTransition(true)
        }
        webView.settings.useWideViewPort = true /*WebView 메타태그 viewport 설정 사용 유무*/
        webView.settings.loadWithOverviewMode = true /*WebView 메타태그 viewport 설정 사용 유무*/
        webView.settings.javaScriptCanOpenWindowsAutomatically = true /*window.open() 지원여부 설정*/
        webView.settings.mediaPlaybackRequiresUserGesture = false /*미디어(Video 등) 컨텐츠 자동 재생관련*/
        webView.settings.allowContentAccess = true /*Content Provider를 사용한 컨텐츠 접근*/
        webView.settings.domStorageEnabled = true /*WebView 내 Local Storage 컬렉션 허용*/
        webView.settings.setSupportMultipleWindows(true) /*여러개의 윈도우를 WebView에서 사용 유무*/
        webView.settings.allowFileAccess = true /*WebView 내 파일 액세스 여부*/
        webView.settings.allowContentAccess = true /*WebView 내 컨텐츠 URL 액세스*/
        webView.settings.allowFileAccessFromFileURLs = false /*JavaScript사용 파일 액세스 여부*/
        webView.settings.allowUniversalAccessFromFileURLs = false /*JavaScript 사용 외부 엑세스 여부*/
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.fitsSystemWindows = true

        // event binding
        webView.webViewClient = ReTestWebViewClient(
            parentLoadUrl = { url ->
                mWebView.loadUrl(url)
            },
            parentOpenAssets = { filename ->
                assets.open(filename)
            },
            parentStartActivity = { intent ->
                startActivity(intent)
            }
        )
        // A plain WebChromeClient with no overrides.
        webView.webChromeClient = object : WebChromeClient() {}
        // Page scripts reach ReTestAnsweringJavascriptInterface through window.android; finished
        // and onDestroy remove it by the same name.
        webView.addJavascriptInterface(
            ReTestAnsweringJavascriptInterface(
                this,
                {}
            ), "android"
        )

        return webView
    }

    /**
     * Applies the same user agent and settings as initWebView, field for field, without attaching
     * a client, chrome client or JavaScript interface.
     */
    private fun initIncorrectWebView(webView: WebView): WebView {
        val locale: Locale = applicationContext.resources.configuration.locales[0]
        webView.settings.userAgentString = webView.settings.userAgentString + ";MATHPID_ANDROID;" + Build.MODEL + ";" + packageName + ";" + BuildC.versionName + ";GLOBAL01;" + locale.country + "_" + locale.language + ";" + TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)

        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setSupportZoom(false) /*WebView 줌 사용 유무*/
        webView.settings.builtInZoomControls = false /*WebView 줌 관련 확대/축소 버튼 사용 x*/
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100 /*글자사이즈 OS 설정을 따라가지 않음*/
        webView.settings.blockNetworkImage = false /*네트워크 이미지 표시 여부*/
        webView.settings.loadsImagesAutomatically = true /*웹뷰가 앱에서 이미지 리소스 오토 로드*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = true
        } else {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.settings.setEnableSmoothTransition(true)
        }
        webView.settings.useWideViewPort = true /*WebView 메타태그 viewport 설정 사용 유무*/
        webView.settings.loadWithOverviewMode = true /*WebView 메타태그 viewport 설정 사용 유무*/
        webView.settings.javaScriptCanOpenWindowsAutomatically = true /*window.open() 지원여부 설정*/
        webView.settings.mediaPlaybackRequiresUserGesture = false /*미디어(Video 등) 컨텐츠 자동 재생관련*/
        webView.settings.allowContentAccess = true /*Content Provider를 사용한 컨텐츠 접근*/
        webView.settings.domStorageEnabled = true /*WebView 내 Local Storage 컬렉션 허용*/
        webView.settings.setSupportMultipleWindows(true) /*여러개의 윈도우를 WebView에서 사용 유무*/
        webView.settings.allowFileAccess = true /*WebView 내 파일 액세스 여부*/
        webView.settings.allowContentAccess = true /*WebView 내 컨텐츠 URL 액세스*/
        webView.settings.allowFileAccessFromFileURLs = false /*JavaScript사용 파일 액세스 여부*/
        webView.settings.allowUniversalAccessFromFileURLs = false /*JavaScript 사용 외부 엑세스 여부*/
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.fitsSystemWindows = true

        return webView
    }

    fun loadWebView() {
        // Loads mWebViewUrl, which setView assigns just before calling this.
        mWebView.loadUrl(mWebViewUrl)
    }

    /**
     * Activity 종료 처리
     */
    fun finished() {
        // Reached from back, the close button, test completion and the final time limit. It stops
        // the timer, tears both WebViews down inside one try block, then calls the superclass
        // finish directly.
        stopTimeOverTimer()
        try {
            mIncorrectWebview.let {
                it.clearFocus()
                it.removeJavascriptInterface("android")
                it.loadUrl("about:blank")
                it.clearHistory()
                it.removeAllViews()
                it.removeAllViewsInLayout()
                it.stopLoading()
                it.onPause()
            }

            mWebView.let {
                it.isVisible = false
                it.clearFocus()
                it.removeJavascriptInterface("android")
                it.loadUrl("about:blank")
                it.clearHistory()
                it.removeAllViews()
                it.removeAllViewsInLayout()
                it.stopLoading()
                it.onPause()
                it.isVisible = false
                // The main WebView is detached from webViewContainer before destroy, as in
                // onDestroy.
                activityBinding.webViewContainer.removeView(it)
                it.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.finish()
    }

    fun setDeviceInfo() {
        Timber.d("setDeviceInfo")
        // This is where the close button becomes usable.
        activityBinding.ivCloseBtn.isEnabled = true
        val lang = CommonUtil.getLangCd()
        // characterId can be null; the string template then writes the text "null" into the
        // setDeviceInfo event.
        val char = viewModel.homeRepository.getMemberInfo()?.characterId
        val tabletYn: String = if (CommonUtil.getScreenType(this) == 17) "phone" else "tablet" // 17: 폰 화면 타입
        // The overlay shown here is hidden again by the runJavaScript callback once the script has
        // been evaluated.
        activityBinding.viewLoading.isVisible = true
        runJavaScript("window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": {\"lang\": \"$lang\", \"characterId\": \"$char\", \"devicetype\": \"$tabletYn\"}}));")
        // getTestInformation and traceStop run 350 ms after the setDeviceInfo event is queued, so
        // that event reaches the page before the first question.
        Handler(Looper.getMainLooper()).postDelayed({
            getTestInformation()
            traceStop()
        }, 350)
    }

    /**
     * 문항 정보 요청
     */
    private fun getTestInformation() {
        // Starting at mIndex 2 in a 5-item list, mTestIndex becomes 3 and the counter and progress
        // bar show 3 of 5.
        when (mLrnEntyScnCd) {
            "LESC01", "LESC02" -> {
                val info = mTestAnsweringList[mIndex]
                mTestIndex = mIndex + 1
                mTestMaxCount = mTestAnsweringList.size

                activityBinding.progressbarTestCount.max = mTestMaxCount
                activityBinding.progressbarTestCount.progress = mTestIndex
                activityBinding.tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)

                // subjectType defaults to "NA" when the Intent has no such extra; it is passed to
                // convertToJson for the MyClass items.
                val subjectType = intent.getStringExtra("subjectType") ?: "NA"
                val json: JSONObject = info.convertToJson(subjectType).apply {
                    put("stgCd", mStgCd)
                    put("aiPrdcnQstCt", "")
                    put("cransrTyScnCd", info.cransrTyScnCd)
                    put("dtlCn", "")
                    put("esntlQstYn", "")
                    put("langCd", CommonUtil.getLangCd())
                    put("typesOfQuestions", "reAnswering")
                }

                mJson = json
                mTestJson = json
                mKypdTyCd = info.kypdTyCd

                activityBinding.viewLoading.isVisible = true
                // The JSONObject is embedded as a literal object in the script, so the page reads
                // it directly as event.detail.
                runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfo',{\"detail\": $json}));")

                // Marking the timer started stops dispatchTouchEvent and onResume from starting it
                // again, and startTimeOverTimer zeroes elapsed time so the limit counts from
                // question delivery.
                isTimeOverTimerStarted = true
                startTimeOverTimer()

                activityBinding.clBgWall.isVisible = false
            }
            "DLESC01" -> {
                val info = mDiagnosisTestAnsweringList[mIndex]
                mTestIndex = mIndex + 1
                mTestMaxCount = mDiagnosisTestAnsweringList.size

                activityBinding.progressbarTestCount.max = mTestMaxCount
                activityBinding.progressbarTestCount.progress = mTestIndex
                activityBinding.tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)

                val json: JSONObject = info.convertToJson().apply {
                    put("aiPrdcnQstCt", "")
                    put("stgCd", mStgCd)
                    put("typesOfQuestions", "reAnswering")
                    put("cransrTyScnCd", info.cransrTyScnCd)
                    put("dtlCn", "")
                    put("esntlQstYn", "")
                    put("langCd", CommonUtil.getLangCd())
                }

                mJson = json
                mTestJson = json
                mKypdTyCd = info.kypdTyCd

                // Unlike the LESC branch, the DLESC01 event is posted to the main looper with zero
                // delay, so it runs after the current message finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    activityBinding.viewLoading.isVisible = true
                    val inputScript = "window.dispatchEvent(new CustomEvent('onLearningInfo',{\"detail\": $json}));"
                    Timber.d("onLearningInfo : $inputScript")
                    runJavaScript(inputScript)

                }, 0)

                isTimeOverTimerStarted = true
                startTimeOverTimer()

                activityBinding.clBgWall.isVisible = false
            }
            else -> {
                // Unhandled codes only uncover the page; no question is sent and the timer is not
                // started here.
                activityBinding.clBgWall.isVisible = false
            }
        }
    }

    @Throws(JSONException::class)
    fun getNextTestInformation(json: JSONObject) {
        // The answer JSON replaces mJson, and nextProcess reads its qstCransr and answerIndex from
        // this same object.
        mJson = json
        val isEmpty = TestUtil.isEmpty(json)
        val emptyCount: String? = if (json.has("emptyCount")) json.getString("emptyCount") else null
        // A dialog is shown only for an empty answer whose emptyCount is present and at most 3;
        // counts of 4 or more, a missing count or a non-empty answer go to grading. A non-numeric
        // emptyCount makes toInt throw NumberFormatException.
        if (isEmpty && !emptyCount.isNullOrEmpty() && emptyCount.toInt() <= 3) {
            var text = ""
            var confirmButtonName = ""
            // Count 3 uses the answer-button message; any smaller count, 0 or negative included,
            // uses the confirm message.
            if (emptyCount.toInt() == 3) {
                text = getString(R.string.MESSAGE_msg045)
                confirmButtonName = getString(R.string.answer_text)
            } else if (emptyCount.toInt() < 3) {
                text = getString(R.string.MESSAGE_msg044)
                confirmButtonName = getString(R.string.confirm_text)
            }
            val dialog by inject<CommonDialog>()
            dialog.bindDialogData(text, null, null, false, rightBtnText = confirmButtonName)
                .bindButtonListener(rightBtnListener = {
                    dialog.dismiss()
                    if (emptyCount.toInt() < 3) {
                        // Below 3, closing the dialog only sends onEmptyAnswerPopupEvent to the
                        // answer sheet; the question and timer are left as they are.
                        Handler(Looper.getMainLooper()).postDelayed({
                            Timber.d("questionIncorrect = window.dispatchEvent(new CustomEvent('onEmptyAnswerPopupEvent',{\"detail\": \"\"}));")
                            mIncorrectWebview.post {
                                mIncorrectWebview.evaluateJavascript(
                                    "window.dispatchEvent(new CustomEvent('onEmptyAnswerPopupEvent',{\"detail\": \"\"}));"
                                ) {}
                            }
                        }, 0)
                    } else {
                        // At 3, the dialog leads to the same reveal state as a second wrong
                        // answer, with the keep-going popup, the answer panel and the confirm
                        // button, without changing isFirstWrongAnswer.
                        activityBinding.clPopupBg.isVisible = true
                        activityBinding.ivIcon.setImageResource(R.drawable.img_keepgoing)
                        activityBinding.tvPopupBottomMessage.text = resources.getString(R.string.QZ_keep_going)
                        activityBinding.tvPopupBottomMessage.isVisible = true
                        startSoundPlay(R.raw.lc_05_03_wrong) // 답안 불일치 사운드 플레이
                        activityBinding.tvConfirmBtn.isVisible = true
                        activityBinding.clAnswerBg.isVisible = true
                        // Cleared so dispatchTouchEvent lets the confirm button be tapped.
                        isShowChraterAnswerPopup = false
                        try {
                            // objctYn and qstCransr come from the question JSON last sent; if
                            // either key is missing, get throws, the catch prints it and no script
                            // is sent.
                            val objectJson = JSONObject().apply {
                                put("objctYn", mTestJson.get("objctYn"))
                                put("qstCransr", mTestJson.get("qstCransr"))
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                val inputScript = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": $objectJson}));"
                                Timber.d("questionIncorrect = $inputScript")
                                mIncorrectWebview.post {
                                    mIncorrectWebview.evaluateJavascript(inputScript) {}
                                }
                            }, 100)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }).show(supportFragmentManager, "CommonDialog")

        } else {
            nextProcess(json)
        }
    }

    @Throws(JSONException::class)
    private fun nextProcess(json: JSONObject) {
        // Only notepad answers carrying points are converted before grading; everything else is
        // graded with the qstCd and qstCransr the page sent.
        if (json.has("keypadType") && json.get("keypadType") == "notepad" && json.has("points")) {
            Handler(Looper.getMainLooper()).post {
                activityBinding.viewLoading.isVisible = true
            }
            try {
                val listPoints: JSONArray = json.getJSONArray("points")
                Timber.tag("JUNE_JSON").d(listPoints.toString())
                val finalResult = TestUtil.convertPointsToMathForm(listPoints.toString(), mKypdTyCd)
                // Splits the stored answer on ";", so "3;5" becomes ["3", "5"]; answerIndex picks
                // which slot the converted handwriting fills.
                val qstCransrList: MutableList<String> = (mJson.get("qstCransr") as String).split(";").toMutableList()
                var inputTyIndex = 0
                try {
                    // A missing answerIndex makes get throw and a non-Int value makes the cast
                    // give null; both cases leave the index at 0.
                    inputTyIndex = mJson.get("answerIndex") as? Int ?: 0
                } catch (e: Exception) {
                    inputTyIndex = 0
                }
                val qstCransr = TestUtil.convertMathFormToCleaned(qstCransrList, inputTyIndex, finalResult)
                Timber.d("nextProcess finalResult=$finalResult, qstCransr=$qstCransr")
                // When reached from getNextTestInformation, mJson and json are the same object, so
                // this also rewrites json's qstCransr.
                mJson.put("qstCransr", qstCransr)

                Handler(Looper.getMainLooper()).post {
                    activityBinding.viewLoading.isVisible = true
                }
                viewModel.getCheckAnswer(mJson.getString("qstCd"), mJson.getString("qstCransr"))
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    activityBinding.viewLoading.isVisible = true
                }
                viewModel.getCheckAnswer(json.getString("qstCd"), json.getString("qstCransr"))
            }

        } else {
            // The overlay is set through a post on the main looper in every branch;
            // loadingLiveData hides it once the ViewModel reports.
            Handler(Looper.getMainLooper()).post {
                activityBinding.viewLoading.isVisible = true
            }
            viewModel.getCheckAnswer(json.getString("qstCd"), json.getString("qstCransr"))
        }
    }

    fun sendSelvasToWeb(json: String) {
        // Forwards the recognition result with the current question's keypad type.
        sendRecognitionResultToWeb(this, json, mKypdTyCd)
    }

    override fun runJavaScriptFromOutside(strJavascript: String) {
        // Passes outside script straight to the private runJavaScript, so it also hides the
        // loading overlay afterwards.
        runJavaScript(strJavascript)
    }

    private fun runJavaScript(strJavascript: String) {
        // Posting queues the call on mWebView's UI thread; the result callback hides the loading
        // overlay, which is how every caller that shows the overlay before sending a script gets
        // it cleared.
        mWebView.post {
            mWebView.evaluateJavascript(strJavascript) {
                activityBinding.viewLoading.isVisible = false
            }
        }
    }

    private fun setNextQuestionToWeb() {
        when (mLrnEntyScnCd) {
            "LESC01", "LESC02" -> {
                // Uses mTestIndex - 1, so after the third question is answered (mTestIndex 4) this
                // sends list entry 3, the fourth question.
                val info = mTestAnsweringList[mTestIndex - 1]
                val subjectType = intent.getStringExtra("subjectType") ?: "NA"
                val json = info.convertToJson(subjectType).apply { // convertToJson returns JSONObject
                    // estQstNowNo and totQstCt carry the position as strings, for example "4" and
                    // "10".
                    put("estQstNowNo", mTestIndex.toString())
                    put("explAcrcyCd", "")
                    put("explAcrcyRt", "")
                    put("explSped", "")
                    put("explSpedCd", "")
                    put("stgCd", mStgCd)
                    put("thmaCd", mThmaCd)
                    put("totQstCt", mTestMaxCount.toString())
                    info.qstInfo?.let { put("qstInfo", it) }
                    // redoYN is put as N only while isFirstWrongAnswer is false; otherwise the key
                    // is left as convertToJson produced it.
                    if (!isFirstWrongAnswer) {
                        put("redoYN", "N")
                    }
                }

                mJson = json
                mTestJson = json
                mKypdTyCd = info.kypdTyCd
                activityBinding.viewLoading.isVisible = true
                // onLearningInfoNext is the event used for every question after the first, which
                // goes out as onLearningInfo.
                runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $json}));")
                activityBinding.clBgWall.isVisible = false

                activityBinding.progressbarTestCount.progress = mTestIndex
                activityBinding.tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)
            }
            "DLESC01" -> {
                val info = mDiagnosisTestAnsweringList[mTestIndex - 1]
                val json = info.convertToJson().apply { // convertToJson returns JSONObject
                    put("estQstNowNo", mTestIndex.toString())
                    put("stgCd", mStgCd)
                    put("totQstCt", mTestMaxCount.toString())
                    put("explAcrcyCd", "")
                    put("explAcrcyRt", "")
                    put("explSped", "")
                    put("explSpedCd", "")
                    put("thmaCd", mThmaCd)
                    val subjectType = intent.getStringExtra("subjectType") ?: "NA"
                    // aiOn is Y only when the subjectType extra matches the AI_ON_START or
                    // AI_ON_RETRY string of MyClassTestAnsweringActivity.SubjectType; a missing
                    // extra counts as "NA" and gives N.
                    if (subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_START.string || subjectType == MyClassTestAnsweringActivity.SubjectType.AI_ON_RETRY.string) {
                        put("aiOn", "Y")
                    } else {
                        put("aiOn", "N")
                    }
                }

                mJson = json
                mTestJson = json
                mKypdTyCd = info.kypdTyCd
                activityBinding.viewLoading.isVisible = true
                runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $json}));")
                activityBinding.clBgWall.isVisible = false

                activityBinding.progressbarTestCount.progress = mTestIndex
                activityBinding.tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)
            }
            else -> {
                // Other codes only update the wall, counter and progress bar; no question is sent.
                activityBinding.clBgWall.isVisible = false
                activityBinding.progressbarTestCount.progress = mTestIndex
                activityBinding.tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)
            }
        }
    }

    private fun popupAfterProcess() {
        // The guard flag is cleared before advancing so getNextTest is not stopped by its own
        // check.
        isShowChraterAnswerPopup = false
        mTestIndex++ // 다음 문항 정보
        getNextTest()
    }

    private fun startSoundPlay(fileResourceId: Int) {
        TestUtil.startSoundPlay(fileResourceId)
    }

    /**
     * 정답 처리
     */
    private fun showAnswerCorrectPopup() {
        // The guard keeps a repeated grading result from starting a second popup or advancing
        // twice.
        if (isShowChraterAnswerPopup) return

        isShowChraterAnswerPopup = true

        activityBinding.clPopupBg.isVisible = true

        activityBinding.ivIcon.setImageResource(R.drawable.img_goodjob)
        activityBinding.tvPopupBottomMessage.isVisible = true
        activityBinding.tvPopupBottomMessage.text = resources.getString(R.string.QZ_excellent)
        startSoundPlay(R.raw.lc_05_03_correct) // 답안 일치 사운드 플레이

        // After 1.6 s the first-wrong flag is cleared and the session advances, so a correct retry
        // moves to the next question.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFirstWrongAnswer) {
                isFirstWrongAnswer = false
            }
            popupAfterProcess()
        }, 1600)
    }

    /**
     * 오답 처리
     */
    private fun showAnswerWrongPopup() {
        // Same guard as the correct popup; the flag is set before the sound plays, so touches are
        // dropped at once.
        if (isShowChraterAnswerPopup) return
        isShowChraterAnswerPopup = true
        activityBinding.clPopupBg.isVisible = true

        // With the flag false this is a first miss and shows try-again; with it true this is the
        // second miss and shows keep-going.
        if (!isFirstWrongAnswer) {
            activityBinding.ivIcon.setImageResource(R.drawable.img_tryagain)
            activityBinding.tvPopupBottomMessage.text = getString(R.string.QZ_try_again)
        } else {
            activityBinding.ivIcon.setImageResource(R.drawable.img_keepgoing)
            activityBinding.tvPopupBottomMessage.text = resources.getString(R.string.QZ_keep_going)
        }
        activityBinding.tvPopupBottomMessage.isVisible = true
        startSoundPlay(R.raw.lc_05_03_wrong) // 답안 불일치 사운드 플레이

        if (isFirstWrongAnswer) {
            activityBinding.tvConfirmBtn.isVisible = true
            activityBinding.clAnswerBg.isVisible = true
            // Cleared right away, unlike the first-miss path, so dispatchTouchEvent lets the user
            // tap the confirm button that advances.
            isShowChraterAnswerPopup = false

            try {
                val objectJson = JSONObject().apply {
                    // Missing objctYn or qstCransr in mTestJson makes get throw; the catch prints
                    // it and the answer sheet gets no script.
                    put("objctYn", mTestJson["objctYn"])
                    put("qstCransr", mTestJson["qstCransr"])
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    val inputScript = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": $objectJson}));"
                    Timber.d("questionIncorrect = $inputScript")
                    mIncorrectWebview.post {
                        mIncorrectWebview.evaluateJavascript(inputScript) {}
                    }
                }, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else { // 첫 오답: redoYN 을 Y 로 설정해 같은 문항을 다시 전달
            mTestJson.put("redoYN", "Y")
            // After 1.6 s the same question is resent with redoYN Y and the popup is closed;
            // mTestIndex is left unchanged, so the next answer is graded for the same question.
            Handler(Looper.getMainLooper()).postDelayed({
                runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $mTestJson}));")
                activityBinding.clPopupBg.isVisible = false
                isShowChraterAnswerPopup = false
            }, 1600)
        }
    }

    /**
     * 테스트 종료 페이지
     */
    private fun showTestCompletePopup() {
        // Set first so touches are dropped while the completion logging runs and the activity
        // closes.
        isShowResultPage = true
        when (mLrnEntyScnCd) {
            "LESC01", "LESC02" -> {
                try {
                    // Logs against the start entry at mIndex; any exception is printed and closing
                    // goes ahead.
                    val list = mTestAnsweringList[mIndex]
                    val eventValues = CommonUtil.setCommonEventValues(
                        localClassName,
                        list.stgGrp,
                        list.stepNm,
                        list.stgNm,
                        mStgCd,
                        list.qstCd
                    ).toMutableMap()
                    eventValues["학습유형"] = "복습하기"
                    eventValues["문항 노출 순서"] = "$mTestIndex / $mTestMaxCount"
                    if (mJson.has("inputTy")) {
                        eventValues["답안 작성 수단"] = mJson["inputTy"]
                    }
                    (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_complete", Bundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "DLESC01" -> {
                try {
                    (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_complete", Bundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // No result screen is opened here; the activity closes through finished right after
        // logging.
        stopTimeOverTimer()
        finished()
    }

    /**
     * 제한시간 타이머 시작
     */
    private fun startTimeOverTimer(startDelay: Long = 0L) {
        // Stopping first keeps at most one Timer alive and zeroes elapsed time and warning level;
        // every caller in this class uses the default delay of 0.
        stopTimeOverTimer()

        mWaitAnsweringTimer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Scheduled on the Timer's own thread every 30 ms and handed to the main
                    // thread. Elapsed time grows by the period, not from a clock, so it counts only
                    // while the timer runs. Example: 10,001 ticks give 300,030 ms, the first value
                    // past the five-minute mark.
                    runOnUiThread {
                        mAnsweringQuestionCurrentTime += 30
                        checkTimerOver()
                    }
                }
            }, startDelay, 30)
        }
    }

    /**
     * 제한시간 타이머 해제
     */
    private fun stopTimeOverTimer() {
        // Cancel stops future runs only; a tick already handed to the main thread can still run
        // afterwards and add 30 ms to the freshly zeroed count.
        mWaitAnsweringTimer?.cancel()
        mWaitAnsweringTimer = null

        mAnsweringQuestionCurrentTime = 0
        mTimeOverLevel = 0
    }

    /**
     * 제한시간 체크
     */
    private fun checkTimerOver() {
        // 한 문제당 5분 + 알림 2회 체크
        val warningTime1 = fiveMinutesInMillis                         // 5분
        // The limits are 300,000, 840,000 and 900,000 ms. Because the count grows in steps of 30
        // and 840,000 divides by 30, the second warning first fires at 840,030 and the screen
        // closes at 900,030.
        val warningTime2 = warningTime1 + (9 * 60 * 1_000) // 14분
        val warningTime3 = warningTime2 + (60 * 1_000)                  // 15분
        // Each level checks only its own window, so the warnings fire in order, once each per
        // question, and zeroing the level in stopTimeOverTimer lets them fire again on the next
        // question.
        when (mTimeOverLevel) {
            0 -> {
                if (mAnsweringQuestionCurrentTime in (warningTime1 + 1)..<warningTime2) {
                    mTimeOverLevel = 1
                    showTimeOverPopup()
                    // isShowTimeOverPopup is set after the dialog is posted and makes getNextTest
                    // return early until the dialog's confirm button clears it.
                    isShowTimeOverPopup = true
                }
            }

            1 -> {
                if (mAnsweringQuestionCurrentTime in (warningTime2 + 1)..<warningTime3) {
                    mTimeOverLevel = 2
                    showTimeOverPopup()
                    isShowTimeOverPopup = true
                }
            }

            2 -> {
                if (mAnsweringQuestionCurrentTime > warningTime3) {
                    stopTimeOverTimer()
                    finished()
                }
            }
        }
    }

    private fun showTimeOverPopup() {
        // The dialog and sound are posted to the UI thread.
        runOnUiThread {
            // Level 1 shows an HTML-formatted message in the dialog's second text slot with a
            // whistle; level 2 shows a plain message in the first slot with a timer sound.
            when (mTimeOverLevel) {
                1 -> {
                    val text = Html.fromHtml(String.format(getString(R.string.QZ_01_01_msg012)))
                    val dialog by inject<CommonDialog>()
                    // The left button listener is empty; only the right button clears
                    // isShowTimeOverPopup and dismisses.
                    dialog.bindDialogData(null, text, null, false, "", getString(R.string.confirm_text), true).bindButtonListener(leftBtnListener = { }, rightBtnListener = {
                        isShowTimeOverPopup = false
                        dialog.dismiss()
                    })
                        .show(supportFragmentManager, "CommonDialog")
                    startSoundPlay(R.raw.lc_05_15_whistle)
                }

                2 -> {
                    val text = getString(R.string.QZ_01_01_msg013)
                    val dialog by inject<CommonDialog>()
                    dialog.bindDialogData(text, null, null, false, "", getString(R.string.confirm_text), true)
                        .bindButtonListener(leftBtnListener = { }, rightBtnListener = {
                            isShowTimeOverPopup = false
                            dialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")
                    startSoundPlay(R.raw.lc_05_15_timer)
                }
            }
        }
    }

    /**
     * 다음 문항 정보가 있는지 체크 후 다음 문항 노출 처리
     */
    private fun getNextTest() {
        // While a popup or time warning is up this returns silently, and nothing in this method
        // retries later.
        if (isShowChraterAnswerPopup || isShowTimeOverPopup) return
        when (mLrnEntyScnCd) {
            "LESC01", "LESC02" -> {
                // With 5 questions, answering the fifth makes mTestIndex 6; 5 >= 6 fails and the
                // session completes.
                if (mTestAnsweringList.size >= mTestIndex) {
                    val next = mTestAnsweringList[mTestIndex - 1]
                    // The timer is stopped before startNextTest starts it again for the new
                    // question.
                    stopTimeOverTimer()
                    startNextTest()

                    activityBinding.clPopupBg.isVisible = false
                } else {
                    activityBinding.clPopupBg.isVisible = false
                    showTestCompletePopup()
                }
            }
            "DLESC01" -> {
                if (mDiagnosisTestAnsweringList.size >= mTestIndex) {
                    val next = mDiagnosisTestAnsweringList[mTestIndex - 1]
                    stopTimeOverTimer()
                    startNextTest()

                    activityBinding.clPopupBg.isVisible = false
                } else {
                    activityBinding.clPopupBg.isVisible = false
                    showTestCompletePopup()
                }
            }
        }
    }

    private fun startNextTest() {
        // DLESC02 is routed to setNextQuestionToWeb, where it reaches the else branch that sends
        // nothing.
        when (mLrnEntyScnCd) {
            "LESC01" -> setNextQuestionToWeb()
            "LESC02" -> setNextQuestionToWeb()
            "DLESC01" -> setNextQuestionToWeb()
            "DLESC02" -> setNextQuestionToWeb()
            else -> {}
        }

        // The timer is restarted for every code, including ones that sent no question.
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    /**
     * 현재 문항의 개념 확인 화면으로 이동
     */
    fun callConceptCheck() {
        // Works on the current question at mTestIndex - 1 and does nothing once mTestIndex is past
        // the end of the list.
        when (mLrnEntyScnCd) {
            "LESC01", "LESC02" -> {
                if (mTestAnsweringList.size >= mTestIndex) {
                    val list = mTestAnsweringList[mTestIndex - 1]
                    val eventValues = CommonUtil.setCommonEventValues(
                        localClassName,
                        list.stgNm,
                        list.stepNm,
                        list.stgNm,
                        list.stgCd
                    )
                    app.setConceptLoggerEventValues(eventValues)
                    // cncpMeta is used whenever it is non-null; otherwise BuildC.urlAws, the file
                    // path and the file name are joined with no separator added.
                    val fileUrl = list.cncpMeta ?: (BuildC.urlAws + list.cncpMetaFilePath + list.cncpMetaFileNm)
                    // Navigation happens only when cncpMeta or the file name is non-empty, and the
                    // event values are set on app before that check.
                    if (!list.cncpMeta.isNullOrEmpty() || !list.cncpMetaFileNm.isNullOrEmpty()) {
                        val conceptCheckMediaInfo = ConceptCheckMediaInfo(
                            currGrp = list.stgGrp,
                            currNm = list.stgNm,
                            subjectNm = list.stgCd,
                            subjectCd = list.stgCd,
                            cursNm = "NA",
                            stgGrp = list.stgGrp
                        )
                        navigationController.navigateToConceptCheckActivity(
                            fileUrl,
                            list.stepNm,
                            list.stgNm,
                            list.stgCd,
                            conceptCheckMediaInfo
                        )
                    }
                }
            }
            "DLESC01" -> {
                if (mDiagnosisTestAnsweringList.size >= mTestIndex) {
                    val correctAnswer = mDiagnosisTestAnsweringList[mTestIndex - 1]
                    val eventValues = CommonUtil.setCommonEventValues(
                        localClassName,
                        correctAnswer.stgNm,
                        correctAnswer.stepNm,
                        correctAnswer.stgNm,
                        correctAnswer.stgCd
                    )
                    app.setConceptLoggerEventValues(eventValues)
                    val fileUrl = correctAnswer.cncpMeta ?: (BuildC.urlAws + correctAnswer.cncpMetaFilePath + correctAnswer.cncpMetaFileNm)
                    if (!correctAnswer.cncpMeta.isNullOrEmpty() || !correctAnswer.cncpMetaFileNm.isNullOrEmpty()) {
                        // For DLESC01 the group comes from thmaNm, or "NA" when it is null, and
                        // stgGrp is fixed at "NA".
                        val conceptCheckMediaInfo = ConceptCheckMediaInfo(
                            currGrp = correctAnswer.thmaNm ?: "NA",
                            currNm = correctAnswer.stgNm,
                            subjectNm = correctAnswer.stgCd,
                            subjectCd = correctAnswer.stgCd,
                            cursNm = "NA",
                            stgGrp = "NA"
                        )
                        navigationController.navigateToConceptCheckActivity(
                            fileUrl,
                            correctAnswer.stepNm,
                            correctAnswer.stgNm,
                            correctAnswer.stgCd,
                            conceptCheckMediaInfo
                        )
                    }
                }
            }
        }
    }

    fun closeConceptCheck() {}

    fun logXApiFromLogAmplitude(data: String) {
        try {
            val jsonObj = JSONObject(data)
            // A missing type or a JSON parse error throws into the outer catch; a type other than
            // logEvent, or no name, returns without logging.
            if (jsonObj.getString("type") != "logEvent" || !jsonObj.has("name")) return

            var myClassTestAnsweringModel: MyClassWrongAnswerModel? = null
            var diagnosisTestAnsweringModel: CorrectAnswer? = null
            // The model comes from the start entry at mIndex. Unhandled codes or a failed lookup
            // leave both models null, so every branch below takes its diagnosis path with "NA"
            // values.
            when (mLrnEntyScnCd) {
                "LESC01", "LESC02" -> {
                    try {
                        myClassTestAnsweringModel = mTestAnsweringList[mIndex]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "DLESC01" -> {
                    try {
                        diagnosisTestAnsweringModel = mDiagnosisTestAnsweringList[mIndex]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            when (jsonObj.getString("name")) {
                "학습문항풀이키패드 - 지우개" -> {
                    // The keypad eraser event. LRN_011 takes grade and group before nation and
                    // subject type, while the other keypad and practice-pad calls below take
                    // nation, subject type, grade, then group.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_011(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        // Diagnosis path: group and question info are fixed at "NA" and difficulty
                        // is "NA" when the model is null.
                        XAPI.LRN_011(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습문항풀이키패드 - 연필" -> {
                    // The keypad pencil event, logged as LRN_012 with the same argument order as
                    // the calls after it.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_012(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_012(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습문항풀이키패드 - 전체지우기" -> {
                    // The keypad clear-all event, logged as LRN_013.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_013(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_013(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습문항풀이키패드 - undo" -> {
                    // The keypad undo event, logged as LRN_014.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_014(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_014(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습문항키패드 - 필기키 패드 변경" -> {
                    // The change to the handwriting keypad, logged as LRN_015.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_015(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_015(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습연습장 - undo" -> {
                    // Practice-pad undo is LRN_021; the practice-pad events use codes LRN_016 to
                    // LRN_021, not in the order of these branches.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_021(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_021(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습연습장 - 지우개" -> {
                    // Practice-pad eraser, logged as LRN_018.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_018(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_018(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습연습장 - 연필" -> {
                    // Practice-pad pencil, logged as LRN_019.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_019(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_019(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습연습장 시작" -> {
                    // Practice-pad start, logged as LRN_016 with the full question context.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_016(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_016(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습연습장 - 전체지우기" -> {
                    // Practice-pad clear-all, logged as LRN_020.
                    if (myClassTestAnsweringModel != null) {
                        XAPI.LRN_020(
                            this@ReTestAnsweringActivity.javaClass.name,
                            myClassTestAnsweringModel.qstCd ?: "NA",
                            myClassTestAnsweringModel.stgNm ?: "NA",
                            myClassTestAnsweringModel.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            myClassTestAnsweringModel.stgGrp ?: "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            myClassTestAnsweringModel.qstDiffcltRt.toString(),
                            myClassTestAnsweringModel.qstInfo
                        )
                    } else {
                        XAPI.LRN_020(
                            this@ReTestAnsweringActivity.javaClass.name,
                            diagnosisTestAnsweringModel?.qstCd ?: "NA",
                            diagnosisTestAnsweringModel?.stgNm ?: "NA",
                            diagnosisTestAnsweringModel?.stgCd ?: "NA",
                            intent.getStringExtra("natnCd") ?: "NA",
                            applicationContext.getXapiSubjectType() ?: "NA",
                            applicationContext.getXapiGradeValue() ?: "NA",
                            "NA",
                            if (mSid.isNotEmpty()) mSid else "NA",
                            diagnosisTestAnsweringModel?.qstDiffcltRt?.toString() ?: "NA",
                            "NA"
                        )
                    }
                }
                "학습연습장 종료" -> {
                    // Practice-pad end is the one event logged with the class name alone; names
                    // matching no branch log nothing.
                    XAPI.LRN_017(
                        this@ReTestAnsweringActivity.javaClass.name
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or logging is printed and not passed on to the caller.
            e.printStackTrace()
        }
    }
}
