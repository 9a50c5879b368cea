/*
 * Runs a diagnosis test whose questions are shown by a WebView page and whose answers are
 * submitted through the view model. Answer JSON reaches getNextTestInformation, may pass an
 * empty-answer dialog and handwriting conversion, and is packed by getNextTest into a request; the
 * view model's LiveData then drives the next question, the result screen or closing. Two
 * java.util.Timer instances run beside this: a 250 ms clock for elapsed test time, and a 30 ms
 * idle counter that warns twice and then ends the test. The shared mJson holds the latest question
 * or answer JSON, and isAnswerCheckProcess blocks every touch while a step is in flight. Many
 * steps also send xAPI statements with the current stage and question codes.
 */
package com.syvorio.mathpid.activity.test

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.toast.CustomToast
import com.syvorio.mathpid.databinding.ActivityDiagnosisTestAnsweringBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.XApiManager
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.DiagnosisTestModel
import com.syvorio.mathpid.model.DiagnosisTestProgressModelV3
import com.syvorio.mathpid.model.request.DiagnosisTestProgressRequestModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.printIntent
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The activity is its own TestAnsweringDelegateCallback and takes the TestAnsweringDelegate
 * members from a TestAnsweringDelegator instance; sendSelvasToWeb passes this activity as the
 * callback, and runJavaScriptFromOutside is the callback member it implements.
 */
class DiagnosisTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback, TestAnsweringDelegate by TestAnsweringDelegator() {

    /**
     * Enabled from creation and never disabled here, so system back always opens the quit dialog
     * instead of closing. Non-free sessions started as AI_ON_START get QZ_01_03_msg022 with "100"
     * as its argument; every other case gets QZ_01_03_msg009.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val subjectType = intent.getStringExtra(SUBJECT_TYPE)
            val msg = if (viewModel.crncyFreeYn == "N" && subjectType == SubjectType.AI_ON_START.string) {
                getString(R.string.QZ_01_03_msg022, "100")
            } else {
                getString(R.string.QZ_01_03_msg009)
            }
            val commonDialog: CommonDialog by inject()
            // The positive listener reports the quit with code U and then tears the WebView down
            // at once; the negative listener only dismisses. onDestroy repeats the same teardown
            // inside its own try block.
            commonDialog.bindDialogData(msg, null, null, true, getString(R.string.BUTTON_msg084), getString(R.string.BUTTON_msg085), true)
                .bindButtonListener({
                    commonDialog.dismiss()
                    sendTestFinish("U")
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
                        e.printStackTrace()
                    }
                }
                ) {
                    commonDialog.dismiss()
                }.show(supportFragmentManager, "CommonDialog")

        }
    }
    private val viewModel: DiagnosisTestAnsweringActivityViewModel by viewModel()
    private val activityBinding: ActivityDiagnosisTestAnsweringBinding by lazy { ActivityDiagnosisTestAnsweringBinding.inflate(layoutInflater) }
    /**
     * Assigned in setView and reconfigured by initWebView; setObserver and every JavaScript call
     * read it, so they must run after setView or the lateinit access throws.
     */
    private lateinit var mWebView: WebView
    /**
     * Nothing in this class assigns it; loadWebView reads it, so it has to be set from outside
     * before that call.
     */
    lateinit var mWebViewUrl: String
    private val navigationController: NavigationController by inject { parametersOf(this) }

    /**
     * Latest progress model: set from the first response converted to V3, then replaced by each
     * study response. getNextTest, sendTestFinish and the xAPI logging read it, so they need the
     * init observer to have run first.
     */
    private lateinit var mDiagnosisTestProgressModel: DiagnosisTestProgressModelV3
    /**
     * Elapsed-time clock timer, null while stopped; startTestClockTimer cancels any earlier one so
     * only one ticks at a time.
     */
    private var mTestTotalProgressTimeTimer: Timer? = null
    /**
     * Idle warning stage: 0 before any warning, 1 after the first, 2 after the second;
     * stopTimeOverTimer sets it back to 0.
     */
    private var mTimeOverLevel: Int = 0
    /**
     * Set true when a question is delivered to the page and not reset in this class; while it is
     * false, onResume and every touch restart the idle timer.
     */
    private var isTimeOverTimerStarted: Boolean = false
    /**
     * Records in onPause whether the idle timer was running, so onResume can start it again.
     */
    private var restartTimeOverTimerOnResume: Boolean = false
    private var isOpenConceptCheck: Boolean = false


    /**
     * Assignment serial numbers from the launching Intent; null when the extra was absent. They go
     * unchanged into the start request, both progress requests and, for LMS sessions, the result
     * screen.
     */
    private var asgnSno: String? = null
    private var asgnDtlSno: String? = null
    private var stdntSno: String? = null
    /**
     * Empty string when the Intent carries no levelType; passed to getTestStartV4 as is.
     */
    private var levelType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        Timber.d("DiagnosisTestAnsweringActivity onCreate")

        // Keeps the system soft keyboard hidden when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The Intent is read before setView so the serial numbers and levelType are in place
        // before any later start request uses them.
        onCreateProcessIntent()

        setView()

        // setObserver has to follow setView, because its first step sets mWebView's visibility and
        // mWebView is only assigned inside setView.
        setObserver()

        // Registered with this activity as lifecycle owner, so the callback only receives back
        // presses while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun onCreateProcessIntent() {
        printIntent(intent)
        // Only the presence of the extra switches diagnosisType to DIAGNOSIS_MINI; an extra
        // holding false still switches it, while the view model's flag takes the boolean value.
        if (intent.hasExtra("isMiniDiagnosis")) {
            viewModel.isMiniDiagnosis = intent.getBooleanExtra("isMiniDiagnosis", false)

            diagnosisType = "DIAGNOSIS_MINI"
        }

        // Each value falls back when its extra is missing: levelType to an empty string, the three
        // serial numbers to null.
        intent.extras?.let {
            levelType = it.getString("levelType", "")
            stdntSno = it.getString("stdntSno", null)
            asgnSno = it.getString("asgnSno", null)
            asgnDtlSno = it.getString("asgnDtlSno", null)
        }
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers and pauseTimers act on the JavaScript timers of every WebView in the
        // process, not only this one, so they are paired across onResume and onPause.
        activityBinding.webView.resumeTimers()
        activityBinding.webView.onResume()


        // This restarts the timer while isTimeOverTimerStarted is false, or when onPause stopped a
        // running one. The flag becomes true once a question is sent and is never cleared here.
        if (!isTimeOverTimerStarted || restartTimeOverTimerOnResume) {
            restartTimeOverTimerOnResume = false
            startTimeOverTimer()
        }
    }

    override fun onPause() {
        activityBinding.webView.onPause()
        activityBinding.webView.pauseTimers()


        // Captured before stopTimeOverTimer clears the field. Stopping also zeroes the count and
        // level, so after a resume idle time counts again from zero and earlier warnings can
        // appear again.
        restartTimeOverTimerOnResume = mWaitAnsweringTimer != null
        stopTimeOverTimer()

        super.onPause()
    }

    override fun onDestroy() {
        // The clock is cancelled first because its task posts to the UI thread and writes into the
        // binding. The teardown removes the "android" interface, blanks and stops the page and
        // ends with destroy(), after which the WebView must not be used; the try block also
        // absorbs a failure such as mWebView never having been assigned.
        stopTestClockTimer()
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
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Until the first question has been delivered, any touch restarts the idle timer, zeroing
        // its count.
        if (!isTimeOverTimerStarted) {
            startTimeOverTimer()
        }
        // Returning false drops the whole event before any view sees it. The gate starts true, so
        // input is blocked from creation until the first question's 850 ms delay passes, and again
        // while each answer is processed.
        if (isAnswerCheckProcess) return false
        return super.dispatchTouchEvent(ev)
    }


    private fun setView() {
        // Same quit dialog as the back callback, but confirming only reports code U; the WebView
        // is left for onDestroy to tear down.
        activityBinding.ivCloseBtn.setOnClickListener {
            val subjectType = intent.getStringExtra(SUBJECT_TYPE)
            val msg = if (viewModel.crncyFreeYn == "N" && subjectType == SubjectType.AI_ON_START.string) {
                getString(R.string.QZ_01_03_msg022, "100")
            } else {
                getString(R.string.QZ_01_03_msg009)
            }

            val commonDialog: CommonDialog by inject()
            commonDialog.bindDialogData(msg, null, null, true, getString(R.string.BUTTON_msg084), getString(R.string.BUTTON_msg085), true)
                .bindButtonListener({
                    commonDialog.dismiss()
                    sendTestFinish("U")
                }
                ) {
                    commonDialog.dismiss()
                }.show(supportFragmentManager, "CommonDialog")
        }

        mWebView = activityBinding.webView

        // Remote debugging of WebView content follows BuildC.isDebugging; this is a static setting
        // that applies to all WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
        mWebView = initWebView(mWebView)

        // Falls back to the character_01 string when member info or its characterId is null.
        mCharacterId = viewModel.homeRepository.memberInfo?.characterId ?: getString(R.string.character_01)

        // After 250 ms on the main looper, AppVersion runs against the WebView, and the URL its
        // callback supplies is handed to a WebViewUrlUpdater built for this activity.
        Handler(Looper.getMainLooper()).postDelayed({
            AppVersion(activityBinding.webView).checkRun { url ->
                WebViewUrlUpdater(this@DiagnosisTestAnsweringActivity)(url)
            }
        }, 250)

        // Without member info the loading view keeps the background from its layout; otherwise it
        // is made transparent.
        if (viewModel.homeRepository.memberInfo == null) return

        activityBinding.viewLoading.setBackgroundColor(getColor(R.color.transparent))
    }

    private fun setObserver() {
        mWebView.visibility = View.VISIBLE

        // Shows or hides the loading view as the view model's loading flag changes.
        viewModel.loadingLiveData.observe(
            this,
            {
                if (it!!) {
                    activityBinding.viewLoading.visibility = View.VISIBLE
                } else {
                    activityBinding.viewLoading.visibility = View.GONE
                }
            }
        )

        // API failures are shown through showApiErrorPopup from the base class.
        viewModel.throwableMessageLiveData.observe(
            this, EventObserver {
                showApiErrorPopup(it)
            }
        )

        // Messages from the view model appear in a one-button dialog; confirming ends the test
        // with code X, the same code the idle timeout sends.
        viewModel.dialogMessageLiveData.observe(
            this,
            EventObserver {
                val commonDialog: CommonDialog by inject()
                commonDialog.bindDialogData(it, null, null, false, null, getString(R.string.confirm_text))
                    .bindButtonListener {
                        commonDialog.dismiss()
                        sendTestFinish("X")
                    }.show(supportFragmentManager, "CommonDialog")

            }
        )

        viewModel.diagnosisTestAnsweringInitLiveData.observe(
            this,
            {
                val subjectType = intent.getStringExtra(SUBJECT_TYPE)
                // Non-free AI_ON_START sessions get a toast with QZ_01_03_msg023 and "100" as its
                // argument when the first question arrives.
                if (viewModel.crncyFreeYn == "N" && subjectType == SubjectType.AI_ON_START.string) {
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_wings_solid_toast, null)
                    val msg = getString(R.string.QZ_01_03_msg023, "100")
                    CustomToast.createToast(this, drawable, msg)?.show()
                }
                activityBinding.progressbarPercentage.progress = 0
                activityBinding.tvPercentage.text = "${getString(R.string.QZ_01_03_msg002)} 0%"
                // Stored as the V3 model so later code reads the first question through the same
                // type that each study response replaces.
                mDiagnosisTestProgressModel = it.convertToDiagnosisTestProgressModelV3()

                // Sends the first question to the page, starts the elapsed clock and restarts the
                // idle timer.
                setNextQuestionToWebWithInitLiveData(it)

                // The answer count is the number of parts separated by ';', so "3;5" gives 2; an
                // empty string still gives 1.
                val qstCransrSize = it.qst.qstCransr.split(";").size

                val currNatnCd: String = viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA"
                // Subscription status is read from the application-wide crncyFreeYn, while the
                // toast above uses the view model's copy.
                val subscription = if ((applicationContext as MathpidApplication).crncyFreeYn == "Y") "무제한회원" else "100"
                // 문제풀이 시작
                XAPI.TST_007(
                    this::class.java.name,
                    it.qst.stgNm,
                    it.qst.stgCd,
                    it.qst.qstCd,
                    qstCransrSize.toString(),
                    "1/${it.aiPrdcnQstCt}",
                    currNatnCd,
                    getXapiGradeValue() ?: "NA",
                    subscription
                )
            }
        )

        // Each submission's response lands here; prgsCd decides between showing the next question,
        // ending the test, or a default that also shows the next question.
        viewModel.diagnosisTestAnsweringStudyLiveData.observe(
            this,
            {
                mDiagnosisTestProgressModel = it
                when (it.prgsCd) {
                    AnsweringQuestionsProgressEnumForNew.CONTINUE.def -> {
                        try {
                            // mJson still holds the answer JSON that getNextTest submitted, so
                            // TST_021 pairs that answer's input type with the question codes of
                            // the returned response; isOCR is Y only when the submitted qstCransr
                            // string equals the returned question's qstCransr.
                            mJson?.let {
                                val firstResponse = viewModel.diagnosisTestAnsweringInitLiveData.value
                                val response = this.mDiagnosisTestProgressModel
                                val qstCransrSize = response.qst?.qstCransr?.split(";")?.size ?: 0
                                val isOCR = if (mJson!!.getString("qstCransr") == response.qst?.qstCransr) "Y" else "N"

                                XAPI.TST_021(
                                    this::class.java.name,
                                    response.qst?.stgNm ?: "",
                                    response.qst?.stgCd ?: "",
                                    response.qst?.qstCd ?: "",
                                    qstCransrSize.toString(),
                                    "${response.estQstNowNo}/${firstResponse?.aiPrdcnQstCt}",
                                    noteUsage,
                                    "NA",
                                    TestUtil.convertXApiInputType(mJson),
                                    isOCR,
                                    viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                    getXapiGradeValue() ?: "NA",
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A logging failure is swallowed, so the next question is shown
                        // regardless.
                        startNextTest()
                    }

                    AnsweringQuestionsProgressEnumForNew.COMPLETE.def -> {
                        // LMS sessions identify the result by the class id from lmsClassInfo and
                        // the assignment serial numbers and pass 1 and true; other sessions pass
                        // lrnTmeSn as an Int and 0.
                        if (intent.getBooleanExtra("isLms", false)) {
                            val clsId = viewModel.homeRepository.lmsClassInfo!!.clsId

                            navigationController.navigateToLevelTestResultActivity(
                                null,
                                clsId,
                                asgnSno,
                                asgnDtlSno,
                                stdntSno,
                                1,
                                true
                            )
                        } else {
                            // The last argument reads the isLms extra again, which is false on
                            // this branch.
                            navigationController.navigateToLevelTestResultActivity(
                                it.lrnTmeSn.toInt(),
                                null,
                                null,
                                null,
                                null,
                                0,
                                intent.getBooleanExtra("isLms", false)
                            )
                        }
                        // Progress percent for the finish statement: with no further question it
                        // divides by result.totQstCt, so 12 of 20 gives 60.0; otherwise by the
                        // first response's aiPrdcnQstCt. Any failure here is printed and the grade
                        // request still follows.
                        try {
                            val firstResponse = viewModel.diagnosisTestAnsweringInitLiveData.value
                            val response = mDiagnosisTestProgressModel

                            if (response.qst == null) {
                                val finishProgress = response.estQstNowNo.toFloat() / response.result!!.totQstCt.toFloat() * 100
                                val qstCransrSize = firstResponse!!.qst.qstCransr.split(";").size
                                XAPI.TST_023(
                                    this::class.java.name,
                                    firstResponse!!.qst.stgNm,
                                    firstResponse!!.qst.stgCd,
                                    response.result!!.totQstCt,
                                    qstCransrSize.toString(),
                                    finishProgress.toString(),
                                    viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                    getXapiGradeValue() ?: "NA",
                                    "NA",
                                    XApiManager.timeStamp(),
                                    firstResponse!!.qst?.stgCd ?: "NA"
                                )
                            } else {
                                val finishProgress = response.estQstNowNo.toFloat() / firstResponse!!.aiPrdcnQstCt.toFloat() * 100
                                val qstCransrSize = response.qst!!.qstCransr.split(";").size

                                XAPI.TST_023(
                                    this::class.java.name,
                                    response.qst!!.stgNm,
                                    response.qst!!.stgCd,
                                    response.estQstNowNo,
                                    qstCransrSize.toString(),
                                    finishProgress.toString(),
                                    viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                    getXapiGradeValue() ?: "NA",
                                    "NA",
                                    XApiManager.timeStamp(),
                                    response.qst?.stgCd ?: "NA"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Requested after navigation has started; earnGradeFinishedLiveData,
                        // observed below, closes this activity when it fires.
                        viewModel.sendGrade()
                    }

                    else -> {
                        // Any other progress code shows the next question like CONTINUE, but
                        // without the TST_021 statement.
                        startNextTest()
                    }
                }
            }
        )

        // A finish response stops the clock and closes; finished() stops the clock again, which is
        // harmless since the field is nulled.
        viewModel.testFinishLiveData.observe(
            this,
            {
                stopTestClockTimer()

                finished()
            }
        )

        viewModel.earnGradeFinishedLiveData.observe(
            this,
            {
                finished()
            }
        )
    }

    /**
     * Turns Y when logXApiFromLogAmplitude sees the note start marker; getNextTest resets it to N
     * after every submission, and TST_021 and TST_022 report it.
     */
    private var noteUsage = "N"
    private var exampleUsage = "N"

    /**
     * Touch gate read by dispatchTouchEvent; true blocks all input.
     */
    private var isAnswerCheckProcess = true

    private var diagnosisType = "DIAGNOSIS_OLD"

    /**
     * Keypad type code of the current question, used for handwriting conversion and for
     * recognition results sent to the page.
     */
    private var mKypdTyCd: String = ""

    private var mCharacterId: String = ""
    /**
     * Shows the loading view and sends lang, characterId and device type to the page as a
     * setDeviceInfo event; the script's completion hides the loading view again through
     * runJavaScript, and 250 ms later the test start is requested.
     */
    fun setDeviceInfo() {
        Timber.d("setDeviceInfo")
        val lang = CommonUtil.getLangCd()
        val characterId = viewModel.homeRepository.memberInfo?.characterId
        // A getScreenType result of 17 maps to phone; every other value maps to tablet.
        val devicetype = when (CommonUtil.getScreenType(this)) {
            17 -> "phone"
            else -> "tablet"
        }
        activityBinding.viewLoading.visibility = View.VISIBLE
        runJavaScript("window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": {\"lang\": \"$lang\", \"characterId\": \"$characterId\", \"devicetype\": \"$devicetype\"}}));")

        // The delay runs in lifecycleScope, so the start request is dropped if the activity is
        // destroyed within those 250 ms.
        lifecycleScope.launch {
            delay(250)

            getTestInformation()
        }
    }

    /**
     * Passes the values read by onCreateProcessIntent to getTestStartV4.
     */
    private fun getTestInformation() {
        viewModel.getTestStartV4(
            levelType,
            stdntSno,
            asgnSno,
            asgnDtlSno
        )
    }

    /**
     * Holds the JSON of the current question as sent to the page, replaced by the answer JSON when
     * one arrives; getNextTest builds its request from it, and sendTestFinish treats null as no
     * question loaded.
     */
    private var mJson: JSONObject? = null

    /**
     * Example: an unanswered reply whose qstCransr still contains \phantom and whose emptyCount is
     * "1" shows MESSAGE_msg044 and, on confirm, returns to the page; emptyCount "3" shows
     * MESSAGE_msg045 and submits; "5", a missing count or cnAnsrYn Y submit at once.
     */
    fun getNextTestInformation(json: JSONObject) {
        // Blocks touches at once; the gate is cleared by the next question's delayed task or by
        // the branches below.
        isAnswerCheckProcess = true
        mJson = json

        var isAnswerCheck = false

        // The empty check applies when qstCransr still contains \phantom or when the key is
        // missing entirely.
        if (json.has("qstCransr")) {
            val qstCransr = json.getString("qstCransr")
            if (qstCransr.contains("\\phantom")) {
                isAnswerCheck = true
            }
        } else {
            isAnswerCheck = true
        }

        var emptyCount: String? = null
        if (json.has("emptyCount")) {
            emptyCount = json.getString("emptyCount")
        }

        var isAnswered = false

        try {
            // cnAnsrYn is compared case-insensitively; a parsing failure leaves isAnswered false,
            // so the empty check still applies.
            if (json.has("cnAnsrYn")) {
                if (json.getString("cnAnsrYn").uppercase(Locale.ROOT) == "Y") {
                    isAnswered = true
                }
            }
        } catch (e: Exception) {

        }

        if (!isAnswered) {
            if (isAnswerCheck) {
                if (!emptyCount.isNullOrEmpty()) {
                    // Only counts up to 3 get a dialog; larger counts skip straight to submission.
                    if (emptyCount.toInt() <= 3) {
                        val commonDialog: CommonDialog by inject()
                        // Inside this branch the count is 0 to 3, so only exactly 3 gets
                        // MESSAGE_msg045.
                        val msg = if (emptyCount != null && emptyCount.toInt() > 2) {
                            getString(R.string.MESSAGE_msg045)
                        } else {
                            getString(R.string.MESSAGE_msg044)
                        }
                        commonDialog.bindDialogData(msg, null, null, false, null, getString(R.string.confirm_text))
                            .bindButtonListener {
                                commonDialog.dismiss()
                                // Below 3 the page receives onEmptyAnswerPopupEvent and touches
                                // unblock only when its evaluation callback runs; the zero delay
                                // still defers the post to a later main-looper pass.
                                if (emptyCount!!.toInt() < 3) {
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            mWebView.post {
                                                mWebView.evaluateJavascript("window.dispatchEvent(new CustomEvent('onEmptyAnswerPopupEvent',{\"detail\": \"\"}));") {
                                                    isAnswerCheckProcess = false
                                                }
                                            }
                                        },
                                        250 * 0
                                    )
                                } else {
                                    // At exactly 3 the answer is submitted as it stands.
                                    isAnswerCheckProcess = false
                                    nextProcess(json)
                                }
                            }.show(supportFragmentManager, "CommonDialog")
                    } else {
                        nextProcess(json)
                    }
                } else {
                    nextProcess(json)
                }
            } else {
                nextProcess(json)
            }
        } else {
            nextProcess(json)
        }
    }

    /**
     * Handwritten answers, marked by keypadType notepad together with a points array, are
     * converted to a math string and merged into the answer before submission; any failure in that
     * conversion falls back to submitting the JSON unchanged through nextTest.
     */
    private fun nextProcess(json: JSONObject) {
        // 손글씨 처리
        if (json.has("keypadType") && json.get("keypadType") == "notepad" && json.has("points")) {
            Handler(Looper.getMainLooper()).post {
                activityBinding.viewLoading.visibility = View.VISIBLE
            }

            try {
                val points = json.getJSONArray("points")

                Timber.tag("JUNE_JSON").d(points.toString())

                // Converts the stroke points with the current question's keypad type.
                val finalResult = TestUtil.convertPointsToMathForm(points.toString(), mKypdTyCd)
                // mJson is the same object as json here, because getNextTestInformation stored it
                // just before calling this.
                val answerCorrect = (mJson!!.get("qstCransr") as String).split(";").toMutableList()
                // A non-Int answerIndex becomes 0, and a missing key throws inside this try and
                // also becomes 0.
                val sectionIndex = try {
                    mJson?.get("answerIndex") as? Int ?: 0
                } catch (e: Exception) {
                    0
                }

                // The converted result replaces the part of the ';'-separated answer chosen by
                // sectionIndex.
                val qstCransr = TestUtil.convertMathFormToCleaned(answerCorrect, sectionIndex, finalResult)
                Timber.d("nextProcess finalResult=$finalResult, qstCransr=$qstCransr")
                // Overwrites the answer in place, so getNextTest reads the converted string.
                mJson!!.put("qstCransr", qstCransr)

                Handler(Looper.getMainLooper()).post {
                    activityBinding.viewLoading.visibility = View.VISIBLE
                }

                getNextTest()
            } catch (e: Exception) {
                // Falls back to submitting the answer as received.
                nextTest()
            }
        } else {
            nextTest()
        }
    }

    /**
     * The visibility change is posted to the main looper so it applies on the UI thread whichever
     * thread calls this; getNextTest then runs on the calling thread.
     */
    private fun nextTest() {
        Handler(Looper.getMainLooper()).post {
            activityBinding.viewLoading.visibility = View.VISIBLE
        }
        getNextTest()
    }


    /**
     * Hands recognition output to the delegate's sendRecognitionResultToWeb together with the
     * current keypad type, with this activity as the callback.
     */
    fun sendSelvasToWeb(json: String) {
        sendRecognitionResultToWeb(
            callback = this,
            json = json,
            kypdTyCd = mKypdTyCd
        )
    }

    /**
     * Routes the delegate's scripts through runJavaScript, so their completion also hides the
     * loading view.
     */
    override fun runJavaScriptFromOutside(strJavascript: String) {
        runJavaScript(strJavascript)
    }

    /**
     * Evaluates on the UI thread, where WebView calls must be made, and hides the loading view in
     * the result callback; showing the overlay before a call keeps it up for as long as the script
     * takes.
     */
    private fun runJavaScript(javascript: String) {
        this.runOnUiThread {
            mWebView.evaluateJavascript(javascript) {
                activityBinding.viewLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Requires response.qst to be non-null. Later questions go out at once as onLearningInfoNext,
     * touches unblock 350 ms later, and startTimeOverTimer zeroes the idle count for the new
     * question.
     */
    private fun setNextQuestionToWeb(response: DiagnosisTestProgressModelV3) {
        val json = response.convertToJson()
        mJson = json
        mKypdTyCd = response.qst!!.kypdTyCd
        mStgCd = response.qst!!.stgCd

        activityBinding.viewLoading.visibility = View.VISIBLE
        runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $json}));")

        // The gate opens on a delay rather than when the script returns, so touches stay blocked
        // briefly after the page receives the question.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                isAnswerCheckProcess = false
            },
            350
        )
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    /**
     * The first question goes out as onLearningInfo after 500 ms and touches unblock at 850 ms, so
     * input opens about 350 ms after the event, as for later questions. Only this path starts the
     * elapsed clock.
     */
    private fun setNextQuestionToWebWithInitLiveData(response: DiagnosisTestModel) {
        val json = response.convertToJson()
        mJson = json
        mKypdTyCd = response.qst.kypdTyCd
        mStgCd = response.qst!!.stgCd

        val jsUseWithEvent = "window.dispatchEvent(new CustomEvent('onLearningInfo',{\"detail\": $json}));"
        Handler(Looper.getMainLooper()).postDelayed(
            {
                activityBinding.viewLoading.visibility = View.VISIBLE
                runJavaScript(jsUseWithEvent)
            },
            250 * 2
        )

        Handler(Looper.getMainLooper()).postDelayed(
            {
                isAnswerCheckProcess = false
            },
            850
        )

        startTestTotalProgressTimer()
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }


    /**
     * Stage code of the current question, set each time a question is sent.
     */
    private var mStgCd: String = ""


    /**
     * Epoch milliseconds when the first question was sent; zero until then.
     */
    private var mTestStartTime: Long = 0

    /**
     * Elapsed time since the first question; nothing is subtracted for pauses, so time spent in
     * the background counts too.
     */
    private fun getTestOffsetTimeWithResumeTime(): Long {
        return System.currentTimeMillis() - mTestStartTime
    }

    private fun startTestTotalProgressTimer() {
        mTestStartTime = System.currentTimeMillis()
        startTestClockTimer()
    }

    /**
     * Ticks every 250 ms from zero delay on the Timer's own thread; only the formatting and text
     * update run on the UI thread.
     */
    private fun startTestClockTimer() {
        stopTestClockTimer()
        mTestTotalProgressTimeTimer = Timer().also { timer ->
            timer.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            // Elapsed milliseconds are formatted as a UTC clock time, so 125000 ms
                            // shows 02:05. Past an hour the display
                            // wraps back to 00:00.
                            val s = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(getTestOffsetTimeWithResumeTime())

                            activityBinding.tvProgressTime.text = s
                        }
                    }
                },
                0L,
                250L
            )
        }
    }

    /**
     * Cancel and null together, so a later stop is a no-op and startTestClockTimer never leaves
     * two timers running.
     */
    private fun stopTestClockTimer() {
        mTestTotalProgressTimeTimer?.cancel()
        mTestTotalProgressTimeTimer = null
    }


    private fun startSoundPlay(resourceId: Int) {
        TestUtil.startSoundPlay(resourceId)
    }

    /**
     * Every call cancels the previous timer and zeroes the count and level first, so idle time
     * always restarts at zero; startDelay delays only the first tick.
     */
    private fun startTimeOverTimer(startDelay: Long = 0) {
        stopTimeOverTimer()

        mWaitAnsweringTimer = Timer().also { timer ->
            timer.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        // This ticks on the Timer thread every 30 ms and updates on the UI thread.
                        // The count approximates idle milliseconds since the timer was last started.
                        runOnUiThread {
                            // A tick already queued on the UI thread from a cancelled timer is
                            // ignored here, since cancel cannot withdraw runnables that were
                            // already posted.
                            if (mWaitAnsweringTimer === timer) {
                                mAnsweringQuestionCurrentTime += 30

                                checkTimerOver()
                            }
                        }
                    }
                },
                startDelay,
                30
            )
        }
    }

    /**
     * Resets the level too, so a restarted timer begins again with the first warning.
     */
    private fun stopTimeOverTimer() {
        mWaitAnsweringTimer?.cancel()
        mWaitAnsweringTimer = null

        mAnsweringQuestionCurrentTime = 0
        mTimeOverLevel = 0
    }

    /**
     * 300000 ms.
     */
    private val fiveMinutesInMillis = 5 * 60 * 1000L

    // Escalates from the first warning to the second warning to finishing the test as the idle time grows
    private fun checkTimerOver() {
        // With 30 ms steps the first warning fires at 300030 ms, the second at 840030 ms (14
        // minutes), and the test ends at 900030 ms (15 minutes).
        val firstTimerTimeoutLower = fiveMinutesInMillis
        val firstTimerTimeoutUpper = fiveMinutesInMillis + (9 * 60 * 1000)
        val secondTimerTimeoutUpper = firstTimerTimeoutUpper + (60 * 1000)

        // Each stage requires the one before it, and the windows are wide enough that a 30 ms step
        // cannot skip one.
        if (mTimeOverLevel == 0 && (firstTimerTimeoutLower + 1 <= mAnsweringQuestionCurrentTime) && (mAnsweringQuestionCurrentTime < firstTimerTimeoutUpper)) {
            mTimeOverLevel = 1

            showTimeOverPopup()
        } else if (mTimeOverLevel == 1 && (firstTimerTimeoutUpper + 1 <= mAnsweringQuestionCurrentTime) && (mAnsweringQuestionCurrentTime < secondTimerTimeoutUpper)) {
            mTimeOverLevel = 2

            showTimeOverPopup()
        } else if (mTimeOverLevel == 2 && (secondTimerTimeoutUpper < mAnsweringQuestionCurrentTime)) {
            // Stopping first means later ticks cannot call sendTestFinish again.
            stopTimeOverTimer()
            sendTestFinish("X")
        }
    }

    /**
     * Level 1 shows QZ_01_01_msg012 parsed as HTML with the whistle sound; level 2 shows
     * QZ_01_01_msg013 as plain text with the timer sound. Both buttons only dismiss, and the idle
     * count keeps running.
     */
    private fun showTimeOverPopup() {
        this.runOnUiThread {
            if (mTimeOverLevel == 1) {
                val msg = Html.fromHtml("${String.format(getString(R.string.QZ_01_01_msg012))}")
                val commonDialog: CommonDialog by inject()
                commonDialog.bindDialogData(null, msg, null, false, "", getString(R.string.confirm_text), true)
                    .bindButtonListener({ }
                    ) {
                        commonDialog.dismiss()
                    }.show(supportFragmentManager, "CommonDialog")

                startSoundPlay(R.raw.lc_05_15_whistle)
            } else if (mTimeOverLevel == 2) {
                val commonDialog: CommonDialog by inject()
                commonDialog.bindDialogData(getString(R.string.QZ_01_01_msg013), null, null, false, "", getString(R.string.confirm_text), true)
                    .bindButtonListener({ }
                    ) {
                        commonDialog.dismiss()
                    }.show(supportFragmentManager, "CommonDialog")

                startSoundPlay(R.raw.lc_05_15_timer)
            }
        }
    }

    private fun getNextTest() {
        // Choice options are sent only for objective questions (objctYn Y); the flag comes from
        // the current progress model's question, or from the first response when that model has
        // none.
        val qstExmpCn = if (mDiagnosisTestProgressModel.qst != null) {
            if (mDiagnosisTestProgressModel.qst?.objctYn == "Y") mJson!!.getString("objctExmpCn") else null
        } else {
            if (viewModel.diagnosisTestAnsweringInitLiveData.value!!.qst.objctYn == "Y") mJson!!.getString("objctExmpCn") else null
        }

        // inputTy takes precedence over kypdTyCd; with neither present the code is an empty
        // string.
        val inputTyCd = when {
            mJson!!.has("inputTy") -> mJson!!.getString("inputTy")
            mJson!!.has("kypdTyCd") -> mJson!!.getString("kypdTyCd")
            else -> ""
        }
        // A missing or empty answer is sent as B.
        var qstCransr = mJson!!.optString("qstCransr")
        if (qstCransr.isEmpty()) qstCransr = "B"

        // Difficulty stays null when the key is absent.
        var qstDiffcltRt: String? = null
        if (mJson!!.has("qstDiffcltRt")) qstDiffcltRt = mJson!!.getString("qstDiffcltRt")

        // If a required key is missing, the JSON is logged to Crashlytics, nothing is sent and the
        // overlay and touch block are released.
        try {
            // lrnTotScond, slvTime, inptTime, cnAnsrYn and lrnTmeSn, among others, must all be
            // present, or getString throws and the catch below runs.
            mDiagnosisTestProgressRequestModel = DiagnosisTestProgressRequestModel(
                CommonUtil.getLangCd(),
                viewModel.homeRepository.learnerId,
                mJson!!.getString("qstCd"),
                mJson!!.getString("prgsCd"),
                mJson!!.getString("lrnTotScond"),
                mJson!!.getString("slvTime"),
                inputTyCd,
                mJson!!.getString("inptTime"),
                qstCransr,
                mJson!!.getString("cnAnsrYn"),
                mJson!!.getString("lrnTmeSn"),
                qstExmpCn,
                qstDiffcltRt,
                stdntSno
            )
        } catch (e: Exception) {
            // Logs the whole JSON to Crashlytics as a breadcrumb so the missing key can be seen.
            FirebaseCrashlytics.getInstance().log("DiagnosisTestAnsweringActivity $mJson")
            mDiagnosisTestProgressRequestModel = null
            Handler(Looper.getMainLooper()).post {
                activityBinding.viewLoading.visibility = View.GONE
                isAnswerCheckProcess = false
            }
        } finally {
            // Runs on both paths: after a failure the field is null and nothing is sent, and the
            // usage flags are reset either way.
            mDiagnosisTestProgressRequestModel?.let {
                viewModel.getNextTestOnVM(it)
            }

            noteUsage = "N"
            exampleUsage = "N"
        }
    }

    /**
     * Idle counter timer; null while stopped, and the identity check in its task depends on this
     * field.
     */
    private var mWaitAnsweringTimer: Timer? = null
    /**
     * Milliseconds counted by the idle timer, in steps of 30.
     */
    private var mAnsweringQuestionCurrentTime: Long = 0
    /**
     * Holds the last request that was built successfully; cleared when building one fails.
     */
    private var mDiagnosisTestProgressRequestModel: DiagnosisTestProgressRequestModel? = null

    /**
     * Updates the accuracy bar and its label from the latest response before sending its question
     * to the page.
     */
    private fun startNextTest() {
        activityBinding.progressbarPercentage.progress = mDiagnosisTestProgressModel.accuracy
        activityBinding.tvPercentage.text = "${getString(R.string.QZ_01_03_msg002)} ${mDiagnosisTestProgressModel.accuracy}%"

        setNextQuestionToWeb(mDiagnosisTestProgressModel)
    }

    /**
     * Returns at once while viewModel.isTestFinishApiSend is true, so a second quit confirmation
     * or the idle timeout sends nothing more.
     */
    private fun sendTestFinish(progressCode: String) {
        if (viewModel.isTestFinishApiSend) return

        // With no question loaded there is nothing to report, so the activity just finishes.
        if (mJson == null) {
            finish()
            return
        }

        val inputTyCd = when {
            mJson!!.has("inputTy") -> mJson!!.getString("inputTy")
            mJson!!.has("kypdTyCd") -> mJson!!.getString("kypdTyCd")
            else -> ""
        }

        // Whole seconds since the first question, truncated: 125900 ms gives 125.
        val totalProgressTime = System.currentTimeMillis() - mTestStartTime
        val totalProgressTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(totalProgressTime)

        var xApiQstCd = ""
        var qstCransr = ""
        var prevLrnTmeSn = ""

        // Question code, answer and session number come from the latest study response when there
        // is one, falling back to mJson if it carries no question; before any study response they
        // come from the first response.
        if (viewModel.diagnosisTestAnsweringStudyLiveData.value != null) {
            viewModel.diagnosisTestAnsweringStudyLiveData.value?.let {
                if (it.qst != null) {
                    xApiQstCd = it.qst!!.qstCd
                    qstCransr = it.qst!!.qstCransr
                } else {
                    try {
                        xApiQstCd = mJson!!.getString("qstCd")
                        qstCransr = mJson!!.getString("qstCransr")
                    } catch (e: java.lang.Exception) {
                        xApiQstCd = ""
                        qstCransr = ""
                    }
                }

                prevLrnTmeSn = it.lrnTmeSn
            }
        } else {
            viewModel.diagnosisTestAnsweringInitLiveData.value!!.let {
                xApiQstCd = it.qst.qstCd
                qstCransr = it.qst.qstCransr
                prevLrnTmeSn = it.lrnTmeSn.toString()
            }
        }

        // Unlike getNextTest's request, the language is fixed to KO, solve and input times are 0,
        // cnAnsrYn is N and the progress code is the caller's U or X.
        val model = DiagnosisTestProgressRequestModel(
            "KO",
            viewModel.homeRepository.learnerId,
            xApiQstCd,
            progressCode,
            totalProgressTimeSeconds.toString(),
            "0",
            inputTyCd,
            "0",
            qstCransr,
            "N",
            prevLrnTmeSn,
            null,
            null,
            stdntSno
        )

        // Logging failures are printed only, so the finish request below is still sent.
        try {
            val firstResponse = viewModel.diagnosisTestAnsweringInitLiveData.value
            val response = mDiagnosisTestProgressModel

            if (response.qst == null) {
                val qstCransrSize = firstResponse!!.qst.qstCransr.split(";").size

                XAPI.TST_022(
                    this::class.java.name,
                    firstResponse!!.qst.stgNm ?: "",
                    firstResponse!!.qst.stgCd ?: "",
                    firstResponse!!.qst.qstCd ?: "",
                    qstCransrSize.toString(),
                    "${response.estQstNowNo}/${firstResponse!!.aiPrdcnQstCt}",
                    noteUsage,
                    "NA",
                    inputTyCd,
                    viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                    "NA",
                )
            } else {
                val qstCransrSize = response.qst!!.qstCransr.split(";").size

                XAPI.TST_022(
                    this::class.java.name,
                    response.qst!!.stgNm,
                    response.qst!!.stgCd,
                    response.qst!!.qstCd,
                    qstCransrSize.toString(),
                    "${response.estQstNowNo}/${firstResponse!!.aiPrdcnQstCt}",
                    noteUsage,
                    "NA",
                    inputTyCd,
                    viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                    "NA",
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Passes the finish request to sendTestFinishV4; testFinishLiveData, observed in
        // setObserver, closes the activity when it fires.
        viewModel.sendTestFinishV4(model)
    }

    /**
     * Parses a log record sent as JSON and turns matching records into xAPI statements; names not
     * listed below are ignored.
     */
    fun logXApiFromLogAmplitude(data: String) {
        // Malformed JSON, a missing name or type key, or mDiagnosisTestProgressModel not yet set
        // throws here and is only printed.
        try {
            JSONObject(data).let {
                val name = it.getString("name").replace(" ", "")

                // noteUsage turns Y when the name with spaces removed contains the first marker
                // and the unmodified name contains the second.
                if (name.contains("진단연습장") && it.getString("name").contains("시작")) {
                    noteUsage = "Y"
                }

                // Only records of type logEvent are matched, and the name has to equal one of the
                // listed strings exactly, spaces included.
                if (it.getString("type") == "logEvent" && it.has("name")) {
                    when (it.getString("name")) {
                        "진단연습장 시작" -> {
                            val response = mDiagnosisTestProgressModel
                            XAPI.TST_009(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단연습장 종료" -> {
                            XAPI.TST_010(this::class.java.name)
                        }

                        "진단문항풀이 Pass" -> {
                            // The pass and keypad click statements take stage and question codes
                            // from the first response, while the tool events below use the current
                            // progress model.
                            val firstResponse = viewModel.diagnosisTestAnsweringInitLiveData.value
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_008(
                                this::class.java.name,
                                firstResponse?.qst?.stgNm ?: "NA",
                                firstResponse?.qst?.stgCd ?: "NA",
                                firstResponse?.qst?.qstCd ?: "NA",
                                response.estQstNowNo ?: "NA",
                                "${response.estQstNowNo}/${firstResponse?.aiPrdcnQstCt}",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단키패드 클릭" -> {
                            val firstResponse = viewModel.diagnosisTestAnsweringInitLiveData.value
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_015(
                                this::class.java.name,
                                firstResponse?.qst?.stgNm ?: "NA",
                                firstResponse?.qst?.stgCd ?: "NA",
                                firstResponse?.qst?.qstCd ?: "NA",
                                response.estQstNowNo ?: "NA",
                                "${response.estQstNowNo}/${firstResponse?.aiPrdcnQstCt}",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단키패드 - 지우개" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_016(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단연습장 - 지우개" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_011(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단연습장 - undo" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_014(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단키패드 - undo" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_019(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단키패드 - 전체지우기" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_018(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단연습장 - 전체지우기" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_013(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단키패드 - 연필" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_017(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단연습장 - 연필" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_012(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }

                        "진단키패드 - 필기키 패드 변경" -> {
                            val response = mDiagnosisTestProgressModel

                            XAPI.TST_020(
                                this::class.java.name,
                                response.qst?.qstCd ?: "",
                                response.qst?.stgNm ?: "",
                                response.qst?.stgCd ?: "",
                                viewModel.homeRepository.memberInfo?.currNatnCd ?: "NA",
                                getXapiGradeValue() ?: "NA"
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callConceptCheck() {
        isOpenConceptCheck = true
    }

    fun closeConceptCheck() {
    }

    /**
     * Appends app and device fields to the user agent, locks zoom and long presses, and installs
     * the client, chrome client and the "android" JavaScript interface.
     */
    private fun initWebView(webView: WebView): WebView {
        val locale = applicationContext.resources.configuration.locales[0]
        // Fields are joined by ';': model, package, version name, a fixed token, country_language
        // and the raw UTC offset in hours; a UTC+5:30 zone gives 5, because the conversion
        // truncates, and daylight saving is ignored.
        webView.settings.userAgentString = webView.settings.userAgentString + ";" +
            "MATHPID_ANDROID;" +
            "${Build.MODEL};" +
            "$packageName;" +
            "${BuildC.versionName};" +
            "GLOBAL01;" +
            "${locale.country}_${locale.language};" +
            "${TimeUnit.HOURS.convert(
                GregorianCalendar().timeZone.rawOffset.toLong(),
                TimeUnit.MILLISECONDS
            )}"

        // Consuming long clicks and marking the view not long-clickable keeps text selection and
        // the context menu from opening.
        webView.setOnLongClickListener {
            true
        }

        webView.isLongClickable = false

        // Zoom is off and textZoom is pinned at 100, so system font scaling does not change the
        // page layout.
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            blockNetworkImage = false
            loadsImagesAutomatically = true

            // Safe Browsing is turned on from API 26; older versions get the legacy render
            // priority, single-column layout and smooth transition settings instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            } else {
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                setEnableSmoothTransition(true)
            }

            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false

            allowContentAccess = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            allowFileAccess = true
            allowContentAccess = true
            // File URLs may not read other file or network origins, though plain file and content
            // access are allowed.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        // Software layers on API 26 and 27, hardware layers on every other version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 28) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        webView.fitsSystemWindows = true

        // The client gets three callbacks: load a URL into this WebView, open a file from the
        // app's assets, and start an activity for an Intent.
        val wvClient = DiagnosisTestWebViewClient(
            { s ->
                mWebView.loadUrl(s)
            },
            { s ->
                assets.open(s)
            },
            { inputIntent ->
                startActivity(inputIntent)
            }
        )

        webView.webViewClient = wvClient

        // An empty chrome client, so default behavior applies to dialogs and progress.
        webView.webChromeClient = object : WebChromeClient() {}

        // Registered as "android", the name both teardown paths remove.
        webView.addJavascriptInterface(
            DiagnosisTestAnsweringJavascriptInterface(
                this,
                {}
            ),
            "android"
        )

        return webView
    }

    /**
     * Starts a trace named after the URL through traceStart, then loads it.
     */
    fun loadWebView() {
        traceStart("_URL_$mWebViewUrl")
        mWebView.loadUrl(mWebViewUrl)
    }

    /**
     * Stops the clock and pauses the page before finishing; the WebView itself is torn down in
     * onDestroy.
     */
    fun finished() {
        stopTestClockTimer()
        mWebView.onPause()
        super.finish()
    }

    companion object {
        /**
         * Only non-null values become extras, which matches the defaults onCreateProcessIntent
         * reads back; isLms and subjectType are always put.
         */
        fun startV4(
            context: Context,
            levelType: String?,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            isLms: Boolean,
            subjectType: SubjectType
        ) {
            val intent = createIntent(context)
            levelType?.let { intent.putExtra("levelType", it) }
            stdntSno?.let { intent.putExtra("stdntSno", it) }
            asgnSno?.let { intent.putExtra("asgnSno", it) }
            asgnDtlSno?.let { intent.putExtra("asgnDtlSno", it) }
            intent.putExtra("isLms", isLms)
            intent.putExtra(SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        private fun createIntent(context: Context): Intent {
            return Intent(context, DiagnosisTestAnsweringActivity::class.java)
        }
        /**
         * Extra key holding SubjectType.string; the back and close dialogs and the first
         * question's toast compare it with AI_ON_START.
         */
        const val SUBJECT_TYPE = "subjectType"
    }

    /**
     * string is the value stored in the Intent, so comparisons use it rather than the enum name.
     */
    enum class SubjectType(val string: String) {
        AI_ON_START("AI-ON"),
        LMS_START("나의 교실")
    }
}
