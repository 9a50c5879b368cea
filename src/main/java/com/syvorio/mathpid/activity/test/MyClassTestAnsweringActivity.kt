package com.syvorio.mathpid.activity.test

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.facebook.drawee.controller.BaseControllerListener
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityMyclassTestAnsweringBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.LmsResumeHistory
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.NavigationController
import java.util.Timer
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * TestAnsweringDelegate members are supplied by a TestAnsweringDelegator created for each activity
 * instance.
 */
open class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback,
    TestAnsweringDelegate by TestAnsweringDelegator() {

    companion object {
        const val IS_ACTIVITY_SAVE_INSTANCE = "is_activity_save_instance"
        /**
         * This matches the "subjectType" extra key read literally in back handling and intent
         * parsing.
         */
        const val SUBJECT_TYPE = "subjectType"
    }

    private val viewModel by viewModel<MyClassTestAnsweringActivityViewModel>()
    private val activityBinding: ActivityMyclassTestAnsweringBinding by lazy {
        ActivityMyclassTestAnsweringBinding.inflate(layoutInflater)
    }
    private val navigationController: NavigationController by inject { parametersOf(this) }
    private var mEntryPathCd: String? = null     /* 초기 진입 경로를 나타낸다*/
    private var mNatnCd: String = ""    /* 국가 코드*/
    private var mSid: String = ""
    private var mStgGrp: String? = null       /* 교육과정(초/중/고구분) */
    private var mStdntSno: String? = null     /* 학생일련번호 */

    private var mAsgnSno: String? = null      /* lms과제일련번호*/
    private var mAsgnDtlSno: String? = null   /* lms과제유형일련번호 */
    private var mLmsType: String? = null      /* lms과제유형 */

    private var mTestTotalProgressTimeTimer: Timer? = null

    private var mWaitAnsweringTimer: Timer? = null

    lateinit var mIncorrectWebview: WebView
    /**
     * WebView variable declaration
     */
    private lateinit var mWebView: WebView
    private var popupListener: BaseControllerListener<Any>? = null

    private var isTimeOverTimerStarted = false
    private var isAnswerCheckProcess = false
    private var isAutoTest = false
    private var mTestStartTime: Long? = null              /* 테스트 시작시간 */
    /**
     * Test numbering starts at 1.
     */
    private var mTestIndex: Int = 1
    private var mCharacterId: String = ""
    private var noteUsage: String = "N"
    private var exampleUsage: String = "N"
    /**
     * 300000 = 5 × 60 × 1000, which is five minutes counted in milliseconds.
     */
    private val fiveMinutesToSeconds: Long = 300000L
    private var isFirstRun = true
    private var mKypdTyCd: String = ""

    /**
     * 현재 문제 풀이 시간을 계산 하기 위해 다음 문제를 풀면 + 한다.
     * 이 변수는 하나의 문제를 푸는 시간을 sum 한다.
     */
    private var mAnsweringQuestionCurrentTime: Long = 0L

    /**
     * 이어하기에서 쓰는 학습이력 데이터
     */
    private var mResumeHst: ResumeHistory? = null

    /**
     * 이어하기에서 쓰는 문제이력 데이터
     */
    private var mResumeQst: ResumeQuestion? = null


    /**
     * LMS 의 경우 첫 문제 풀때 같이 붙여보내야 하는 데이터
     */
    private var mFirstAnswerJson: JSONObject? = null

    /**
     * 문제 종료 후 수신한 Data(학습 분석 데이터 포함)
     */
    private var mJson: JSONObject? = null

    /**
     * 자동 생성 Test seq
     */
    private var mTestJson: JSONObject? = null

    /**
     * 이어하기 여부 flag
     */
    private var isResume = false

    /**
     * 추천문제 여부
     */
    private var isRecommend = false

    /*
     * Dynamically determined max count of test
	 */
    private var mTestMaxCount: Int = 0

    /**
     * 잘못 입력 오답 여부
     */
    private var isFirstWrongAnswer: Boolean = false

    /**
     * conts kypd answer
     */
    private var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel? = null

    private var isLastAnswerCheck: String = ""

    private var resumeTime:Long = 0L


    var mWebViewUrl: String? = null

    private var isShowResultPage = false
    private var isShowChraterAnswerPopup = false
    private var isShowLastProblemPopup = false
    private var isShownLastProblemPopup = false
    private var isShowTimeOverPopup = false

    private var mTimeOverLevel = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)

        Timber.d("MyClassTestAnsweringActivity onCreate")
        onCreateProcessIntent(this)
        setView()
        setObserver()
        // 백버튼 핸들링용 콜백 등록
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * 백버튼을 눌렀을 때
     * 1. 데이터 저장
     * 2. 화면 이동 처리
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back is never passed on to the default handler because this callback is always enabled.
        // AI_OFF and LMS subject types exit at once, other types ask for confirmation first, and
        // nothing happens while a popup, the result page or an API send is active.
        override fun handleOnBackPressed() {
            val subjectType: String? = intent.getStringExtra("subjectType")
            if (subjectType == SubjectType.AI_OFF_START.string
                || subjectType == SubjectType.AI_OFF_RETRY.string
                || subjectType == SubjectType.LMS_START.string
                || subjectType == SubjectType.LMS_RETRY.string
            ){
                if (!isShowChraterAnswerPopup && !isShowTimeOverPopup && !isShowLastProblemPopup && !isShowResultPage && !viewModel.isApiSend()) {
                    val test_resume_time = getTestOffsetTimeWithResumeTime()
                    // The elapsed test time is stored under "test_resume_time", the key that
                    // intent parsing reads back into resumeTime when a test is resumed.
                    CommonPreferenceManager().setLong("test_resume_time", test_resume_time)
                    exitActivity()
                    finished()
                    finish()
                }
            } else {
                val dialog: CommonDialog by inject()
                dialog.bindDialogData(getString(
                    if (viewModel.crncyFreeYn != "Y" && subjectType == SubjectType.AI_ON_START.string) {
                        R.string.QZ_01_03_msg021
                    } else {
                        R.string.QZ_01_03_msg025
                    }, "100"
                ), null, null, true, getString(R.string.BUTTON_msg084), getString(R.string.BUTTON_msg085), true)
                    .bindButtonListener({
                        dialog.dismiss()
                        // The same guards are checked again on confirm because popup or API state
                        // can change while the dialog is open.
                        if (!isShowChraterAnswerPopup && !isShowTimeOverPopup && !isShowLastProblemPopup && !isShowResultPage && !viewModel.isApiSend()) {
                            val test_resume_time = getTestOffsetTimeWithResumeTime()
                            CommonPreferenceManager().setLong("test_resume_time", test_resume_time)
                            exitActivity()
                            finished()
                            finish()
                        }
                    }, {
                        dialog.dismiss()
                    }
                    ).show(supportFragmentManager, "CommonDialog")
                }
            }
    }
    private fun onCreateProcessIntent(activity: MyClassTestAnsweringActivity) {
        // With no extras every field keeps its default. mEntryPathCd is reset to "" only when
        // extras exist.
        activity.intent?.extras?.let { extras ->
            activity.mEntryPathCd = ""

            extras.getString("entryPathCd")?.let {
                activity.mEntryPathCd = it
            }

            extras.getString("natnCd")?.let {
                activity.mNatnCd = it
            }

            extras.getString("stgGrp")?.let {
                activity.mStgGrp = it
            }

            extras.getString("stdntSno")?.let {
                activity.mStdntSno = it
            }

            extras.getString("asgnSno")?.let {
                activity.mAsgnSno = it
            }

            extras.getString("asgnDtlSno")?.let {
                activity.mAsgnDtlSno = it
            }
            extras.getString("lmsType")?.let {
                activity.mLmsType = it
            }

            /*
             * Check resume option
			 */
            activity.isResume = extras.getBoolean("resume", false)
            if (activity.isResume) {
                /* 문제 이력 */
                activity.mResumeQst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("resumeQst", ResumeQuestion::class.java)
                } else {
                    extras.getParcelable("resumeQst") as ResumeQuestion?
                }

                /* 학습 이력 */
                if (extras.getString("subjectType").toString() == SubjectType.LMS_START.string) {
                    // LMS resume history arrives as a different type, so it is mapped into
                    // ResumeHistory. Fields LMS lacks become null or "", and missing counts and
                    // seconds become 0.
                    val lmsResume: LmsResumeHistory? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("resumeHst", LmsResumeHistory::class.java)
                    } else {
                        extras.getParcelable("resumeHst") as LmsResumeHistory?
                    }
                    activity.mResumeHst = ResumeHistory(
                        lmsResume?.sid,
                        null,
                        null,
                        null,
                        "",
                        null,
                        "",
                        lmsResume?.lrnBgnDt,
                        null,
                        lmsResume?.lrnTotScond ?: 0,
                        null,
                        lmsResume?.totQstCt ?: 0,
                        lmsResume?.cransrQstCt ?: 0,
                        lmsResume?.wransrQstCt ?: 0,
                        ""
                    )
                } else {
                    activity.mResumeHst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable("resumeHst", ResumeHistory::class.java)
                    } else {
                        extras.getParcelable("resumeHst") as ResumeHistory?
                    }
                }

                // 이어풀기 시 저장한 이어풀기 menu sid 값
                activity.mSid = activity.mResumeHst?.sid ?: ""
                // 이어풀기 시 저장한 문제풀이중 test 시간 저장
                activity.resumeTime = CommonPreferenceManager().getLong("test_resume_time", 0)
            }

            /*
             * 추천문제 여부
             */
            activity.isRecommend = extras.getBoolean("recommend", false)

        }
    }

    override fun onResume() {
        super.onResume()
        // 최초 실행 시 빈 페이지를 로드한다
        if (isFirstRun) {
            // mWebView is used here without an initialization check, so it must be assigned before
            // the first onResume.
            mWebView.loadUrl("about:blank")
            isFirstRun = false
        }
        mWebView.resumeTimers()
        mWebView.onResume()

        // The clock restarts only after a start time has been set, so a paused test resumes
        // counting from where it stopped.
        mTestStartTime?.let {
            startTestClockTimer()
        }

        // This prevents a second time-over timer from being started on every resume.
        if (!isTimeOverTimerStarted) {
            startTimeOverTimer()
        }
    }

    override fun onPause() {
        // This guard lets onPause run even if the WebView was never assigned.
        if(::mWebView.isInitialized) {
            mWebView.pauseTimers()
            mWebView.onPause()
        }

        // Both timers stop while paused, so time in the background is not counted.
        stopTestClockTimer()
        stopTimeOverTimer()

        super.onPause()
    }

    override fun onDestroy() {
        try {
            mIncorrectWebview.apply {
                clearFocus()
                removeJavascriptInterface("android")
                loadUrl("about:blank")
                clearHistory()
                removeAllViews()
                removeAllViewsInLayout()
                stopLoading()
                onPause()
            }


            if (::mWebView.isInitialized) {
                mWebView.let { webView ->
                    webView.apply {
                        clearFocus()
                        removeJavascriptInterface("android")
                        loadUrl("about:blank")
                        clearHistory()
                        removeAllViews()
                        removeAllViewsInLayout()
                        stopLoading()
                        onPause()

                        // The WebView is detached from its container before destroy(), because
                        // WebView must be removed from the view hierarchy before it is destroyed.
                        this.visibility = View.GONE
                        activityBinding.webViewContainer.let {
                            it.removeView(webView)
                        }
                        destroy()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs even when the WebView cleanup above throws, because the exception is caught
        // first.
        stopTestClockTimer()
        super.onDestroy()
    }
}
