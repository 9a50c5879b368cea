/*
 * Runs a timed quiz session in which questions are shown in a pooled WebView and answers come back
 * as JSON. A session starts fresh or is rebuilt from resume extras. After setDeviceInfo, either
 * the view model starts the test or the resume history supplies the first question. Each question
 * is sent to the page as a CustomEvent. getNextTestInformation and getNextTest turn the answer
 * into a request, and the study LiveData replies with the next question or a completion code. A
 * 250 ms clock shows elapsed plus resumed time, and a 30 ms per-question timer raises two
 * time-over popups and then ends the session.
 */
package com.syvorio.mathpid.activity.test

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityQuizTestAnsweringBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.LmsResumeHistory
import com.syvorio.mathpid.model.QuizResumeHistory
import com.syvorio.mathpid.model.QuizTestAnsweringModel
import com.syvorio.mathpid.model.QuizTestAnsweringStudyModel
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.model.request.QuizTestAnsweringStudyRequestModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.printIntent
import com.syvorio.mathpid.util.webViewPool
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements TestAnsweringDelegateCallback. The TestAnsweringDelegate members are forwarded to a
 * TestAnsweringDelegator that is created together with each activity instance, so its state lives
 * and dies with this screen.
 */
class QuizTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback,
    TestAnsweringDelegate by TestAnsweringDelegator() {

    companion object {

        /**
         * Launches a fresh session. The intent carries no "resume" extra, so onCreateProcessIntent
         * reads isResume as false, and getTestInformation later calls viewModel.getTestStart.
         * Neither "natnCd" nor "stgGrp" is put here, so with this launcher mNatnCd stays "" and
         * mStgGrp stays null.
         */
        fun start(
            context: Context,
            stdntSno: String,
            asgnSno: String,
            asgnDtlSno: String,
            subjectType: SubjectType
        ) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("stdntSno", stdntSno)
                    putExtra("asgnSno", asgnSno)
                    putExtra("asgnDtlSno", asgnDtlSno)
                    putExtra(SUBJECT_TYPE, subjectType.string)
                }
            )
        }

        /**
         * Launches a resumed session. resumeQst and resumeHst must both be present, because
         * onCreateProcessIntent reads them with !! and throws otherwise. When subjectType is
         * LMS_QUIZ, the LmsResumeHistory is copied field by field into a QuizResumeHistory with
         * lrnEndDt set to null.
         */
        fun resume(
            context: Context,
            stdntSno: String,
            asgnSno: String,
            asgnDtlSno: String,
            resumeQst: ResumeQuestion,
            resumeHistory: LmsResumeHistory,
            subjectType: SubjectType
        ) {
            context.startActivity(
                createIntent(context).apply {
                    putExtra("stdntSno", stdntSno)
                    putExtra("asgnSno", asgnSno)
                    putExtra("asgnDtlSno", asgnDtlSno)
                    putExtra("resumeQst", resumeQst)
                    putExtra("resumeHst", resumeHistory)
                    putExtra("resume", true)
                    putExtra(SUBJECT_TYPE, subjectType.string)
                }
            )
        }

        /**
         * Both launchers share this, so the target class is set in one place and each launcher
         * only adds its extras.
         */
        private fun createIntent(context: Context) =
            Intent(context, QuizTestAnsweringActivity::class.java)

        /**
         * onSaveInstanceState always stores true under this key. onRestoreInstanceState finishes
         * any instance it finds the flag in, so a recreated activity closes instead of continuing
         * the quiz.
         */
        const val IS_ACTIVITY_SAVE_INSTANCE = "is_activity_save_instance"
        /**
         * Read in many places with the fallback "NA". Its value is one of the SubjectType strings;
         * it goes into the JSON sent to the page and into every xAPI call.
         */
        const val SUBJECT_TYPE = "subjectType"
    }

    private val viewModel: QuizTestAnsweringActivityViewModel by viewModel()
    /**
     * The main quiz WebView, taken from webViewPool in setView. Because it is lateinit,
     * setObserver, onResume and runJavaScript must run after setView has assigned it.
     */
    private lateinit var mWebView: WebView
    private val activityBinding: ActivityQuizTestAnsweringBinding by lazy {
        ActivityQuizTestAnsweringBinding.inflate(layoutInflater)
    }
    /**
     * Koin resolves the controller with this activity as its parameter, so navigation starts from
     * this screen.
     */
    private val navigationController: NavigationController by inject { parametersOf(this) }

    /**
     * Filled only from the "natnCd" extra and passed as countrySelect to LRN_007, LRN_008, LRN_009
     * and LRN_022. It stays "" when the extra is absent.
     */
    private var mNatnCd = ""
    /**
     * Read only from the "stgGrp" extra. It is used as the last ConceptCheckMediaInfo value, with
     * "NA" when null.
     */
    private var mStgGrp: String? = null
    private var mStdntSno = ""
    private var mAsgnSno = ""
    private var mAsgnDtlSno = ""

    /**
     * Set from the resume history or from the init response, and sent as quizSid with every answer
     * request. Before it is set, xAPI calls report it as "NA" through ifEmpty.
     */
    private var mQuizSid = ""

    /**
     * While this is null, getTestOffsetTime returns 0 and onResume does not start the clock.
     * startTestTotalProgressTimer sets it once per session.
     */
    private var mTestStartTime: Long? = null // 학습 시작시간 value
    /**
     * The current question number, starting at 1. It goes out as qstSeq and in the "index/total"
     * text; mTestMaxCount is the total from the server.
     */
    private var mTestIndex: Int = 1
    private var mTestMaxCount: Int = 0
    private var mTestJson: JSONObject? = null
    /**
     * Holds the current question JSON after each push. getNextTestInformation replaces it with the
     * answer JSON from the page, and getNextTest reads it with !!, so an answer must never be
     * submitted before a question has been pushed.
     */
    private var mJson: JSONObject? = null
    private var isShowTimeOverPopup = false // TimeOver Popup 중복 방지(세분화된 테스트 대기시간 검증필요)
    /**
     * Set true only by showTestCompletePopup. From then on back presses and touches are ignored,
     * and error paths write 0 instead of the elapsed time to "test_resume_time".
     */
    private var isShowResultPage = false

    /**
     * Changes to "Y" when a log event name marks the start of the notepad, and goes back to "N"
     * right after each answer is submitted. LRN_008 and LRN_009 therefore report notepad use per
     * question.
     */
    private var noteUsage = "N"

    /**
     * Assigned from the init response, from each non-complete study response, or from the resume
     * extras. Code that reads qstInfo or hst before that throws an uninitialized-property
     * exception; most of those readers catch it.
     */
    private lateinit var mQuizTestAnsweringStudyModel: QuizTestAnsweringStudyModel

    private var isTimeOverTimerStarted = false
    /**
     * onPause sets this when the per-question timer was running, so onResume restarts it. Since
     * stopTimeOverTimer resets the counter, time spent in the background does not count, and the
     * question timer starts again from zero.
     */
    private var restartTimeOverTimerOnResume = false

    /**
     * Built in setView as a controller listener for an animated image: it resizes the popup
     * character and sets the animation to a loop count of 1.
     */
    private var popupListener: BaseControllerListener<Any>? = null

    /**
     * The string of each constant is what travels as the SUBJECT_TYPE extra and appears in xAPI
     * logs. Only LMS_QUIZ is compared by this activity; it selects how resumeHst is read.
     */
    enum class SubjectType(val string: String) {
        AI_OFF_START("AI-OFF"),
        AI_ON_START("AI-ON"),
        OCR_START("수학카메라학습"),
        AI_OFF_RETRY("AI-OFF 복습하기"),
        AI_ON_RETRY("AI-ON 복습하기"),
        OCR_RETRY("수학카메라학습 복습하기"),
        LMS_QUIZ("나의 교실")
    }

    /**
     * Equals 300000. checkTimerOver builds all three time-over thresholds from this value.
     */
    private val fiveMinutesInMillis = (5 * 60 * 1000).toLong() // 5분 to ms

    //현재 문제 풀이 시간
    private var mAnsweringQuestionCurrentTime = 0L
    private var mTimeOverLevel = 0 // level 0 -> ~5분, level 1 -> 5분 ~ 14분, level 2 -> 14분 ~

    /**
     * Each java.util.Timer owns one background thread. Both tasks post their work with
     * runOnUiThread, and a null field means that timer is stopped.
     */
    private var mTestTotalProgressTimeTimer: Timer? = null
    private var mWaitAnsweringTimer: Timer? = null

    /**
     * True from the moment an answer arrives until the next question is pushed or the empty-answer
     * popup is dealt with. While it is true, dispatchTouchEvent drops every touch, so the learner
     * cannot answer twice.
     */
    private var isAnswerCheckProcess = false

    /**
     * The keypad type of the current question. It drives the conversion of notepad points and is
     * passed with recognition results to the page.
     */
    private var mKypdTyCd = ""

    /**
     * mResumeQst and mResumeHst are only assigned when "resume" is true; on a fresh start,
     * touching them throws.
     */
    private lateinit var mResumeQst: ResumeQuestion
    private lateinit var mResumeHst: QuizResumeHistory
    /**
     * Loaded from "test_resume_time" only when resuming, and added to every elapsed-time value. A
     * fresh start keeps it at 0.
     */
    private var resumeTime = 0L
    private var isResume = false

    private var isFirstRun = true

    /**
     * Back is ignored while a time-over popup, the result page or an API request is in flight.
     * Otherwise the total time is saved first, for example 30000 elapsed plus 60000 resumed stores
     * 90000. Then LRN_009 is logged, the WebViews are torn down, and the activity closes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                isShowTimeOverPopup -> return
                isShowResultPage -> return
                viewModel.isApiSend -> return
                else -> {
                    val resumeTime = getTestOffsetTimeWithResumeTime()
                    CommonPreferenceManager().setLong("test_resume_time", resumeTime)
                    exitActivity()
                    finished()
                    finish()
                }
            }
        }
    }

    /**
     * setView must run before setObserver, since setObserver touches mWebView, which is lateinit.
     * The back callback is registered last, bound to this lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.activityBinding.root)
        Timber.d("QuizTestAnsweringActivity onCreate")
        onCreateProcessIntent()
        setView()
        setObserver()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Reads every launch value into fields. Missing string extras leave the defaults in place.
     */
    private fun onCreateProcessIntent() {
        intent.printIntent()
        intent?.extras?.run {
            getString("natnCd")?.run {
                mNatnCd = this
            }

            getString("stgGrp")?.run {
                mStgGrp = this
            }

            getString("stdntSno")?.run {
                mStdntSno = this
            }

            getString("asgnSno")?.run {
                mAsgnSno = this
            }

            getString("asgnDtlSno")?.run {
                mAsgnDtlSno = this
            }

            isResume = getBoolean("resume", false)
            if (isResume) {
                // From API 33 the typed getParcelable is used, and the older untyped call below
                // it. With either, the !! throws when the extra is absent.
                mResumeQst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("resumeQst", ResumeQuestion::class.java)
                } else {
                    getParcelable<ResumeQuestion>("resumeQst")
                }!!
                // LMS_QUIZ resumes come with an LmsResumeHistory. Its sid, start time, total
                // seconds and question counts are mapped into the QuizResumeHistory used
                // everywhere else, together with this launch's stdntSno and asgnDtlSno.
                if (getString("subjectType") == SubjectType.LMS_QUIZ.string) {
                    val lmsResumeHst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("resumeHst", LmsResumeHistory::class.java)
                    } else {
                        getParcelable<LmsResumeHistory>("resumeHst")
                    }!!
                    mResumeHst = QuizResumeHistory(
                        stdntSno = mStdntSno,
                        asgnDtlSno = mAsgnDtlSno,
                        quizSid = lmsResumeHst.sid,
                        lrnBgnDt = lmsResumeHst.lrnBgnDt,
                        lrnEndDt = null,
                        lrnTotScond = lmsResumeHst.lrnTotScond,
                        totQstCt = lmsResumeHst.totQstCt,
                        cransrQstCt = lmsResumeHst.cransrQstCt,
                        wransrQstCt = lmsResumeHst.wransrQstCt,
                    )
                } else {
                    mResumeHst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("resumeHst", QuizResumeHistory::class.java)
                    } else {
                        getParcelable<QuizResumeHistory>("resumeHst")
                    }!!
                }

                // quizSid may be null in the history; orEmpty stores "" so later ifEmpty checks
                // turn it into "NA" for logging.
                mQuizSid = mResumeHst.quizSid.orEmpty()
                // The seconds a previous run saved on exit are restored here. Getting this value
                // from preferences ties each resume to the last value any run of this screen
                // stored.
                resumeTime = CommonPreferenceManager().getLong("test_resume_time", 0L)
            }
        }
    }

    /**
     * The URL is loaded only on the first resume. Resuming WebView timers restarts JavaScript
     * timers that onPause paused for every WebView in the process.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstRun) {
            loadWebView()
            isFirstRun = false
        }
        mWebView.resumeTimers()
        mWebView.onResume()

        // The clock restarts after a pause only once the test has actually started.
        if (mTestStartTime != null) {
            startTestClockTimer()
        }

        // isTimeOverTimerStarted is only set to true by the two setNextQuestion* methods and is
        // never cleared. So this call and the one in dispatchTouchEvent start the timer before the
        // first question has been pushed; after that, this call only restarts one that onPause
        // stopped.
        if (!isTimeOverTimerStarted || restartTimeOverTimerOnResume) {
            restartTimeOverTimerOnResume = false
            startTimeOverTimer()
        }
    }

    /**
     * The flag must be read before stopTimeOverTimer clears mWaitAnsweringTimer, or onResume could
     * not tell that the question timer had been running.
     */
    override fun onPause() {
        mWebView.onPause()
        mWebView.pauseTimers()
        restartTimeOverTimerOnResume = mWaitAnsweringTimer != null
        stopTimeOverTimer()
        stopTestClockTimer()
        super.onPause()
    }

    /**
     * Repeats the teardown in finished for the case where the activity is destroyed some other
     * way. Exceptions, for example from a WebView already destroyed by finished, are printed and
     * swallowed, so the clock timer is still stopped and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            mIncorrectWebview.clearFocus()
            mIncorrectWebview.removeJavascriptInterface("android")
            mIncorrectWebview.loadUrl("about:blank")
            mIncorrectWebview.clearHistory()
            mIncorrectWebview.removeAllViews()
            mIncorrectWebview.removeAllViewsInLayout()
            mIncorrectWebview.stopLoading()
            mIncorrectWebview.onPause()

            mWebView.visibility = android.view.View.GONE
            mWebView.clearFocus()
            mWebView.removeJavascriptInterface("android")
            mWebView.loadUrl("about:blank")
            mWebView.clearHistory()
            mWebView.removeAllViews()
            mWebView.removeAllViewsInLayout()
            mWebView.stopLoading()
            mWebView.onPause()

            mWebView.visibility = android.view.View.GONE
            activityBinding.webViewContainer.removeView(mWebView)
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopTestClockTimer()
        super.onDestroy()
    }

    /**
     * The first touch starts the question timer if no question has been pushed yet. Returning
     * false drops the event, so no view reacts while the result page or an answer check is active.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!isTimeOverTimerStarted) {
            startTimeOverTimer()
        }
        return if (isShowResultPage) {
            false
        } else if (isAnswerCheckProcess) {
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Builds both WebViews, loads the quiz URL and styles the screen from the member's character.
     */
    private fun setView() {
        with(activityBinding) {
            ivCloseBtn.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            ivCloseBtn.isEnabled = false // WebView 로딩완료전까지 비활성화
            viewLoading.setBackgroundColor(getColor(R.color.transparent))

            // The pool supplies the main WebView, which is added to webViewContainer with both
            // dimensions MATCH_PARENT (-1).
            val wvPool = webViewPool(this@QuizTestAnsweringActivity)
            wvPool.restore()
            mWebView = wvPool.obtain()
                .apply {
                    layoutParams = FrameLayout.LayoutParams(-1, -1)
                    webViewContainer.addView(this)
                }

            // A static WebView setting that affects every WebView in the process. It is enabled
            // only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            mWebView = initWebView(mWebView)

            // Must be set before loadWebView, which reads this lateinit URL. The device language
            // is appended as LOCALE.
            mWebViewUrl =
                BuildC.urlPrefix + "/?LOCALE=" + Locale.getDefault().language + "&CHN_CD=GLOBAL01&LAUNCH_TYPE=GLOBAL01"
            loadWebView()
            mIncorrectWebview = answerWebView
            mIncorrectWebview = initIncorrectWebView(mIncorrectWebview)

            // Both AppVersion checks run 250 ms later on the main thread, after setView has
            // returned and the WebViews are attached.
            Handler(Looper.getMainLooper()).postDelayed({
                AppVersion(mIncorrectWebview).checkRun { }
            }, 250L)

            val myInfo = viewModel.homeRepository.memberInfo
            // Without member info, the default character string resource is used, so
            // characterColor still returns a colour for the confirm button.
            val characterId =
                myInfo?.let {
                    myInfo.characterId
                } ?: getString(R.string.character_01)

            val bgColor = characterColor(
                context = this@QuizTestAnsweringActivity,
                characterId = characterId
            )

            tvConfirmBtn.setBackgroundColor(bgColor)

            Handler(Looper.getMainLooper()).postDelayed({
                AppVersion(mWebView).checkRun { }
            }, 250L)

            clAuto.visibility = android.view.View.GONE

            // Only a popup character that finished loading while clLastProblemPopupBg is visible
            // is fixed to 400 by 400 dp. The cast expects an AnimatedDrawable2 and throws for any
            // other or null animatable. Its backend is wrapped with a count of 1 before it starts.
            popupListener = object : BaseControllerListener<Any>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: Any?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // final 캐릭터 이미지일 경우만 뷰 사이즈 고정
                    if (activityBinding.clLastProblemPopupBg.visibility == android.view.View.VISIBLE) {
                        activityBinding.ivPopupCharacter.layoutParams.also {
                            it.width = CommonUtil.convertDpToPx(this@QuizTestAnsweringActivity, 400)
                            it.height = CommonUtil.convertDpToPx(this@QuizTestAnsweringActivity, 400)
                        }.let {
                            activityBinding.ivPopupCharacter.layoutParams = it
                        }
                    }
                    (animatable as AnimatedDrawable2).run {
                        setAnimationListener(object : AnimationListener {
                            override fun onAnimationStart(drawable: AnimatedDrawable2) {}

                            override fun onAnimationStop(drawable: AnimatedDrawable2) {}

                            override fun onAnimationReset(drawable: AnimatedDrawable2) {}

                            override fun onAnimationRepeat(drawable: AnimatedDrawable2) {}

                            override fun onAnimationFrame(
                                drawable: AnimatedDrawable2,
                                frameNumber: Int
                            ) {
                            }
                        })
                        setAnimationBackend(
                            LoopCountModifyingBackend(this.animationBackend, 1)
                        )
                    }
                    animatable.start()
                }
            }
        }
    }

    /**
     * The progress bar is zero-based, while the text is one-based. For totCnt 10 and curCnt 3, max
     * becomes 9, progress 2, and the text shows 3 and 10. A total of 1 gives max 0.
     */
    private fun setMaxCountAndIndexWithDisplayCountUI(totCnt: Int, curCnt: Int) {
        mTestMaxCount = totCnt
        mTestIndex = curCnt
        activityBinding.progressbarTestCount.max = mTestMaxCount - 1
        activityBinding.progressbarTestCount.progress = mTestIndex - 1
        activityBinding.tvTestCount.text =
            getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)
    }

    /**
     * Wires every view model stream to the UI. It must run after setView.
     */
    private fun setObserver() {
        mWebView.visibility = android.view.View.VISIBLE

        viewModel.loadingLiveData.observe(this) {
            if (it) {
                activityBinding.viewLoading.visibility = View.VISIBLE
            } else {
                activityBinding.viewLoading.visibility = View.GONE
            }
        }

        // Before the error popup, the elapsed time is saved so the session can be resumed. Once
        // the result page has started, 0 is saved because the session is complete.
        viewModel.throwableMessageLiveData.observe(this, EventObserver {
            if (!isShowResultPage) {
                val resumeTime = getTestOffsetTimeWithResumeTime()
                CommonPreferenceManager().setLong("test_resume_time", resumeTime)
            } else {
                CommonPreferenceManager().setLong("test_resume_time", 0L)
            }
            showApiErrorPopup(it)
        })

        // On confirm, the same time rule as the error observer applies. Then the WebViews are torn
        // down and LRN_009 is logged.
        viewModel.dialogMessageLiveData.observe(this, EventObserver {
            val commonDialog: CommonDialog by inject()
            commonDialog.bindDialogData(
                message = it,
                isTwoButton = false,
                rightBtnText = getString(R.string.confirm_text)
            ).bindButtonListener {
                commonDialog.dismiss()
                if (!isShowResultPage) {
                    val resumeTime = getTestOffsetTimeWithResumeTime()
                    CommonPreferenceManager().setLong("test_resume_time", resumeTime)
                } else {
                    CommonPreferenceManager().setLong("test_resume_time", 0L)
                }
                sendTestFinish("X")
                exitActivity()
            }
                .show(supportFragmentManager, "CommonDialog")
        })

        // Handles the first question of a fresh start. Starting the clock here, rather than at
        // launch, keeps loading time out of the total. Index 1 is shown, the model is converted
        // for later answers, and the question is pushed with the onLearningInfo event.
        viewModel.quizTestAnsweringInitLiveData.observe(this) {
            startTestTotalProgressTimer()
            Bundle().run {
                (applicationContext as? MathpidApplication)?.firebaseLogEvent(
                    name = "learning_start",
                    bundle = this
                )
            }

            setMaxCountAndIndexWithDisplayCountUI(
                totCnt = it.totQstCt.toInt(),
                curCnt = 1
            )
            mQuizTestAnsweringStudyModel = it.convertToQuizTestAnswerningStudyModel()
            setNextQuestionToWebWithInitLiveData(it)

            mQuizSid = it.quizSid

            try {
                val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
                // XApi Log
                val applicationScope =
                    (applicationContext as? MathpidApplication)?.crncyList!!
                val crncy = applicationScope["CRNCY0039"] ?: "100"
                val crncyFreeYn =
                    if ((applicationContext as MathpidApplication).crncyFreeYn == "Y") {
                        "무제한회원"
                    } else {
                        crncy
                    }
                val sid = mQuizSid.ifEmpty { "NA" }
                XAPI.LRN_007(
                    javaClassName = this::class.java.name,
                    grade = getXapiGradeValue(applicationContext) ?: "NA",
                    stgGrp = it.qstInfo.stgGrp,
                    currentLocation = "NA",
                    subjectType = subjectType,
                    countrySelect = mNatnCd,
                    subjectNm = it.qstInfo.stgNm,
                    subjectCd = it.qstInfo.stgCd,
                    questionCd = it.qstInfo.qstCd,
                    sid = sid,
                    qstDiffcltRt = it.qstInfo.qstDiffcltRt,
                    questionInfo = it.qstInfo.qstInfo,
                    wingSp = crncyFreeYn
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A null response only tears down the WebViews. Any other response stops the question
        // timer first. COMPLETE shows the completion popup once, guarded by isShowResultPage. Any
        // other code replaces the current model and pushes the next question.
        viewModel.quizTestAnsweringStudyLiveData.observe(this) { quizTestAnsweringStudyModel ->
            if (quizTestAnsweringStudyModel == null) {
                finished()
                return@observe
            }

            stopTimeOverTimer()
            if (quizTestAnsweringStudyModel.prgsCd == AnsweringQuestionsProgressEnumForNew.COMPLETE.def) {
                // 완료
                if (!isShowResultPage) {
                    activityBinding.clPopupBg.visibility = android.view.View.GONE
                    showTestCompletePopup()
                }
            } else {
                // 다음문제 풀이
                mQuizTestAnsweringStudyModel = quizTestAnsweringStudyModel
                startNextTest()
                activityBinding.clPopupBg.visibility = android.view.View.GONE
            }
        }

        // A test-finish response stops the question timer and tears down the WebViews.
        viewModel.testFinishLiveData.observe(this) {
            stopTimeOverTimer()
            finished()
        }
    }

    lateinit var mWebViewUrl: String

    /**
     * Configures the main WebView and returns the same instance. The user agent gets suffixes for
     * model, package, version, locale and UTC offset in whole hours.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView): WebView {
        val locale: Locale = applicationContext.resources.configuration.locales.get(0)

        //webView uerAgent 설정
        webView.settings.userAgentString =
            "${webView.settings.userAgentString};" + "MATHPID_ANDROID;${android.os.Build.MODEL};${packageName};${BuildC.versionName};GLOBAL01;${locale.country}_${locale.language};${
                TimeUnit.HOURS.convert(
                    GregorianCalendar().timeZone.rawOffset.toLong(),
                    TimeUnit.MILLISECONDS
                )
            }"

        //webView 롱클릭 방지 코드 추가
        webView.setOnLongClickListener { true }
        // The listener consumes long presses, so no text-selection or context menu opens over the
        // quiz.
        webView.isLongClickable = false

        //webView setting 설정
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            // Fixed at 100 so the system font scale does not enlarge the page layout.
            textZoom = 100
            blockNetworkImage = false
            loadsImagesAutomatically = true

            // From API 26 only safe browsing is set; older versions get render priority,
            // single-column layout and smooth transitions instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            } else {
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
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
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        //webView 가속 설정
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        //상태 바 아래 webView 영역 설정
        webView.fitsSystemWindows = true

        //webViewClient 설정
        webView.webViewClient =
            QuizTestWebViewClient(
                { url -> mWebView.loadUrl(url) },
                { filename -> assets.open(filename) },
                { intent -> startActivity(intent) })

        //WebChromeClient 설정
        webView.webChromeClient = object : WebChromeClient() {}

        //WebView JavaScript 통신
        webView.addJavascriptInterface(
            QuizTestAnsweringJavascriptInterface(this) {}, "android"
        )
        return webView
    }

    /**
     * Applies the same user agent and settings to the answer WebView. Unlike initWebView, it
     * installs no WebViewClient, WebChromeClient or JavaScript interface.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initIncorrectWebView(webView: WebView): WebView {
        val locale: Locale = applicationContext.resources.configuration.locales.get(0)

        //webView uerAgent 설정
        webView.settings.userAgentString =
            "${webView.settings.userAgentString};" + "MATHPID_ANDROID;${android.os.Build.MODEL};${packageName};${BuildC.versionName};GLOBAL01;${locale.country}_${locale.language};${
                TimeUnit.HOURS.convert(
                    GregorianCalendar().timeZone.rawOffset.toLong(),
                    TimeUnit.MILLISECONDS
                )
            }"

        //webView 롱클릭 방지 코드 추가
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false

        //webView setting 설정
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            blockNetworkImage = false
            loadsImagesAutomatically = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            } else {
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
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
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        //webView 가속 설정
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        //상태 바 아래 webView 영역 설정
        webView.fitsSystemWindows = true

        return webView
    }

    fun loadWebView() {
        mWebView.loadUrl(mWebViewUrl)
    }

    /**
     * The answer WebView from the layout. It receives onEmptyAnswerPopupEvent and is blanked by
     * finished and onDestroy.
     */
    private lateinit var mIncorrectWebview: WebView

    /**
     * Stops the question timer, blanks the answer WebView, and detaches and destroys the main
     * WebView. It does not close the activity or stop the clock timer. Callers such as
     * showResultPage follow it with finish, and onDestroy then repeats the teardown inside its own
     * try block.
     */
    fun finished() {
        stopTimeOverTimer()
        try {
            mIncorrectWebview.clearFocus()
            mIncorrectWebview.removeJavascriptInterface("android")
            mIncorrectWebview.loadUrl("about:blank")
            mIncorrectWebview.clearHistory()
            mIncorrectWebview.removeAllViews()
            mIncorrectWebview.removeAllViewsInLayout()
            mIncorrectWebview.stopLoading()
            mIncorrectWebview.onPause()

            mWebView.visibility = android.view.View.GONE
            mWebView.clearFocus()
            mWebView.removeJavascriptInterface("android")
            mWebView.loadUrl("about:blank")
            mWebView.clearHistory()
            mWebView.removeAllViews()
            mWebView.removeAllViewsInLayout()
            mWebView.stopLoading()
            mWebView.onPause()

            mWebView.visibility = android.view.View.GONE
            activityBinding.webViewContainer.removeView(mWebView)
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enables the close button once the page is ready, and sends language, character and device
     * type as a setDeviceInfo event. deviceType is "phone" only when getScreenType returns 17. A
     * null characterId is inserted as the text null. 250 ms later the test information is
     * requested.
     */
    fun setDeviceInfo() {
        Timber.d("setDeviceInfo")
        activityBinding.ivCloseBtn.isEnabled = true
        val lang: String = CommonUtil.getLangCd()
        val memberInfo = viewModel.homeRepository.memberInfo
        val characterId = memberInfo?.let { memberInfo.characterId }
        val deviceType = if (CommonUtil.getScreenType(this) == 17) "phone" else "tablet"

        activityBinding.viewLoading.visibility = View.VISIBLE
        runJavaScript("window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": {\"lang\": \"$lang\", \"characterId\": \"$characterId\", \"devicetype\": \"$deviceType\"}}));")
        Handler(Looper.getMainLooper()).postDelayed({
            getTestInformation()
            traceStop()
        }, 250L)
    }

    /**
     * A fresh start asks the server for the first question. A resume rebuilds it from the extras,
     * with no request.
     */
    private fun getTestInformation() {
        if (!isResume) {
            viewModel.getTestStart(mStdntSno, mAsgnSno, mAsgnDtlSno)
        } else {
            startNextTestWithResume()
        }
    }

    /**
     * Receives the learner's answer. Touches are blocked and the JSON is stored before the
     * in-flight check, so while a request is pending the new answer replaces mJson but nothing is
     * sent.
     */
    @Throws(JSONException::class)
    fun getNextTestInformation(json: JSONObject) {
        isAnswerCheckProcess = true
        mJson = json
        if (viewModel.isApiSend || viewModel.isCheckApiSend) {
            return
        }

        val isEmpty = TestUtil.isEmpty(json)
        val emptyCount: String? =
            if (json.has("emptyCount")) json.getString("emptyCount") else null

        // An empty answer with emptyCount 1 or 2 shows msg044; confirming sends
        // onEmptyAnswerPopupEvent to the answer WebView and unblocks touches once the script
        // returns. emptyCount 3 shows msg046 and submits the empty answer on confirm. An empty
        // answer with emptyCount 4 falls to the else branch and is submitted with no popup.
        if (isEmpty && !emptyCount.isNullOrEmpty() && emptyCount.toInt() <= 3) {
            val popupType = when (emptyCount.toInt()) {
                3 -> {
                    Pair(
                        getString(R.string.MESSAGE_msg046),
                        getString(R.string.confirm_text)
                    )
                }
                else -> {
                    if (emptyCount.toInt() < 3) {
                        Pair(
                            getString(R.string.MESSAGE_msg044),
                            getString(R.string.confirm_text)
                        )
                    } else {
                        Pair("", "")
                    }
                }
            }
            val title = popupType.first
            val confirmBtnText = popupType.second

            val commonDialog: CommonDialog by inject()
            commonDialog.bindDialogData(
                message = title,
                isTwoButton = false,
                rightBtnText = confirmBtnText
            ).bindButtonListener {
                commonDialog.dismiss()
                if (emptyCount!!.toInt() < 3) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        mIncorrectWebview.post {
                            mIncorrectWebview.evaluateJavascript("window.dispatchEvent(new CustomEvent('onEmptyAnswerPopupEvent',{\"detail\": \"\"}));") {
                                isAnswerCheckProcess = false
                            }
                        }
                    }, 0L)
                } else {
                    isAnswerCheckProcess = false
                    getNextTest()
                }
            }
                .show(supportFragmentManager, "CommonDialog")
        } else {
            // Notepad answers arrive as stroke points, converted with the current keypad type. The
            // expected answers split on ';' and the converted result produce the cleaned value
            // written back as qstCransr. A non-Int answerIndex, such as the string "1", becomes 0.
            // This branch shows no loading view.
            if (json.has("keypadType") && json.get("keypadType") == "notepad" && json.has("points")) {
                try {
                    val points = json.getJSONArray("points")
                    Timber.tag("JUNE_JSON").d(points.toString())
                    val userAnswer = points.toString()
                    val finalResult = TestUtil.convertPointsToMathForm(userAnswer, mKypdTyCd)
                    val qstCransr = (mJson!!.get("qstCransr") as String).split(";").toMutableList()
                    val answerIndex = try {
                        (mJson?.get("answerIndex") as? Int) ?: 0
                    } catch (e: Exception) {
                        0
                    }

                    val lastQstCransr =
                        TestUtil.convertMathFormToCleaned(qstCransr, answerIndex, finalResult)

                    Timber.d("nextProcess finalResult=$finalResult, qstCransr=$lastQstCransr")

                    mJson!!.put("qstCransr", lastQstCransr)
                    getNextTest()
                } catch (e: Exception) {
                    // The loading view is shown through the main looper, so the change runs on the
                    // UI thread whichever thread called this. The unchanged answer is still
                    // submitted.
                    Handler(Looper.getMainLooper()).post {
                        activityBinding.viewLoading.visibility = View.VISIBLE
                    }
                    getNextTest()
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    activityBinding.viewLoading.visibility = View.VISIBLE
                }
                getNextTest()
            }
        }
    }

    /**
     * Runs the script on the main WebView's thread. The loading view is hidden when evaluation
     * completes, so every push clears the spinner that its caller showed.
     */
    private fun runJavaScript(javascript: String) {
        mWebView.post {
            mWebView.evaluateJavascript(javascript) {
                activityBinding.viewLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Sends each later question as onLearningInfoNext with redoYN "N". kypdTyCd must not be null
     * here. Clearing isAnswerCheckProcess lets touches through again, and startTimeOverTimer
     * restarts the question count from 0.
     */
    private fun setNextQuestionToWeb(data: QuizTestAnsweringStudyModel) {
        val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
        val json = data.convertToJson(subjectType)
        json.put("redoYN", "N")
        mJson = json
        mTestJson = json
        mKypdTyCd = data.qstInfo.kypdTyCd!!

        activityBinding.viewLoading.visibility = View.VISIBLE
        activityBinding.clBgWall.visibility = android.view.View.GONE
        runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $json}));")
        isAnswerCheckProcess = false
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    /**
     * Sends the first question as onLearningInfo. Touches are not unblocked here, because no
     * answer has been checked yet.
     */
    private fun setNextQuestionToWebWithInitLiveData(data: QuizTestAnsweringModel) {
        val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
        val json = data.convertToJson(subjectType)
        mJson = json
        mTestJson = json
        mKypdTyCd = data.qstInfo.kypdTyCd

        activityBinding.viewLoading.visibility = View.VISIBLE
        activityBinding.clBgWall.visibility = android.view.View.GONE
        runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfo',{\"detail\": $json}));")
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    /**
     * Milliseconds since startTestTotalProgressTimer, or 0 before the test has started.
     */
    private fun getTestOffsetTime(): Long {
        return if (mTestStartTime != null) {
            System.currentTimeMillis() - mTestStartTime!!
        } else {
            0L
        }
    }

    /**
     * For a start at 10:00:00 with the time now 10:02:30 and 60000 resumed, this returns 150000 +
     * 60000 = 210000.
     */
    private fun getTestOffsetTimeWithResumeTime(): Long {
        return getTestOffsetTime() + resumeTime
    }

    private fun startTestTotalProgressTimer() {
        mTestStartTime = System.currentTimeMillis()
        startTestClockTimer()
    }

    /**
     * Cancels any running clock first, so exactly one timer updates the text every 250 ms.
     * Formatting the duration as a UTC time shows 210000 as "03:30". mm counts minutes within the
     * hour, so 3725000 ms shows "02:05".
     */
    private fun startTestClockTimer() {
        stopTestClockTimer()

        mTestTotalProgressTimeTimer = Timer()
        mTestTotalProgressTimeTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // UI 변경 구간을 runOnUiThread 으로 바꿔줍니다.
                runOnUiThread {
                    SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                        getTestOffsetTimeWithResumeTime()
                    ).let {
                        activityBinding.tvProgressTime.text = it
                    }
                }
            }
        }, 0L, 250L)
    }

    private fun stopTestClockTimer() {
        mTestTotalProgressTimeTimer?.cancel()
        mTestTotalProgressTimeTimer = null
    }

    private fun startSoundPlay(res: Int) {
        TestUtil.startSoundPlay(res)
    }

    /**
     * The flag is set first, so back, touches and error handlers treat the session as done right
     * away. Screen types 51 and 34 get their own character and glow sizes and message bias; other
     * types keep the layout. Dimensions use the system display metrics. 2.5 s later the result
     * flow starts.
     */
    private fun showTestCompletePopup() {
        isShowResultPage = true
        if (CommonUtil.getScreenType(this) == 51) {
            activityBinding.ivCompletePopupCharacter.layoutParams.also {
                it.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 440F, Resources.getSystem().displayMetrics
                ).toInt()
                it.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            activityBinding.ivCompletePopupBling.layoutParams.also {
                it.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 480F, Resources.getSystem().displayMetrics
                ).toInt()
                it.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            activityBinding.tvCompletePopupMessage2.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.verticalBias = 0.8f
                this.layoutParams = layoutParams
            }
        } else if (CommonUtil.getScreenType(this) == 34) {
            activityBinding.ivCompletePopupCharacter.layoutParams.also {
                it.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 440F, Resources.getSystem().displayMetrics
                ).toInt()
                it.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 720F, Resources.getSystem().displayMetrics
                ).toInt()
            }
            activityBinding.ivCompletePopupBling.layoutParams.also {
                it.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 440F, Resources.getSystem().displayMetrics
                ).toInt()
                it.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 720F, Resources.getSystem().displayMetrics
                ).toInt()
            }

            activityBinding.tvCompletePopupMessage2.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.verticalBias = 0.65f
                this.layoutParams = layoutParams
            }
        }

        activityBinding.clCompletePopupBg.visibility = android.view.View.VISIBLE

        activityBinding.tvCompletePopupMessage2.text =
            getString(R.string.QZ_01_01_msg028)
        startSoundPlay(R.raw.lc_05_06)

        Handler(Looper.getMainLooper()).postDelayed({
            processBeforeShowResultPage()
        }, 2500L)
    }

    /**
     * progressPercent is a Float string: index 10 of 10 gives "100.0". The division is floating
     * point, so a total of 0 gives "Infinity" or "NaN" instead of throwing. Any exception is
     * logged and skipped, so the completion event and the result page still follow.
     */
    private fun processBeforeShowResultPage() {
        try {
            val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
            val totalTimeText =
                SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(getTestOffsetTimeWithResumeTime())
            val studyModel = mQuizTestAnsweringStudyModel
            val progressPercent = (mTestIndex.toFloat() / mTestMaxCount.toFloat() * 100).toString()

            XAPI.LRN_022(
                javaClassName = this::class.java.name,
                subjectType = subjectType,
                countrySelect = mNatnCd,
                subjectNm = studyModel.qstInfo.stgNm ?: "NA",
                subjectCd = studyModel.qstInfo.stgCd ?: "NA",
                questionCnt = mTestMaxCount.toString(),
                answeredCnt = mTestIndex.toString(),
                grade = getXapiGradeValue(applicationContext) ?: "NA",
                stgGrp = studyModel.qstInfo.stgGrp ?: "NA",
                solvingTime = totalTimeText,
                wrongCnt = studyModel.hst.wransrQstCt.toString(),
                progress = progressPercent,
                sid = mQuizSid.ifEmpty { "NA" }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // LogEvent
        Bundle().run {
            (applicationContext as? MathpidApplication)?.firebaseLogEvent(
                name = "Learning_complete",
                bundle = this
            )
        }

        activityBinding.clPopupBg.visibility = android.view.View.GONE
        showResultPage()
    }

    /**
     * Stops and resets first, so each call counts from 0 at level 0. The count is the number of
     * ticks that ran, at 30 ms each, not wall-clock time.
     */
    private fun startTimeOverTimer(delay: Long = 0L) {
        stopTimeOverTimer()
        mWaitAnsweringTimer = Timer()
        mWaitAnsweringTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // The increment runs inside runOnUiThread, so the counter and checkTimerOver
                    // only run on the main thread.
                    mAnsweringQuestionCurrentTime += 30 // 30밀리초(ms) 단위로 진행
                    checkTimerOver()
                }
            }
        }, delay, 30L)
    }

    /**
     * Clearing the counter and the level together is what lets every new question start at level
     * 0.
     */
    private fun stopTimeOverTimer() {
        mWaitAnsweringTimer?.cancel()
        mWaitAnsweringTimer = null
        mAnsweringQuestionCurrentTime = 0
        mTimeOverLevel = 0
    }

    /**
     * Runs on the main thread every 30 ms. Thresholds in ms: level1 = 300000 (5 min), level2 =
     * 300000 + 540000 = 840000 (14 min), level3 = 840000 + 60000 = 900000 (15 min). The counter
     * moves in 30 ms steps, so the first popup fires when it reaches 300030 (tick 10001), the
     * second at 840030, and the test is finished once it passes 900000, at 900030.
     */
    private fun checkTimerOver() {
        val (level1, level2, level3) = Triple(
            fiveMinutesInMillis, // 5분
            fiveMinutesInMillis + 540000L, // 14분
            fiveMinutesInMillis + 540000L + 60000L // 15분
        )

        // Levels advance one at a time, and each level shows its popup once, because the level
        // changes as soon as its window is entered.
        when (mTimeOverLevel) {
            0 -> {
                if (level1 + 1 <= mAnsweringQuestionCurrentTime && mAnsweringQuestionCurrentTime < level2) {
                    // The level is set before showTimeOverPopup, which picks its message from
                    // mTimeOverLevel. The flag then makes getNextTest and back ignore input until
                    // the learner confirms.
                    mTimeOverLevel = 1
                    showTimeOverPopup()
                    isShowTimeOverPopup = true
                }
            }
            1 -> {
                if (level2 + 1 <= mAnsweringQuestionCurrentTime && mAnsweringQuestionCurrentTime < level3) {
                    mTimeOverLevel = 2
                    showTimeOverPopup()
                    isShowTimeOverPopup = true
                }
            }

            2 -> {
                if (level3 < mAnsweringQuestionCurrentTime) {
                    stopTimeOverTimer() // 시험완료 후 중복 호출방지
                    runOnUiThread { sendTestFinish("X") }
                }
            }
        }
    }

    /**
     * Level 1 shows the HTML message msg012 with a whistle. Level 2 shows msg013 with a timer
     * sound. Confirming either one clears isShowTimeOverPopup and dismisses the dialog.
     */
    private fun showTimeOverPopup() {
        runOnUiThread {
            when (mTimeOverLevel) {
                1 -> {
                    val title: Spanned = Html.fromHtml(String.format(getString(R.string.QZ_01_01_msg012)))

                    val commonDialog: CommonDialog by inject()
                    // DialogFragment 클래스를 이용하여 다이얼로그 Fragment 실체화
                    commonDialog.bindDialogData(
                        coloredMessage = title,
                        isTwoButton = false,
                        leftBtnText = "",
                        rightBtnText = getString(R.string.confirm_text),
                        center = true
                    ).bindButtonListener(
                        {
                        }, {
                            isShowTimeOverPopup = false
                            commonDialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")

                    startSoundPlay(R.raw.lc_05_15_whistle)
                }

                2 -> {
                    val commonDialog: CommonDialog by inject()
                    // DialogFragment 클래스를 이용하여 다이얼로그 Fragment 실체화
                    commonDialog.bindDialogData(
                        message = getString(R.string.QZ_01_01_msg013),
                        isTwoButton = false,
                        leftBtnText = "",
                        rightBtnText = getString(R.string.confirm_text),
                        center = true
                    ).bindButtonListener(
                        {
                        }, {
                            isShowTimeOverPopup = false
                            commonDialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")

                    startSoundPlay(R.raw.lc_05_15_timer)
                }
            }
        }
    }

    /**
     * Builds and sends the answer request from mJson. While a time-over popup is showing, nothing
     * is sent and the answer stays in mJson.
     */
    private fun getNextTest() {
        if (isShowTimeOverPopup) {
            // 시간초과팝업 중복방지
            return
        }

        val json = mJson!!

        val questionTypeCd =
            if (json.has("objctExmpCn")) json.getString("objctExmpCn") else null

        // A missing inputTy, qstCransr, qstCd, slvTime or inptTime throws JSONException. The
        // request is then dropped after printing the stack trace.
        val model = try {
            val inputTy = json.getString("inputTy")
            val answer = json.getString("qstCransr").let {
                it.ifEmpty {
                    "B" // 정답없는 문제 오답처리로직
                }
            }
            QuizTestAnsweringStudyRequestModel(
                quizSid = mQuizSid,
                langCd = CommonUtil.getLangCd(),
                lrnMbrId = viewModel.homeRepository.learnerId,
                qstSeq = mTestIndex.toString(),
                qstCd = json.getString("qstCd"),
                qstCransr = answer,
                inputTy = inputTy,
                cransrYn = "",
                slvTime = json.getString("slvTime"),
                inptTime = json.getString("inptTime"),
                lrnTotScond = "${getTestOffsetTimeWithResumeTime() / 1000}",
                null,
                objctExmpCn = questionTypeCd
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
            // XApi Log
            val inputType = TestUtil.convertXApiInputType(mJson)
            val lrnThsSbjctPrblmSn = "$mTestIndex/$mTestMaxCount"
            val qusetionCount =
                mQuizTestAnsweringStudyModel.qstInfo.qstCransr!!.split(";")
            // Exact string comparison with the stored answer, so "3;4" against "3; 4" logs "N".
            // answerCnt is the count of ';' parts in the stored answer: "2;5" gives 2. A null
            // stgGrp throws and skips only this log.
            val correctYn = json.getString("qstCransr").let {
                if (it == mQuizTestAnsweringStudyModel.qstInfo.qstCransr) {
                    "Y"
                } else {
                    "N"
                }
            }
            val difficulty = mQuizTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString()
            XAPI.LRN_008(
                javaClassName = this::class.java.name,
                subjectType = subjectType,
                grade = getXapiGradeValue(applicationContext) ?: "NA",
                stgGrp = mQuizTestAnsweringStudyModel.qstInfo.stgGrp!!,
                countrySelect = mNatnCd,
                subjectNm = mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                subjectCd = mQuizTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                questionCd = mQuizTestAnsweringStudyModel.qstInfo.qstCd ?: "",
                answerCnt = qusetionCount.size.toString(),  // 총 문제수
                questionOdr = lrnThsSbjctPrblmSn, // 총 문제수 / 풀고있는문제 현황 ex) 3/5
                answeredCnt = mTestIndex.toString(),  // 몇번째 문제인지
                noteUsage = noteUsage,  // 연필 또는 지우개 유무
                exampleUsage = "NA",
                answerMtd = inputType, // 문제풀이답안
                correctAns = correctYn, // 정답 유무
                sid = mQuizSid.ifEmpty { "NA" },
                qstDiffcltRt = difficulty,
                questionInfo = mQuizTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Reset before the request, so the next question reports notepad use on its own.
            noteUsage = "N"
            viewModel.getNextTestOnVM(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the clock and the "learning_start" event as the init observer does. It then builds a
     * study model with prgsCd "W" from the resume extras and pushes that question, with no server
     * request.
     */
    private fun startNextTestWithResume() {
        startTestTotalProgressTimer()
        Bundle().run {
            (applicationContext as? MathpidApplication)?.firebaseLogEvent(
                name = "learning_start",
                bundle = this
            )
        }

        mQuizTestAnsweringStudyModel = QuizTestAnsweringStudyModel(
            prgsCd = "W",
            quizSid = mQuizSid,
            qstInfo = mResumeQst,
            hst = mResumeHst
        )
        startNextTest()
    }

    /**
     * Takes the count from hst.totQstCt and the index from qstInfo.qstSeq. A null qstSeq gives
     * index 0 and progress -1.
     */
    private fun startNextTest() {
        setMaxCountAndIndexWithDisplayCountUI(
            mQuizTestAnsweringStudyModel.hst.totQstCt,
            mQuizTestAnsweringStudyModel.qstInfo.qstSeq ?: 0
        )
        setNextQuestionToWeb(mQuizTestAnsweringStudyModel)
        Timber.d("Test Index = $mTestIndex")
    }

    /**
     * Only tears down through finished. The activity stays open unless the caller closes it.
     */
    fun sendTestFinish(prgsCd: String) {
        finished()
    }

    /**
     * Only logs LRN_009 with the current question's data. Callers close the activity themselves. A
     * null qstCransr logs answerCnt "0". If no question was loaded, the lateinit read throws and
     * is caught.
     */
    private fun exitActivity() {
        try {
            val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
            val inputType = TestUtil.convertXApiInputType(mJson)
            val lrnThsSbjctPrblmSn = "$mTestIndex/$mTestMaxCount"
            val qstCransr = mQuizTestAnsweringStudyModel.qstInfo.qstCransr?.split(";") ?: emptyList()
            val difficulty = mQuizTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString()
            XAPI.LRN_009(
                javaClassName = this::class.java.name,
                subjectType = subjectType, // 수학카메라학습, AI-ON, AI-OFF
                countrySelect = mNatnCd,
                grade = getXapiGradeValue(applicationContext) ?: "NA",
                stgGrp = mQuizTestAnsweringStudyModel.qstInfo.stgGrp ?: "NA",
                subjectNm = mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: "NA",
                subjectCd = mQuizTestAnsweringStudyModel.qstInfo.stgCd ?: "NA",
                questionCd = mQuizTestAnsweringStudyModel.qstInfo.qstCd ?: "NA",
                answerCnt = qstCransr.size.toString(),
                questionOdr = lrnThsSbjctPrblmSn,
                noteUsage = noteUsage, // 연필지우개이용여부
                exampleUsage = "NA",
                answerMtd = inputType, // 문제풀이답안
                sid = mQuizSid.ifEmpty { "NA" },
                qstDiffcltRt = difficulty,
                questionInfo = mQuizTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the question timer. When showDiagnosis and the member's aiYn are both "Y", ignoring
     * case, the level-test animation is marked unfinished. A null aiYn compares as false.
     */
    private fun showResultPage() {
        stopTimeOverTimer()
        if (viewModel.showDiagnosis.equals("Y", ignoreCase = true)) {
            if (viewModel.homeRepository.memberInfo?.aiYn.equals("Y", ignoreCase = true)) {
                viewModel.homeRepository.setLevelTestAnimationFinished(false)
            }
        }

        navigationController.navigateToQuizCompleteActivity(
            langCd = CommonUtil.getLangCd(),
            lrnMbrId = viewModel.homeRepository.learnerId,
            stdntSno = mStdntSno,
            asgnSno = mAsgnSno,
            asgnDtlSno = mAsgnDtlSno
        )

        // Cleared after navigating, so a later resume does not add this finished session's time.
        CommonPreferenceManager().setLong("test_resume_time", 0L)
        finished()
        finish()
    }

    // 즉답형 개념 체크 가능 여부에 따라 개념체크 시도 요청
    fun callConceptCheck() {
        val pActivity = this.localClassName
        val psmName =
            mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: ""
        val stepSmall =
            mQuizTestAnsweringStudyModel.qstInfo.stepNm ?: ""
        val stgNm =
            mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: ""
        val unitStu =
            mQuizTestAnsweringStudyModel.qstInfo.stgCd ?: ""

        val eventValues = CommonUtil.setCommonEventValues(
            pageName = pActivity,
            curriculumGroup = psmName,
            curriculumName = stepSmall,
            subjectName = stgNm,
            subjectCode = unitStu
        )
        app.setConceptLoggerEventValues(eventValues)

        // 즉답형 개념체크 가능여부 확인
        if (mQuizTestAnsweringStudyModel.qstInfo.cncpMeta != null) {
            val cncpUrl =
                mQuizTestAnsweringStudyModel.qstInfo.cncpMeta ?: BuildC.urlAws +
                        mQuizTestAnsweringStudyModel.qstInfo.cncpMetaFilePath +
                        mQuizTestAnsweringStudyModel.qstInfo.cncpMetaFileNm

            if (cncpUrl.isEmpty()) return

            val conceptMedia = ConceptCheckMediaInfo(
                mQuizTestAnsweringStudyModel.qstInfo.stgGrp ?: "",
                mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                mQuizTestAnsweringStudyModel.qstInfo.cncpMeta ?: "",
                mQuizTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                "NA",
                mStgGrp ?: "NA",
            )
            val subjectType = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"
            setXapiSubjectType(
                context = this@QuizTestAnsweringActivity,
                string = subjectType
            )
            navigationController.navigateToConceptCheckActivity(
                animationPath = cncpUrl,
                animationTitle = mQuizTestAnsweringStudyModel.qstInfo.stepNm ?: "",
                animationSubTitle = mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                xapiIdValue = mQuizTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                info = conceptMedia
            )
            XAPI.LRN_010(
                javaClassName = this::class.java.name,
                subjectType = subjectType,
                countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                subjectNm = mQuizTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                subjectCd = mQuizTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                questionCd = mQuizTestAnsweringStudyModel.qstInfo.qstCd ?: "",
                grade = getXapiGradeValue(applicationContext) ?: "NA",
                stgGrp = mQuizTestAnsweringStudyModel.qstInfo.stgGrp ?: "",
                sid = mQuizSid.ifEmpty { "NA" },
                qstDiffcltRt = mQuizTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString(),
                questionInfo = mQuizTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA"
            )
        }
    }

    /**
     * Parses a log event; a missing "name" or "type" throws and is printed. A name containing
     * "학습연습장" once spaces are removed, and also containing "시작", sets noteUsage to "Y". Only
     * events whose type is "logEvent" are mapped to xAPI statements.
     */
    fun logXApiFromLogAmplitude(data: String) {
        Timber.d("logXApiFromLogAmplitude.................")
        try {
            val jsonLogEvent = JSONObject(data)
            val strKey = jsonLogEvent.getString("name")
            if (strKey.replace(" ", "").contains("학습연습장") && strKey.contains("시작")) {
                noteUsage = "Y"
            }
            if (jsonLogEvent.getString("type") == "logEvent" && jsonLogEvent.has("name")) {
                val dataTest = mQuizTestAnsweringStudyModel
                val subjectType: String = intent.getStringExtra(SUBJECT_TYPE) ?: "NA"

                // Names match exactly, spaces included. "학습연습장 - 연필" is logged, but "학습연습장-연필"
                // matches no branch and is ignored, although the noteUsage check above strips
                // spaces.
                when (strKey) {
                    "학습연습장 - 전체지우기" -> {
                        XAPI.LRN_020(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습문항풀이키패드 - 연필" -> {
                        XAPI.LRN_012(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습문항풀이키패드 - 전체지우기" -> {
                        XAPI.LRN_013(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습문항키패드 - 키패드" -> {
                        XAPI.LRN_015(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습연습장 - 연필" -> {
                        XAPI.LRN_019(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습문항풀이키패드 - undo" -> {
                        XAPI.LRN_014(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습문항풀이키패드 - 지우개" -> {
                        XAPI.LRN_011(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습연습장 시작" -> {
                        XAPI.LRN_016(
                            javaClassName = this::class.java.name, // 활동명
                            questionCd = dataTest.qstInfo.qstCd ?: "NA", // 문항코드
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA", // 스테이지명
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA", // 스테이지 코드
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType, // 구분
                            grade = getXapiGradeValue(applicationContext) ?: "NA", // 교과 표기값
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습연습장 종료" -> {
                        // The end event sends only the class name and leaves noteUsage unchanged;
                        // it returns to "N" only at the next submission.
                        XAPI.LRN_017(this::class.java.name)
                    }

                    "학습연습장 - undo" -> {
                        XAPI.LRN_021(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }

                    "학습연습장 - 지우개" -> {
                        XAPI.LRN_018(
                            javaClassName = this::class.java.name,
                            questionCd = dataTest.qstInfo.qstCd ?: "NA",
                            subjectNm = dataTest.qstInfo.stgNm ?: "NA",
                            subjectCd = dataTest.qstInfo.stgCd ?: "NA",
                            countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                            subjectType = subjectType,
                            grade = getXapiGradeValue(applicationContext) ?: "NA",
                            stgGrp = dataTest.qstInfo.stgGrp ?: "NA",
                            sid = mQuizSid.ifEmpty { "NA" },
                            qstDiffcltRt = dataTest.qstInfo.qstDiffcltRt.toString(),
                            questionInfo = dataTest.qstInfo.qstInfo ?: "NA"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the total time to preferences before the state bundle is written, so a resume after
     * process death can continue the clock.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_ACTIVITY_SAVE_INSTANCE, true)
        Timber.d("STUDY_TEST onSaveInstanceState")
        val resumeTime = getTestOffsetTimeWithResumeTime()
        CommonPreferenceManager().setLong("test_resume_time", resumeTime)
        super.onSaveInstanceState(outState)
    }

    /**
     * A restored instance finishes at once, because onSaveInstanceState always stored the flag.
     * super is still called after finish.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Timber.d("STUDY_TEST onRestoreInstanceState")
        if (savedInstanceState.getBoolean(IS_ACTIVITY_SAVE_INSTANCE)) {
            finish()
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    fun closeConceptCheck() {
    }

    /**
     * Lets code outside this class push a script into the main WebView. Like any runJavaScript
     * call, it hides the loading view when the script returns.
     */
    override fun runJavaScriptFromOutside(js: String) {
        runJavaScript(js)
    }

    /**
     * Forwards the recognition JSON, together with the current question's keypad type, so the
     * result can be read against the active keypad.
     */
    fun sendSelvasToWeb(json: String) {
        sendRecognitionResultToWeb(this@QuizTestAnsweringActivity, json, mKypdTyCd)
    }
}
