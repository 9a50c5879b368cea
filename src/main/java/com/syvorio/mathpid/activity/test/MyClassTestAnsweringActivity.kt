/*
 * Runs a timed question-answering session: questions are drawn in a pooled WebView and answers are
 * checked through the view model. The launch builders put the session extras into an intent, and
 * onCreate reads them, builds both web views and wires the live-data observers. Once setDeviceInfo
 * runs, the test starts or resumes, and each question goes from the view model into the page as a
 * JSON event. Answers come back through getNextTestInformation, are checked, and lead to correct,
 * try-again, keep-going, last-problem and completion popups before getNextTest asks for the next
 * question. Two Timers feed UI-thread state: one redraws the total clock, the other counts
 * per-question time toward two warnings and an automatic finish, while most steps also send xAPI
 * statements and save elapsed time under "test_resume_time".
 */
package com.syvorio.mathpid.activity.test

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.toast.CustomToast
import com.syvorio.mathpid.databinding.ActivityMyclassTestAnsweringBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.LmsResumeHistory
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.MyClassTestAnsweringModel
import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.model.request.MyClassTestAnsweringStudyRequestModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.setWebPImage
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Open test-answering screen that acts as its own answering delegate and callback, and reports
 * keypad and practice-pad actions as xAPI statements.
 * TestAnsweringDelegate members are supplied by a TestAnsweringDelegator created for each activity
 * instance.
 */
open class MyClassTestAnsweringActivity : BaseActivity(), TestAnsweringDelegateCallback,
    TestAnsweringDelegate by TestAnsweringDelegator() {

    /**
     * Each constant's string is what the launch builders store under the subjectType extra. The
     * activity compares that extra with these strings to choose the back-press behaviour, the
     * resume-history parcel class, the start toast and the result route, so changing a string
     * changes every one of those matches.
     */
    enum class SubjectType(val string: String) {
        AI_OFF_START("AI-OFF"),
        AI_ON_START("AI-ON"),
        OCR_START("수학카메라학습"),
        AI_OFF_RETRY("AI-OFF 복습하기"),
        AI_ON_RETRY("AI-ON 복습하기"),
        OCR_RETRY("수학카메라학습 복습하기"),
        LMS_START("나의 교실"),
        LMS_RETRY("나의 교실 복습하기")
    }

    companion object {
        /**
         * Written as true in onSaveInstanceState. onRestoreInstanceState finishes the activity
         * when it finds the flag, so a recreated instance does not carry on with the session.
         */
        const val IS_ACTIVITY_SAVE_INSTANCE = "is_activity_save_instance"
        /**
         * Same key text as EXTRA_SUBJECT_TYPE. Most of the activity reads it as the literal
         * "subjectType" rather than through either constant.
         */
        const val SUBJECT_TYPE = "subjectType"

        /**
         * onCreateProcessIntent and several other methods read these keys as literal strings
         * rather than through the constants, so renaming a key here needs the same change in those
         * reads.
         */
        private const val EXTRA_NATN_CD = "natnCd"
        private const val EXTRA_STG_GRP = "stgGrp"
        private const val EXTRA_RESUME_QST = "resumeQst"
        private const val EXTRA_RESUME_HISTORY = "resumeHst"
        private const val EXTRA_GET_RESUME_DATA = "resume"
        private const val EXTRA_SUBJECT_TYPE = "subjectType"

        //나의 교실 전용 extra
        private const val EXTRA_LMS_TYPE = "lmsType"
        /**
         * Optional extras: the builders put them only when non-null. When one is absent,
         * onCreateProcessIntent leaves the matching field null, and null is then passed on to
         * getTestStartV2 and the LMS completion route.
         */
        private const val EXTRA_STDNT_SNO = "stdntSno"
        private const val EXTRA_ASGN_SNO = "asgnSno"
        private const val EXTRA_ASGN_DTL_SNO = "asgnDtlSno"

        /**
         * Plain explicit intent with no extras. Every builder below starts from it, adds the
         * session extras and calls context.startActivity itself.
         */
        fun createIntent(context: Context) =
            Intent(context, MyClassTestAnsweringActivity::class.java)

        /**
         * Resume launch. Setting EXTRA_GET_RESUME_DATA to true makes onCreateProcessIntent set
         * isResume, read both parcels and load the saved "test_resume_time". getTestInformation
         * then skips the start request and builds the current question from the parcels instead.
         * lmsType is added only when non-null.
         */
        fun resume(
            context: Context,
            natnCd: String,
            resumeQst: ResumeQuestion,
            resumeHistory: ResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        /**
         * LMS resume form. onCreateProcessIntent reads the history as an LmsResumeHistory only
         * when subjectType is LMS_START or LMS_RETRY, and reads it as a ResumeHistory for any
         * other type. So this overload needs one of those two types. Null LMS ids are left out of
         * the intent.
         */
        fun resume(
            context: Context,
            natnCd: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            resumeQst: ResumeQuestion,
            resumeHistory: LmsResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        /**
         * Same as the first resume builder, plus stgGrp. stgGrp becomes mStgGrp, which on a resume
         * is used only in the ConceptCheckMediaInfo built by callConceptCheck.
         */
        fun resume(
            context: Context,
            natnCd: String,
            stgGrp: String,
            resumeQst: ResumeQuestion,
            resumeHistory: ResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        /**
         * LMS resume with stgGrp. The subjectType rule of the other LmsResumeHistory overload
         * applies here too.
         */
        fun resume(
            context: Context,
            natnCd: String,
            stgGrp: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            resumeQst: ResumeQuestion,
            resumeHistory: LmsResumeHistory,
            subjectType: SubjectType,
            lmsType: String? = null
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_RESUME_QST, resumeQst)
            intent.putExtra(EXTRA_RESUME_HISTORY, resumeHistory)
            intent.putExtra(EXTRA_GET_RESUME_DATA, true)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            lmsType?.let {
                intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            }
            context.startActivity(intent)
        }

        /**
         * Fresh start. With no resume flag, getTestInformation later asks the view model for a new
         * test through getTestStartV2. The missing stgGrp and LMS ids go in as null, and the entry
         * path goes in as "" because onCreateProcessIntent defaults it.
         */
        fun start(context: Context, natnCd: String, subjectType: SubjectType) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        /**
         * Fresh start with stgGrp, which is passed to getTestStartV2 as stgGrp.
         */
        fun start(context: Context, natnCd: String, stgGrp: String, subjectType: SubjectType) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        /**
         * LMS fresh start. Here lmsType is required. It is forwarded to the completion screen only
         * when subjectType is LMS_START or LMS_RETRY.
         */
        fun start(
            context: Context,
            natnCd: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            lmsType: String,
            subjectType: SubjectType
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        /**
         * LMS fresh start with stgGrp. Each nullable id is put only when present.
         */
        fun start(
            context: Context,
            natnCd: String,
            stgGrp: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            lmsType: String,
            subjectType: SubjectType
        ) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            intent.putExtra(EXTRA_STG_GRP, stgGrp)
            stdntSno?.let { intent.putExtra(EXTRA_STDNT_SNO, stdntSno) }
            asgnSno?.let { intent.putExtra(EXTRA_ASGN_SNO, asgnSno) }
            asgnDtlSno?.let { intent.putExtra(EXTRA_ASGN_DTL_SNO, asgnDtlSno) }
            intent.putExtra(EXTRA_LMS_TYPE, lmsType)
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        /**
         * Marks the entry path as "OCR". getTestStartV2 receives this value, and showResultPage
         * checks it to pick the OCR completion route. stgGrp is optional here.
         */
        fun startOCR(context: Context, natnCd: String, stgGrp: String?, subjectType: SubjectType) {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_NATN_CD, natnCd)
            stgGrp?.let { intent.putExtra(EXTRA_STG_GRP, stgGrp) }
            intent.putExtra("entryPathCd", "OCR")
            intent.putExtra(EXTRA_SUBJECT_TYPE, subjectType.string)
            context.startActivity(intent)
        }

        // Accessors for the activity's private binding and view model, usable here and inside the
        // activity (a member getter would clash with the delegated properties' own JVM getters).
        private fun MyClassTestAnsweringActivity.getActivityBinding() = activityBinding
        private fun MyClassTestAnsweringActivity.getViewModel() = viewModel

        /**
         * Runs from the empty-answer dialog's button, with isWrongAnswerCount holding the page's
         * emptyCount, which is at most 3. Below 3, the answer view gets onEmptyAnswerPopupEvent,
         * and touches unlock when that script returns. At 3, the question counts as failed: the
         * keep-going popup and the correct answer appear, and "N" is added to isLastAnswerCheck,
         * so "N" becomes "N|N".
         */
        private fun getNextTestInformationCallback(isWrongAnswerCount: Int, activity: MyClassTestAnsweringActivity, field: Lazy<CommonDialog>, ) {

            // The Lazy is the one that showed the dialog, and a Lazy caches its value, so value is
            // that same dialog instance rather than a newly injected one.
            field.value.dismiss()
            if (isWrongAnswerCount < 3) {
                // A zero-delay post still defers the script until the current main-looper message
                // has finished. The unlock happens only in the evaluateJavascript result callback.
                val checkHandler = Handler(Looper.getMainLooper())
                checkHandler.postDelayed({
                    activity.mIncorrectWebview.post {
                        activity.mIncorrectWebview.evaluateJavascript("window.dispatchEvent(new CustomEvent('onEmptyAnswerPopupEvent',{\"detail\": \"\"}));"){
                            activity.isAnswerCheckProcess = false
                        }
                    }
                }, 0)
            } else {
                // These are the popup views showAnswerWrongPopup uses for a second wrong answer.
                // tvConfirmBtn's listener in setView then moves on to the next question.
                activity.getActivityBinding().clPopupBg.visibility = View.VISIBLE
                activity.getActivityBinding().ivIcon.setImageResource(R.drawable.img_keepgoing)
                activity.getActivityBinding().tvPopupBottomMessage.text = activity.resources.getString(R.string.QZ_keep_going)
                activity.getActivityBinding().tvPopupBottomMessage.visibility = View.VISIBLE
                activity.getActivityBinding().tvConfirmBtn.visibility = View.VISIBLE
                activity.getActivityBinding().clAnswerBg.visibility = View.VISIBLE

                try {
                    activity.isLastAnswerCheck = if (activity.isLastAnswerCheck.isEmpty()) "N" else "${activity.isLastAnswerCheck}|N"

                    // For cransrTyScnCd "CTS03", only the first ';' part is shown, so "3;three"
                    // becomes "3". Any other type sends the whole value. A missing key makes get
                    // throw, and the catch then skips the event, but touches are still unlocked
                    // after the try.
                    var qstCransr = (activity.mTestJson?.get("qstCransr") ?: "")
                    if ((activity.mTestJson?.get("cransrTyScnCd") ?: "") == "CTS03") {
                        qstCransr = qstCransr.toString().split(";")[0]
                    }

                    // The detail carries objctYn and the answer to display. dataJson's string form
                    // is placed straight into the script text.
                    val dataJson = JSONObject()
                    dataJson.put("objctYn", activity.mTestJson?.get("objctYn") ?: "")
                    dataJson.put("qstCransr", qstCransr)

                    val checkHandler = Handler(Looper.getMainLooper())
                    checkHandler.postDelayed(
                        {
                            val eventStr = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": "+ dataJson +"}));"
                            activity.mIncorrectWebview.post {
                                activity.mIncorrectWebview.evaluateJavascript(eventStr){}
                            }
                        }, 0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.isAnswerCheckProcess = false
            }
        }
    }

    /**
     * Koin-provided view model shared with the companion through getViewModel. It holds the
     * isApiSend and isCheckApiSend flags that several guards read.
     */
    private val viewModel by viewModel<MyClassTestAnsweringActivityViewModel>()
    /**
     * Inflated on first access. onCreate touches it first through setContentView, and the
     * companion's getActivityBinding returns this same instance.
     */
    private val activityBinding: ActivityMyclassTestAnsweringBinding by lazy {
        ActivityMyclassTestAnsweringBinding.inflate(layoutInflater)
    }
    /**
     * Koin builds the NavigationController with this activity as its parameter. It is used for the
     * completion screens and concept check.
     */
    private val navigationController: NavigationController by inject { parametersOf(this) }
    /**
     * Set to "" whenever the intent has extras, so null remains only without an extras bundle. The
     * value "OCR" selects the OCR result route.
     */
    private var mEntryPathCd: String? = null     /* 초기 진입 경로를 나타낸다*/
    private var mNatnCd: String = ""    /* 국가 코드*/
    /**
     * On a resume this comes from the resume history, otherwise from the start response. It is
     * sent as commPrdcrPlanId, and xAPI gets "NA" while it is empty.
     */
    private var mSid: String = ""                 // 세션아이디
    private var mStgGrp: String? = null       /* 교육과정(초/중/고구분) */
    private var mStdntSno: String? = null     /* 학생일련번호 */

    private var mAsgnSno: String? = null      /* lms과제일련번호*/
    private var mAsgnDtlSno: String? = null   /* lms과제유형일련번호 */
    private var mLmsType: String? = null      /* lms과제유형 */

    /**
     * Redraws tvProgressTime every 250 ms. It is null while stopped, and startTestClockTimer
     * cancels any existing one first, so at most one runs.
     */
    private var mTestTotalProgressTimeTimer: Timer? = null

    /**
     * Per-question counter timer, null when stopped. onPause uses that null check to decide
     * whether onResume must restart it.
     */
    private var mWaitAnsweringTimer: Timer? = null

    /**
     * Set in setView to the layout's answerWebView. It receives the questionIncorrect and
     * onEmptyAnswerPopupEvent events that show the correct answer or reopen input.
     */
    lateinit var mIncorrectWebview: WebView
    /**
     * WebView variable declaration
     */
    private lateinit var mWebView: WebView
    /**
     * Built in setView and passed to setWebPImage by showLastProblemPopup. It sizes and starts the
     * last-problem character animation.
     */
    private lateinit var popupListener: BaseControllerListener<Any>

    /**
     * Becomes true when a question is sent to the page. Until then, the first touch or resume
     * starts the time-over counter.
     */
    private var isTimeOverTimerStarted = false
    /**
     * Remembers across onPause whether the per-question timer was running, so onResume restarts
     * only a timer that the pause stopped.
     */
    private var restartTimeOverTimerOnResume = false
    /**
     * While true, dispatchTouchEvent drops every touch. It is set when an answer arrives or
     * confirm is tapped, and cleared when a question is sent, a popup finishes, or the view model
     * posts false.
     */
    private var isAnswerCheckProcess = false
    /**
     * Auto-solve mode, toggled by clAuto. While on, each new question is answered with its stored
     * correct answer 500 ms after it is shown, and getNextTest fills in the timing fields itself.
     */
    private var isAutoTest = false
    /**
     * Wall-clock start of the session in ms. It stays null until the first question or a resume,
     * which keeps onResume from starting the clock and makes elapsed time 0.
     */
    private var mTestStartTime: Long? = null              /* 테스트 시작시간 */
    /**
     * 1-based index of the current question, taken from qstSeq. Together with mTestMaxCount it
     * drives the progress bar, the last-problem check and the accuracy figure.
     */
    private var mTestIndex: Int = 1
    /**
     * Character id used for the last-problem image. It falls back to R.string.character_01 when
     * member info has none.
     */
    private var mCharacterId: String = ""
    /**
     * Becomes "Y" once the practice-pad start event is logged for the current question. It is
     * reset to "N" with each next-question request and reported in LRN_008, LRN_041 and LRN_009.
     */
    private var noteUsage: String = "N"
    private var exampleUsage: String = "N"
    /**
     * Offset added to all three time-over thresholds in checkTimerOver.
     * 300000 = 5 × 60 × 1000, which is five minutes counted in milliseconds.
     */
    private val fiveMinutesInMillis: Long = 300000L
    /**
     * True until the first onResume loads a blank page into mWebView.
     */
    private var isFirstRun = true
    /**
     * Keypad type of the question now shown. It is passed with recognition results to the page and
     * used when notepad points are converted.
     */
    private var mKypdTyCd: String = ""

    /**
     * 현재 문제 풀이 시간을 계산 하기 위해 다음 문제를 풀면 + 한다.
     * 이 변수는 하나의 문제를 푸는 시간을 sum 한다.
     * Elapsed answering time in ms, advanced 30 per timer tick.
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
    private lateinit var mMyClassTestAnsweringStudyModel: MyClassTestAnsweringStudyModel

    /**
     * Check results for the current question's attempts, joined with '|'. A wrong then correct
     * answer gives "N|Y". It is sent as sttsCd and in xAPI, and getNextTest clears it.
     */
    private var isLastAnswerCheck: String = ""

    /**
     * Elapsed ms saved under "test_resume_time". It is loaded only on a resume and added to every
     * elapsed-time reading, so a resumed clock continues from the saved value.
     */
    private var resumeTime:Long = 0L


    /**
     * Page URL built in setView; loadWebView loads it into mWebView.
     */
    lateinit var mWebViewUrl: String

    /**
     * Set when the completion popup starts. It blocks touches, back handling and a second
     * completion popup, and makes the error paths save 0 as the resume time.
     */
    private var isShowResultPage = false
    /**
     * True while a correct or try-again popup is up. It blocks touches and getNextTest, and stops
     * both popup methods from running again meanwhile.
     */
    private var isShowChraterAnswerPopup = false
    /**
     * True for the 1600 ms the last-problem popup is shown. isShownLastProblemPopup, set once,
     * keeps the popup from appearing a second time in one session.
     */
    private var isShowLastProblemPopup = false
    private var isShownLastProblemPopup = false
    /**
     * Set when a time-over warning is shown and cleared by the dialog's second listener. While
     * true, back handling and getNextTest do nothing.
     */
    private var isShowTimeOverPopup = false

    /**
     * Time-over stage: 0 before any warning, 1 after the first and 2 after the second.
     * stopTimeOverTimer sets it back to 0.
     */
    private var mTimeOverLevel = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)

        Timber.d("MyClassTestAnsweringActivity onCreate")
        // The intent is read before setView so that the fields are ready when the observers and
        // setDeviceInfo use them.
        onCreateProcessIntent(this)
        setView()
        // setObserver makes mWebView visible, so it has to run after setView, which obtains
        // mWebView from the pool.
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
        // AI-OFF and LMS types close at once; other types first ask for confirmation. Either way,
        // nothing happens while any popup, the result page or an API call is in progress. Before
        // closing, elapsed time including resumeTime is saved, so a later resume continues the
        // clock.
        override fun handleOnBackPressed() {
            val subjectType: String? = intent.getStringExtra("subjectType")
            if (subjectType == SubjectType.AI_OFF_START.string
                || subjectType == SubjectType.AI_OFF_RETRY.string
                || subjectType == SubjectType.LMS_START.string
                || subjectType == SubjectType.LMS_RETRY.string
            ){
                if (!isShowChraterAnswerPopup && !isShowTimeOverPopup && !isShowLastProblemPopup && !isShowResultPage && !viewModel.isApiSend) {
                    // exitActivity logs LRN_009 and calls finish(). If no question has loaded yet,
                    // its logging throws inside its own try, so the finish() here is what still
                    // closes the screen. finished() tears down both web views.
                    val test_resume_time = getTestOffsetTimeWithResumeTime()
                    CommonPreferenceManager().setLong("test_resume_time", test_resume_time)
                    exitActivity()
                    finished()
                    finish()
                }
            } else {
                // The message is QZ_01_03_msg021 for AI-ON starts whose crncyFreeYn is not "Y",
                // otherwise msg025, and both are formatted with "100". The first listener closes
                // the screen under the same guards; the second only dismisses.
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
                        if (!isShowChraterAnswerPopup && !isShowTimeOverPopup && !isShowLastProblemPopup && !isShowResultPage && !viewModel.isApiSend) {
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
    /**
     * Reads only keys that are present, so absent extras leave fields at their defaults. A missing
     * extras bundle skips everything, leaving isResume false and mEntryPathCd null.
     */
    private fun onCreateProcessIntent(activity: MyClassTestAnsweringActivity) {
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
            // On API 33 and up the typed getParcelable is used; below it, the untyped form is
            // cast.
            if (activity.isResume) {
                /* 문제 이력 */
                activity.mResumeQst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("resumeQst", ResumeQuestion::class.java)
                } else {
                    extras.getParcelable("resumeQst") as ResumeQuestion?
                }

                /* 학습 이력 */
                if (extras.getString("subjectType").toString() == SubjectType.LMS_START.string
                    || extras.getString("subjectType").toString() == SubjectType.LMS_RETRY.string) {
                    // An LMS history is mapped into a ResumeHistory in which only sid, lrnBgnDt,
                    // lrnTotScond, totQstCt, cransrQstCt and wransrQstCt are filled. Missing
                    // counts become 0, and the other fields become null or "".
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
            // setView loaded the page URL before this first resume, so this replaces it with a
            // blank page. The lambdas setView hands to AppVersion.checkRun, posted for 250 ms
            // later, are what call loadWebView again.
            mWebView.loadUrl("about:blank")
            isFirstRun = false
        }
        // pauseTimers and resumeTimers act on every WebView in the process, so they also cover
        // mIncorrectWebview's JavaScript timers.
        mWebView.resumeTimers()
        mWebView.onResume()

        // The display timer restarts only once the session has begun. Elapsed time is computed
        // from mTestStartTime, so time spent paused still shows in the clock.
        mTestStartTime?.let {
            startTestClockTimer()
        }

        // This prevents a second time-over timer from being started on every resume; one that
        // onPause stopped starts again.
        if (!isTimeOverTimerStarted || restartTimeOverTimerOnResume) {
            restartTimeOverTimerOnResume = false
            startTimeOverTimer()
        }
    }

    override fun onPause() {
        // mWebView is lateinit, so the check avoids an exception if setView never assigned it.
        if(::mWebView.isInitialized) {
            mWebView.pauseTimers()
            mWebView.onPause()
        }

        stopTestClockTimer()
        // Read before stopTimeOverTimer nulls the field. stopTimeOverTimer also resets the counter
        // and level, so after a resume the warning thresholds are counted again from zero.
        restartTimeOverTimerOnResume = mWaitAnsweringTimer != null
        stopTimeOverTimer()

        super.onPause()
    }

    override fun onDestroy() {
        // Any exception, including an unassigned mIncorrectWebview, ends the teardown and is
        // printed. The clock timer is still stopped after the catch.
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

                        // Hidden and removed from webViewContainer before destroy() is called on
                        // it.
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

        stopTestClockTimer()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The first touch starts the per-question counter if no question has started it yet.
        if(!isTimeOverTimerStarted) {
            startTimeOverTimer()
        }
        // Block touches while a popup, the result page or an answer check is in progress
        if (isShowChraterAnswerPopup || isShowResultPage || isAnswerCheckProcess) return false
        return super.dispatchTouchEvent(ev)
    }

    private fun setView() {

        getActivityBinding().apply {

            ivCloseBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Confirm on the keep-going popup. It locks input, hides the popup and, after 100 ms,
            // sends questionIncorrect with objctYn 'N' and an empty qstCransr. popupAfterProcess
            // then shows the last-problem popup or requests the next question.
            tvConfirmBtn.setOnClickListener {

                isAnswerCheckProcess = true
                clPopupBg.visibility = View.GONE
                clAnswerBg.visibility = View.INVISIBLE
                tvConfirmBtn.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        mIncorrectWebview.post {
                            mIncorrectWebview.evaluateJavascript("window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": { objctYn: 'N', qstCransr: '' }}));") { }
                        }
                    }, 100
                )

                popupAfterProcess()
            }
            // Toggles auto-solve. Turning it on submits the current question's stored answer at
            // once; later questions are submitted by startNextTest.
            clAuto.setOnClickListener {
                if (!isAutoTest) {
                    isAutoTest = true
                    tvStart.text = "자동풀기 멈춤"

                    // Auto-solve: submit the stored correct answer for the current question
                    viewModel.apply {
                        try {
                            // mJson!! throws if no question has arrived yet. The catch then logs
                            // mJson to Crashlytics, and nothing is submitted.
                            val qstCn = mJson!!.getString("qstCn")
                            val regex = Regex("inputArea")
                            val found: Sequence<MatchResult> = regex.findAll(qstCn)
                            val matchCount = found.count()
                            // When the content has fewer than two "inputArea" markers and objctYn
                            // is "N", only the first ';' part is submitted, so "12;12.0" becomes
                            // "12". All other questions submit qstCransr unchanged.
                            if (matchCount < 2) {
                                if (mJson!!.has("objctYn") && mJson!!["objctYn"] == "N") {
                                    val qstCransr = mJson!!.getString("qstCransr").split(";")
                                    val answer =
                                        if (qstCransr.size > 1) qstCransr.first() else mJson!!.getString(
                                            "qstCransr"
                                        )
                                    getCheckAnswer(mJson!!.getString("qstCd"), answer)
                                } else {
                                    getCheckAnswer(
                                        mJson!!.getString("qstCd"),
                                        mJson!!.getString("qstCransr")
                                    )
                                }
                            } else {
                                getCheckAnswer(
                                    mJson!!.getString("qstCd"),
                                    mJson!!.getString("qstCransr")
                                )
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .log("MyClassTestAnswering mJson $mJson")
                        }
                    }
                } else {
                    isAutoTest = false
                    tvStart.text = "문제자동풀기"
                    if (mJson!!.has("objctExmpCn")) {
                        mJson!!.getString("objctExmpCn")
                    }


                    // Turning auto-solve off writes the current timing into mJson. For example,
                    // 45030 ms of counted question time gives "45" for inptTime and slvTime.
                    // lrnTotScond holds whole seconds of the session clock, including resumeTime.
                    val seconds = (mAnsweringQuestionCurrentTime / 1000).toInt()


                    val lrnScond = getTestOffsetTimeWithResumeTime() / 1000
                    mJson!!.apply {
                        put("inputTy", "NONE")
                        put("inptTime", seconds.toString())
                        put("slvTime", seconds.toString())
                        put("lrnTotScond", lrnScond.toString())
                        put("overTmYn", "N")
                        put("langCd", CommonUtil.langCd)
                    }
                }
            }
            // The close button stays disabled until setDeviceInfo enables it.
            ivCloseBtn.isEnabled = false
            viewLoading.setBackgroundColor(getColor(R.color.transparent))
            // The page WebView comes from a pool: restore is called before obtain, and the view
            // gets full-size layout params before it is added to webViewContainer.
            val webViewProviderHelper = webViewPool(this@MyClassTestAnsweringActivity)
            webViewProviderHelper.restore()
            mWebView = webViewProviderHelper.obtain()
            mWebView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webViewContainer.addView(mWebView)
            // Remote debugging follows BuildC.isDebugging. This static setting applies to every
            // WebView in the process.
            WebView.setWebContentsDebuggingEnabled(BuildC.isDebugging)
            mWebView = initWebView(mWebView)
            // With device language "en", this gives BuildC.urlPrefix +
            // "/?LOCALE=en&CHN_CD=GLOBAL01&LAUNCH_TYPE=GLOBAL01".
            mWebViewUrl =
                BuildC.urlPrefix + "/?LOCALE=" + Locale.getDefault().language + "&CHN_CD=GLOBAL01&LAUNCH_TYPE=GLOBAL01"
            loadWebView()

            // The answer view is the layout's own WebView. It gets the same settings as mWebView
            // but no web client or JavaScript interface.
            mIncorrectWebview = answerWebView
            mIncorrectWebview = initIncorrectWebView(mIncorrectWebview)


            // After 250 ms, an AppVersion check runs on the answer view with loadWebView as its
            // lambda. loadWebView always loads mWebViewUrl into mWebView, not into the answer
            // view.
            Handler(Looper.getMainLooper()).postDelayed({
                AppVersion(mIncorrectWebview).checkRun {
                    loadWebView()
                }
            }, 250)



            // The character id sets the confirm button's colour here and, through mCharacterId,
            // picks the last-problem image.
            var characterId = viewModel.homeRepository.memberInfo?.characterId ?: getString(R.string.character_01)
            mCharacterId = characterId

            val color = characterColor(this@MyClassTestAnsweringActivity, characterId)
            tvConfirmBtn.setBackgroundColor(color)

            Handler(Looper.getMainLooper()).postDelayed({
                AppVersion(mWebView).checkRun {
                    loadWebView()
                }
            }, 250)

            // Each time the popup image finishes loading, it is sized when needed and set to play
            // its animation.
            popupListener = object : BaseControllerListener<Any>() {
                override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)

                    // The character is enlarged to 400 dp square only while the last-problem popup
                    // is visible.
                    if(getActivityBinding().clLastProblemPopupBg.visibility == View.VISIBLE) {
                        val layoutParams = getActivityBinding().ivPopupCharacter.layoutParams
                        layoutParams.width = CommonUtil.convertDpToPx(this@MyClassTestAnsweringActivity, 400)
                        layoutParams.height = CommonUtil.convertDpToPx(this@MyClassTestAnsweringActivity, 400)
                        getActivityBinding().ivPopupCharacter.layoutParams = layoutParams
                    }

                    // The cast requires the loaded image to be an AnimatedDrawable2.
                    val animatedDrawable2 = animatable as AnimatedDrawable2
                    animatedDrawable2.setAnimationListener(object : BaseAnimationListener() {})
                    // Play the popup animation only once
                    animatedDrawable2.animationBackend = LoopCountModifyingBackend(animatedDrawable2.animationBackend, 1)
                    animatable.start()
                }
            }
        }
    }

    /**
     * With totCnt 10, question 1 gives progress 0 of 9 and question 10 gives 9 of 9, so the bar is
     * full on the last question. tvTestCount formats the index and the total through
     * R.string.tv_test_count.
     */
    private fun setMaxCountAndIndexWithDisplayCountUI(totCnt: Int, curCnt: Int) {
        mTestMaxCount = totCnt
        mTestIndex = curCnt
        getActivityBinding().progressbarTestCount.max = mTestMaxCount - 1
        getActivityBinding().progressbarTestCount.progress = mTestIndex - 1
        getActivityBinding().tvTestCount.text = getString(R.string.tv_test_count, mTestIndex, mTestMaxCount)
    }


    // Wires the view model's live data to the loading view, dialogs, question flow and xAPI logging.
    private fun setObserver() = with(getViewModel()) {
        // setView has already created mWebView, and this makes it visible before any question
        // arrives.
        mWebView.visibility = View.VISIBLE
        // The view model's loading flag shows or hides the full-screen loading view.
        loadingLiveData.observe(this@MyClassTestAnsweringActivity){
            if(it){
                getActivityBinding().viewLoading.visibility = View.VISIBLE
            }else{
                getActivityBinding().viewLoading.visibility = View.GONE
            }

        }

        // On an API error, elapsed time is kept for a later resume unless the result page is
        // already up, in which case 0 is saved. The error popup is shown after that.
        throwableMessageLiveData.observe(this@MyClassTestAnsweringActivity, EventObserver {
            if(!isShowResultPage) {
                val offSetTime = getTestOffsetTimeWithResumeTime()
                CommonPreferenceManager().setLong("test_resume_time",offSetTime)
            }else{
                CommonPreferenceManager().setLong("test_resume_time",0L)
            }
            showApiErrorPopup(it)
        })

        // A server message shows a one-button dialog. Its confirm saves the time the same way,
        // tears down the web views through sendTestFinish, and closes through exitActivity.
        dialogMessageLiveData.observe(this@MyClassTestAnsweringActivity, EventObserver {

            val commonDialog: CommonDialog by inject()
            commonDialog.bindDialogData(it, isTwoButton = false, rightBtnText = getString(R.string.confirm_text))
                .bindButtonListener {
                    commonDialog.dismiss()
                    if(!isShowResultPage) {
                        val offSetTime = getTestOffsetTimeWithResumeTime()
                        CommonPreferenceManager().setLong("test_resume_time",offSetTime)
                    }else{
                        CommonPreferenceManager().setLong("test_resume_time",0L)
                    }
                    sendTestFinish()
                    exitActivity()
                }
                .show(supportFragmentManager, "CommonDialog")
        })

        // Lets the view model lock or unlock touch input through isAnswerCheckProcess.
        isAnswerCheckProcessLiveData.observe(this@MyClassTestAnsweringActivity){
            isAnswerCheckProcess = it
        }

        // Handles the first-question response of a fresh start.
        myClassTestAnsweringInitLiveData.observe(this@MyClassTestAnsweringActivity) {

            val testType = intent.getStringExtra("subjectType")

            if(crncyFreeYn == "N" && testType == SubjectType.AI_ON_START.string){
                CustomToast.createToast(this@MyClassTestAnsweringActivity,ResourcesCompat.getDrawable(resources, R.drawable.icon_all_s_24_wings_solid_toast,null),getString(R.string.QZ_01_03_msg023,"100"))?.show()
            }

            // Sets mTestStartTime to now, so session time counts from the arrival of the first
            // question, not from onCreate.
            startTestTotalProgressTimer()

            //firebase
            val bundle=Bundle()
            (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_start", bundle)

            // The index is always 1 here. Resumed sessions take their index from qstSeq in
            // startNextTest instead.
            setMaxCountAndIndexWithDisplayCountUI(it.totQstCt.toInt(),1)

            // Stored before the page event, so later checks, popups and xAPI calls read this
            // question's data.
            mMyClassTestAnsweringStudyModel = it.convertToMyClassTestAnsweringStudyModel()


            setNextQuestionToWebWithInitLiveData(it)

            try {
                val lstTestType = intent.getStringExtra("subjectType") ?: "NA"
                // If crncyList is unset, crncyList!! throws. The catch drops only the LRN_007
                // statement, and the session goes on.
                val lstCrncy = (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0039"] ?: "100"
                val myCrncyNm = if((applicationContext as MathpidApplication).crncyFreeYn == "Y") "\ubb34\uc81c\ud55c\ud68c\uc6d0" else lstCrncy
                //sid
                mSid = it.sid
                XAPI.LRN_007(
                        this@MyClassTestAnsweringActivity.javaClass.name,
                        applicationContext.getXapiGradeValue() ?: "NA",
                        it.qstInfo.stgGrp,
                        "NA",
                        lstTestType,
                        mNatnCd,
                        it.qstInfo.stgNm,
                        it.qstInfo.stgCd,
                        it.qstInfo.qstCd,
                        mSid.ifEmpty { "NA" },
                        it.qstInfo.qstDiffcltRt,
                        it.qstInfo.qstInfo,
                        myCrncyNm)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }

        // Each next-question request from getNextTest gets its answer here.
        myClassTestAnsweringStudyLiveData.observe(this@MyClassTestAnsweringActivity){ myClassTestAnsweringStudyModel ->

            //stop answer check timer
            stopTimeOverTimer()

            // COMPLETE ends the session: the completion popup is shown once, guarded by
            // isShowResultPage, and no further question is requested.
            if (myClassTestAnsweringStudyModel.prgsCd == AnsweringQuestionsProgressEnumForNew.COMPLETE.def) {
                if(!isShowResultPage) {
                    getActivityBinding().clPopupBg.visibility = View.GONE
                    showTestCompletePopup()
                }
                return@observe
            }else{
                // Otherwise the model becomes the current question, and startNextTest updates
                // counts, logs, and sends it to the page.
                mMyClassTestAnsweringStudyModel = myClassTestAnsweringStudyModel
                //call next question
                startNextTest()

                getActivityBinding().clPopupBg.visibility = View.GONE
            }

        }

        testAnsweringCheckLiveData.observe(this@MyClassTestAnsweringActivity){ testAnsweringCheckModel ->

            if(isLastAnswerCheck.isEmpty()) isLastAnswerCheck = testAnsweringCheckModel.checkYn
            else isLastAnswerCheck += "|" + testAnsweringCheckModel.checkYn

            try {
                val testType = intent.getStringExtra("subjectType") ?: "NA"
                val input = TestUtil.convertXApiInputType(mJson)
                // The number of ';'-separated correct answers goes into LRN_008, so "3;4" gives
                // "2" and a null answer gives "0".
                val incrAnsRtContent = if(mMyClassTestAnsweringStudyModel.qstInfo.qstCransr == null) emptyList<String>()
                else mMyClassTestAnsweringStudyModel.qstInfo.qstCransr!!.split(";")


                XAPI.LRN_008(
                        this@MyClassTestAnsweringActivity.javaClass.name,
                        testType,
                        applicationContext.getXapiGradeValue() ?: "NA",
                        mMyClassTestAnsweringStudyModel.qstInfo.stgGrp ?: "",
                        mNatnCd,
                        mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                        mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                        mMyClassTestAnsweringStudyModel.qstInfo.qstCd ?: "",
                        incrAnsRtContent.size.toString(),
                        "${mTestIndex}/${mTestMaxCount}",
                        noteUsage,
                        "NA",
                        input,
                        mTestIndex.toString(),
                        isLastAnswerCheck,
                        mSid.ifEmpty { "NA" },
                        mMyClassTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString(),
                        mMyClassTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA")
            } catch(e:Exception) {
                e.printStackTrace()
            }

            // isFirstWrongAnswer is set only after showAnswerWrongPopup returns. So the first
            // wrong answer shows try-again, and the second shows the keep-going popup with the
            // answer.
            if(testAnsweringCheckModel.checkYn == "Y"){
                showAnswerCorrectPopup()
            }else{
                showAnswerWrongPopup()
                isFirstWrongAnswer = true
            }
        }

    }

    /**
     * WebView Init Setting
     */
    fun initWebView(webView: WebView): WebView {
        // Appends ';'-joined fields to the user agent: a fixed marker, device model, package name,
        // version name, "GLOBAL01", country_language such as "KR_ko", and the raw time-zone offset
        // in whole hours. UTC+9 gives 32400000 ms → 9, and UTC+5:30 gives 19800000 ms → 5, because
        // TimeUnit.convert truncates. Daylight saving is left out because getRawOffset is used.
        val locale = applicationContext.resources.configuration.locales[0]
        webView.settings.userAgentString = webView.settings.userAgentString + ";" +
            "MATHPID_ANDROID" + ";" +
            Build.MODEL + ";" +
            this.packageName + ";" +
            BuildC.versionName + ";" +
            "GLOBAL01" + ";" +
            locale.country + "_" + locale.language + ";" +
            TimeUnit.HOURS.convert(GregorianCalendar().timeZone.getRawOffset().toLong(), TimeUnit.MILLISECONDS)

        // 길게 클릭 금지 설정
        webView.setOnLongClickListener { true }
        // Long presses are consumed, so no selection handles or context menu appear over the
        // question.
        webView.isLongClickable = false

        // The page reaches the app through the "android" interface added below, which needs
        // JavaScript enabled.
        webView.settings.javaScriptEnabled = true

        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.textZoom = 100
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true

        // On API 26 and up, Safe Browsing is turned on. Older versions get render priority,
        // single-column layout and smooth-transition settings instead.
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

        // File access is allowed for the WebView itself, but pages loaded from file URLs cannot
        // read other files or other origins.
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false

        // 하드웨어 레이어 사용
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.fitsSystemWindows = true

        // The web client gets callbacks to load URLs into mWebView, open app assets and start
        // activities, so page navigation requests go through this activity.
        webView.webViewClient = MyClassTestWebViewClient(
            parentLoadUrl = { url ->
                mWebView.loadUrl(url)
            },
            parentOpenAssets = { filename ->
                this@MyClassTestAnsweringActivity.assets.open(filename)
            },
            parentStartActivity = { inputIntent ->
                startActivity(inputIntent)
            }
        )

        webView.webChromeClient = object : WebChromeClient() {}
        // Exposes MyClassTestAnsweringJavascriptInterface to the page as window.android. finished
        // and onDestroy remove it under the same name.
        webView.addJavascriptInterface(
            MyClassTestAnsweringJavascriptInterface(
                activity = this,
                callback = { }
            ),
            "android"
        )

        return webView
    }

    /**
     * Uses the same user agent and settings as initWebView, but sets no web client, chrome client
     * or JavaScript interface. The answer view therefore only receives scripts evaluated from this
     * activity.
     */
    private fun initIncorrectWebView(webView: WebView): WebView {
        val locale = applicationContext.resources.configuration.locales[0]
        webView.settings.userAgentString = webView.settings.userAgentString + ";" +
            "MATHPID_ANDROID" + ";" +
            Build.MODEL + ";" +
            this.packageName + ";" +
            BuildC.versionName + ";" +
            "GLOBAL01" + ";" +
            locale.country + "_" + locale.language + ";" +
            TimeUnit.HOURS.convert(GregorianCalendar().timeZone.getRawOffset().toLong(), TimeUnit.MILLISECONDS)
        // 길게 클릭 금지 설정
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
        // The view model's start or resume path begins only after the page calls back into
        // setDeviceInfo; this load just brings in the page.
        mWebView.loadUrl(mWebViewUrl)
    }

    fun finished() {
        // Shared teardown for the back, server-message, time-out and result paths. It stops the
        // per-question timer, blanks and pauses both web views, and destroys mWebView after
        // removing it from its container. mIncorrectWebview is blanked and paused but not
        // destroyed. Exceptions are printed and swallowed.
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
        // Enables closing and shows loading, which the script callback in runJavaScript hides. It
        // sends lang, characterId and devicetype in a setDeviceInfo event, then starts or resumes
        // the test after 250 ms. characterId is concatenated as text, so missing member info sends
        // "null".
        Timber.d("setDeviceInfo")

        activityBinding.ivCloseBtn.isEnabled = true

        val lang = CommonUtil.getLangCd()
        val characterId = viewModel.homeRepository.getMemberInfo()?.characterId
        val devicetype = if (CommonUtil.getScreenType(this) == 17) "phone" else "tablet"

        activityBinding.viewLoading.visibility = View.VISIBLE
        runJavaScript(
            "window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": {" +
                "\"lang\": \"" + lang + "\", \"characterId\": \"" + characterId + "\", \"devicetype\": \"" + devicetype + "\"}}));"
        )

        Handler(Looper.getMainLooper()).postDelayed(
            {
                getTestInformation()
                traceStop()
            },
            250
        )
    }

    private fun getTestInformation() {
        // A resume rebuilds the question from the intent parcels without a network start.
        // Otherwise getTestStartV2 is called, and its reply arrives at
        // myClassTestAnsweringInitLiveData.
        if (isResume) {
            startNextTestWithResume()
        } else {
            viewModel.getTestStartV2(
                natnCd = mNatnCd,
                stgGrp = mStgGrp,
                entyPathCd = mEntryPathCd,
                stdntSno = mStdntSno,
                asgnSno = mAsgnSno,
                asgnDtlSno = mAsgnDtlSno
            )
        }
    }

    /**
     * Handles a submitted answer JSON. It locks touches, keeps json as mJson and, unless a first
     * wrong answer is being retried, as mFirstAnswerJson too. Nothing is sent while a
     * next-question or check request is pending. An empty answer with emptyCount up to 3 shows a
     * dialog instead of a check; everything else goes to nextProcess.
     */
    @Throws(JSONException::class)
    fun getNextTestInformation(json: JSONObject) {
        isAnswerCheckProcess = true
        mJson = json

        if (!isFirstWrongAnswer) {
            mFirstAnswerJson = json
        }

        if (!viewModel.isApiSend && !viewModel.isCheckApiSend) {
            var strTitleMessage = ""
            var strLabelMessage = ""
            val emptyAnswer = TestUtil.isEmpty(json)
            val emptyCount = if (json.has("emptyCount")) {
                json.getString("emptyCount")
            } else {
                ""
            }
            // emptyCount "1" or "2" shows MESSAGE_msg044 with confirm_text, and "3" shows
            // MESSAGE_msg045 with answer_text. "4" or more skips the dialog, and the empty answer
            // is checked through nextProcess.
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

                // The Lazy itself goes to the callback, so the callback dismisses the same dialog
                // instance that is shown here.
                val nextTestDialogDelegate: Lazy<CommonDialog> = inject()
                val nextTestDialog by nextTestDialogDelegate
                nextTestDialog
                    .bindDialogData(
                        message = strTitleMessage,
                        isTwoButton = false,
                        rightBtnText = strLabelMessage
                    )
                    .bindButtonListener(
                        rightBtnListener = {
                            getNextTestInformationCallback(emptyCountInt, this, nextTestDialogDelegate)
                        }
                    )
                    .show(supportFragmentManager, "CommonDialog")
            } else {
                nextProcess(json)
            }
        }
    }

    override fun runJavaScriptFromOutside(strJavascript: String) {
        // Entry point for the TestAnsweringDelegateCallback side, so code outside this class can
        // send scripts to the question page.
        runJavaScript(strJavascript)
    }

    private fun runJavaScript(strJavascript: String) {
        // Posting to the WebView keeps scripts in order with other posts on the UI thread. The
        // result callback hides the loading view that callers show before sending.
        mWebView.post {
            mWebView.evaluateJavascript(strJavascript) {
                getActivityBinding().viewLoading.visibility = View.GONE
            }
        }
    }

    fun sendSelvasToWeb(json: String) {
        // mKypdTyCd is the keypad type of the question now on screen, set when the question was
        // sent.
        sendRecognitionResultToWeb(this, json, mKypdTyCd)
    }

    /**
     * Next-question path. Unlike the first-question path, it dispatches onLearningInfoNext, and it
     * requires kypdTyCd to be non-null.
     */
    private fun setNextQuestionToWeb(data: MyClassTestAnsweringStudyModel) {
        val subjectType = intent.getStringExtra("subjectType") ?: "NA"
        mJson = data.convertToJson(subjectType)
        mTestJson = mJson
        mKypdTyCd = data.qstInfo.kypdTyCd!!
        getActivityBinding().viewLoading.visibility = View.VISIBLE
        getActivityBinding().clBgWall.visibility = View.GONE
        runJavaScript(
            """window.dispatchEvent(new CustomEvent('onLearningInfoNext',{"detail": $mJson}));"""
        )
        isAnswerCheckProcess = false                        // 답안 전송 process 취소
        // Marked as started so onResume and dispatchTouchEvent do not start a second timer.
        // startTimeOverTimer clears the counter and level, so each question gets its own time-over
        // count.
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    private fun popupAfterProcess() {
        // Clearing the popup flags first keeps getNextTest from returning early because of the
        // popup that just ended.
        isShowChraterAnswerPopup = false
        isFirstWrongAnswer = false
        // With 10 questions, after question 9 the last-problem popup shows once. 1600 ms later it
        // calls back here, and the set flag sends that call on to getNextTest.
        if (mTestIndex == mTestMaxCount -1 && !isShownLastProblemPopup) {
            isShownLastProblemPopup = true
            getActivityBinding().clPopupBg.visibility = View.GONE
            showLastProblemPopup()
        } else {
            val subjectType = intent.getStringExtra("subjectType") ?: "NA"
            // LRN_032 is sent only on the path that requests the next question, not when the
            // last-problem popup is shown first.
            XAPI.LRN_032(
                javaClassName = this::class.java.name,
                subjectNm = mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "NA",
                subjectCd = mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "NA",
                countrySelect = intent.getStringExtra("natnCd") ?: "NA",
                subjectType = subjectType,
                grade = getXapiGradeValue(applicationContext) ?: "NA",
                stgGrp = mMyClassTestAnsweringStudyModel.qstInfo.stgGrp ?: "NA",
                sid = if (mSid.isEmpty()) "NA" else mSid,
                qstDiffcltRt = mMyClassTestAnsweringStudyModel.qstInfo.qstDiffcltRt.toString(),
                questionInfo = mMyClassTestAnsweringStudyModel.qstInfo.qstInfo ?: "NA",
            )
            getNextTest()
        }
    }

    /**
     * Returns 0 before the session starts, otherwise the ms since mTestStartTime.
     */
    private fun getTestOffsetTime(): Long {
        val testStartTime = mTestStartTime
        return if (testStartTime != null) {
            System.currentTimeMillis() - testStartTime
        } else {
            0
        }
    }

    /**
     * 125000 ms since start plus a resumeTime of 60000 gives 185000, which the clock shows as
     * "03:05".
     */
    private fun getTestOffsetTimeWithResumeTime() : Long {
        return getTestOffsetTime() + resumeTime
    }

    /**
     * First-question path. It dispatches onLearningInfo rather than onLearningInfoNext and then
     * starts the time-over count.
     */
    private fun setNextQuestionToWebWithInitLiveData(data: MyClassTestAnsweringModel) {
        val subjectType = intent.getStringExtra("subjectType") ?: "NA"
        mJson = data.convertToJson(subjectType)
        mTestJson = mJson
        mKypdTyCd = data.qstInfo.kypdTyCd
        getActivityBinding().viewLoading.visibility = View.VISIBLE
        getActivityBinding().clBgWall.visibility = View.GONE
        runJavaScript(
            """window.dispatchEvent(new CustomEvent('onLearningInfo',{"detail": $mJson}));"""
        )
        isAnswerCheckProcess = false                        // 답안 전송 process 취소
        isTimeOverTimerStarted = true
        startTimeOverTimer()
    }

    private fun startTestTotalProgressTimer() {
        // Restarting the session sets a new start time, so an earlier offset is lost except for
        // resumeTime.
        mTestStartTime = System.currentTimeMillis()

        startTestClockTimer()
    }

    private fun startTestClockTimer() {
        // Any running clock is cancelled first, so at most one exists. The TimerTask runs on the
        // Timer thread, and the UI update goes through runOnUiThread.
        stopTestClockTimer()
        mTestTotalProgressTimeTimer = Timer()
        // timer task - 화면에 시간을 표시합니다.
        // Ui Thread 내부에서 실행되도록 runOnUiThread로 감싸줍니다.
        val tt = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Formatting in UTC keeps the device time zone out of the duration, so 125000
                    // ms shows as "02:05".
                    val format = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

                    val strTime = format.format(getTestOffsetTimeWithResumeTime())
                    getActivityBinding().tvProgressTime.text = strTime
                }
            }
        }
        mTestTotalProgressTimeTimer?.scheduleAtFixedRate(tt, 0, 250)
    }

    private fun stopTestClockTimer() {
        mTestTotalProgressTimeTimer?.cancel()
        mTestTotalProgressTimeTimer = null
    }

    /**
     * Notepad answers with "points" are converted before checking. answerIndex selects the group
     * and is 0 when missing or not an Int. json and mJson are the same object here, so writing
     * qstCransr into mJson also changes json. Any conversion failure falls back to checking json's
     * own qstCd and qstCransr.
     */
    private fun nextProcess(json: JSONObject) {
        if (json.has("keypadType") && json.get("keypadType") == "notepad" && (json.has("points"))) {
            try {
                val points = json.getJSONArray("points")
                Timber.tag("JUNE_JSON").d(points.toString())

                // The raw stroke points become a math form for the current keypad type, and that
                // form is then matched against the ';'-separated stored answers.
                val responsePointArray = TestUtil.convertPointsToMathForm(points.toString(), mKypdTyCd)

                val qstCransrList = (mJson!!.get("qstCransr") as String).split(";")
                val mutableQstCransrList = qstCransrList.toMutableList()

                val groupId = try {
                    (mJson?.get("answerIndex") as? Int) ?: 0
                } catch (e: Exception) {
                    0
                }

                val finalResult = TestUtil.convertMathFormToCleaned(mutableQstCransrList, groupId, responsePointArray)

                Timber.d("nextProcess finalResult=$responsePointArray, qstCransr=${finalResult}")
                mJson!!.put("qstCransr", finalResult)
                // Also stored as the first answer unless this is a retry, because getNextTest
                // later joins the first and last attempts.
                if (!isFirstWrongAnswer) {
                    mFirstAnswerJson = mJson
                }
                getViewModel().getCheckAnswer(mJson!!.getString("qstCd"), finalResult)

            } catch (e: Exception) {
                getViewModel().getCheckAnswer(json.getString("qstCd"), json.getString("qstCransr"))
            }
        } else {
            getViewModel().getCheckAnswer(json.getString("qstCd"), json.getString("qstCransr"))
        }
    }

    private fun startSoundPlay(fileResourceId: Int) {
        TestUtil.startSoundPlay(fileResourceId)
    }

    /**
     * Shows the correct-answer popup once. After 1600 ms it hands over to popupAfterProcess, which
     * shows the last-problem popup or requests the next question.
     */
    private fun showAnswerCorrectPopup() {
        if (isShowChraterAnswerPopup) return
        isShowChraterAnswerPopup = true
        getActivityBinding().clPopupBg.visibility = View.VISIBLE

        getActivityBinding().ivIcon.setImageResource(R.drawable.img_goodjob)
        getActivityBinding().tvPopupBottomMessage.visibility = View.VISIBLE
        getActivityBinding().tvPopupBottomMessage.text = this.resources.getString(R.string.QZ_excellent)

        startSoundPlay(R.raw.lc_05_03_correct)

        // 일정 시간 후 팝업 미표시 및 다음 문제 이동을 진행합니다.
        Handler(Looper.getMainLooper()).postDelayed({
            // popupAfterProcess clears isShowChraterAnswerPopup first, so this popup does not
            // block getNextTest. clPopupBg stays visible until the next question arrives in the
            // study observer.
            popupAfterProcess()
            isAnswerCheckProcess = false            // 답안 전송 process 취소
        }, 1600)
    }

    private fun showAnswerWrongPopup() {
        if(isShowChraterAnswerPopup) return

        isShowChraterAnswerPopup = true
        getActivityBinding().clPopupBg.visibility = View.VISIBLE
        getActivityBinding().tvPopupBottomMessage.visibility = View.VISIBLE

        startSoundPlay(R.raw.lc_05_03_wrong)

        // Second wrong answer (isFirstWrongAnswer true): the keep-going popup and the correct
        // answer are shown, and the confirm button's listener moves on. The popup flag is cleared
        // at once, so getNextTest is not blocked when confirm is tapped.
        if(isFirstWrongAnswer) {
            getActivityBinding().ivIcon.setImageResource(R.drawable.img_keepgoing)
            getActivityBinding().tvPopupBottomMessage.text = resources.getString(R.string.QZ_keep_going)
            getActivityBinding().tvConfirmBtn.visibility = View.VISIBLE
            getActivityBinding().clAnswerBg.visibility = View.VISIBLE
            isShowChraterAnswerPopup = false

            try {
                val qstCransr = mTestJson!!.get("qstCransr")
                // CTS03 answers show only the first ';' part. A null mTestJson or a missing key
                // throws, and the event is then skipped.
                val answer = if(mTestJson!!.get("cransrTyScnCd") == "CTS03") qstCransr.toString().split(";")[0] else qstCransr

                val objJson = JSONObject()
                objJson.put("objctYn",  mTestJson!!.get("objctYn"))
                objJson.put("qstCransr", answer)

                Handler(Looper.getMainLooper()).postDelayed({
                    mIncorrectWebview.post {
                        val activity = this@MyClassTestAnsweringActivity
                        val customEvent = "window.dispatchEvent(new CustomEvent('questionIncorrect',{\"detail\": $objJson}));"
                        activity.mIncorrectWebview.evaluateJavascript(customEvent) {}
                    }
                }, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isAnswerCheckProcess = false
        }
        else {
            // First wrong answer: the try-again popup is shown, and the same question is sent to
            // the page again.
            getActivityBinding().ivIcon.setImageResource(R.drawable.img_tryagain)
            getActivityBinding().tvPopupBottomMessage.text = getString(R.string.QZ_try_again)

            // Copies mTestJson key by key, so adding redoYN leaves mTestJson unchanged. Nested
            // values are shared between the two objects.
            val objJson = JSONObject()
            mTestJson?.let {
                for (key in it.keys()) {
                    objJson.put(key, it.get(key))
                }
            }
            objJson.put("redoYN", "Y")

            // After 1600 ms, the page gets the question again with redoYN "Y", and the popup and
            // both locks are cleared.
            Handler(Looper.getMainLooper()).postDelayed({
                runJavaScript("window.dispatchEvent(new CustomEvent('onLearningInfoNext',{\"detail\": $objJson}));")

                getActivityBinding().clPopupBg.visibility = View.GONE

                isShowChraterAnswerPopup = false
                isAnswerCheckProcess = false
            }, 1600)
        }
    }

    private fun showLastProblemPopup() {
        // Guards against re-entry while the popup is up. isShownLastProblemPopup in
        // popupAfterProcess keeps it to one showing per session.
        if(isShowLastProblemPopup) return

        isShowLastProblemPopup = true
        getActivityBinding().clLastProblemPopupBg.visibility = View.VISIBLE
        // popupListener sizes this image to 400 dp and plays its animation once when loading
        // finishes.
        getActivityBinding().ivPopupCharacter.setWebPImage(this, Common.loadTestCorrectCharacterImage(this, mCharacterId),true, popupListener)
        getActivityBinding().tvPopupTopMessage.visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            // The flag is cleared before popupAfterProcess, because getNextTest returns early
            // while it is set.
            isShowLastProblemPopup = false
            getActivityBinding().clLastProblemPopupBg.visibility = View.GONE
            popupAfterProcess()
        }, 1600)
    }

    private fun showTestCompletePopup() {
        // Set first, so touches, back handling and a second completion popup are blocked from this
        // point.
        isShowResultPage = true

        if(CommonUtil.getScreenType(this) == 51) {
            val layoutParamsCharacter = getActivityBinding().ivCompletePopupCharacter.layoutParams
            // Sizes use the system display metrics, so 440 dp at density 2.0 becomes 880 px.
            layoutParamsCharacter.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsCharacter.height = ConstraintLayout.LayoutParams.MATCH_PARENT

            val layoutParamsBling = getActivityBinding().ivCompletePopupBling.layoutParams
            layoutParamsBling.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsBling.height = ConstraintLayout.LayoutParams.MATCH_PARENT

            val layoutParams = getActivityBinding().tvCompletePopupMessage2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.8F
            getActivityBinding().tvCompletePopupMessage2.layoutParams = layoutParams
        }
        else if(CommonUtil.getScreenType(this) == 34) {
            val layoutParamsCharacter = getActivityBinding().ivCompletePopupCharacter.layoutParams
            layoutParamsCharacter.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsCharacter.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720f, Resources.getSystem().displayMetrics).toInt()

            val layoutParamsBling = getActivityBinding().ivCompletePopupBling.layoutParams
            layoutParamsBling.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440f, Resources.getSystem().displayMetrics).toInt()
            layoutParamsBling.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720f, Resources.getSystem().displayMetrics).toInt()

            val layoutParams = getActivityBinding().tvCompletePopupMessage2.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = 0.65F
            getActivityBinding().tvCompletePopupMessage2.layoutParams = layoutParams
        }

        getActivityBinding().clCompletePopupBg.visibility = View.VISIBLE
        getActivityBinding().tvCompletePopupMessage2.text = getString(R.string.QZ_01_01_msg028)

        startSoundPlay(R.raw.lc_05_06)

        // After 2500 ms the result is logged and the completion screen opens.
        Handler(Looper.getMainLooper()).postDelayed({
            processBeforeShowResultPage()
        }, 2500)
    }

    private fun processBeforeShowResultPage() {

        try {
            val subject = intent.getStringExtra("subjectType") ?: "NA"

            val learningTime = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(getTestOffsetTimeWithResumeTime())
            // Index 9 of 10 gives "90.0", and 10 of 10 gives "100.0".
            val accuracy = (mTestIndex.toFloat() / mTestMaxCount.toFloat() * 100).toString()

            XAPI.LRN_022(javaClass.name,
                subject,
                mNatnCd,
                mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "NA",
                mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "NA",
                mTestMaxCount.toString(),
                mTestIndex.toString(),
                getXapiGradeValue(applicationContext) ?: "NA",
                mMyClassTestAnsweringStudyModel.qstInfo.stgGrp ?: "NA",
                learningTime,
                mMyClassTestAnsweringStudyModel.hst.wransrQstCt.toString(),
                accuracy,
                if (mSid.isNotEmpty()) mSid else "NA"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val params = Bundle()
        (applicationContext as? MathpidApplication)?.firebaseLogEvent("Learning_complete", params)

        // The answer popup background is hidden before navigation.
        getActivityBinding().clPopupBg.visibility = View.GONE

        showResultPage()
    }

    private fun startTimeOverTimer(waitTime: Long = 0L) {
        // Always replaces any running counter and starts it from 0. waitTime delays only the first
        // tick.
        stopTimeOverTimer()

        // Scheduled on the Timer's own thread; each tick is handed to the main thread, where the
        // elapsed time and level are also read and reset.
        mWaitAnsweringTimer = Timer()
        mWaitAnsweringTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Each 30 ms tick adds 30, so the counter follows ticks rather than the wall
                    // clock.
                    mAnsweringQuestionCurrentTime += 30
                    checkTimerOver()
                }
            }
        }, waitTime, 30)
    }

    private fun stopTimeOverTimer() {
        mWaitAnsweringTimer?.cancel()
        mWaitAnsweringTimer = null
        mAnsweringQuestionCurrentTime = 0
        mTimeOverLevel = 0
    }

    /**
     * The thresholds are 300000, 840000 and 900000 ms. Because counter values are multiples of 30,
     * the first warning fires at 300030, the second at 840030 and the finish at 900030. Each level
     * changes once per question, since only stopTimeOverTimer resets it.
     */
    private fun checkTimerOver() {

        val (valueFirst, valueSecond, valueThird) = Triple(fiveMinutesInMillis, 540000 + fiveMinutesInMillis, 60000 + 540000 + fiveMinutesInMillis)

        when(mTimeOverLevel) {
            0 -> {
                if (valueFirst + 1 <= mAnsweringQuestionCurrentTime && mAnsweringQuestionCurrentTime < valueSecond) {
                    mTimeOverLevel = 1
                    showTimeOverPopup()
                }
            }
            1 -> {
                if (valueSecond + 1 <= mAnsweringQuestionCurrentTime && mAnsweringQuestionCurrentTime < valueThird) {
                    mTimeOverLevel = 2

                    showTimeOverPopup()
                }
            }
            2 -> {
                if (valueThird < mAnsweringQuestionCurrentTime) {
                    // The timer is stopped first, so no more ticks arrive. sendTestFinish turns
                    // auto-solve off and calls finished.
                    stopTimeOverTimer()
                    sendTestFinish()

                }
            }
        }
    }

    private fun showTimeOverPopup() {
        // Set before the dialog is built. It stays true until the dialog's second listener runs,
        // which keeps back handling and getNextTest inactive meanwhile.
        isShowTimeOverPopup = true

        // The level is set before this is posted; dialogs need the UI thread.
        runOnUiThread {
            when(mTimeOverLevel) {
                1 -> {
                    // Level 1 shows QZ_01_01_msg012 as HTML with a whistle sound. Level 2 shows
                    // QZ_01_01_msg013 with a timer sound.
                    val message = Html.fromHtml(String.format(getString(R.string.QZ_01_01_msg012)))
                    val dialog: CommonDialog by inject()
                    dialog.bindDialogData(coloredMessage = message, isTwoButton = false, leftBtnText = "", rightBtnText = getString(R.string.confirm_text), center = true)
                        .bindButtonListener({

                        }, {
                            isShowTimeOverPopup = false
                            dialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")

                    startSoundPlay(R.raw.lc_05_15_whistle)
                }
                2 -> {
                    val dialog: CommonDialog by inject()
                    dialog.bindDialogData(getString(R.string.QZ_01_01_msg013), isTwoButton = false, leftBtnText = "", rightBtnText = getString(R.string.confirm_text), center = true)
                        .bindButtonListener({

                        }, {
                            isShowTimeOverPopup = false
                            dialog.dismiss()
                        })
                        .show(supportFragmentManager, "CommonDialog")

                    startSoundPlay(R.raw.lc_05_15_timer)
                }
            }
        }
    }

    private fun getNextTest() {
        // Returns while any popup is up, and before any question JSON exists. Otherwise it builds
        // the answer record, clears per-question state and asks the view model for the next
        // question; the reply reaches myClassTestAnsweringStudyLiveData.
        if (isShowChraterAnswerPopup || isShowTimeOverPopup || isShowLastProblemPopup) {
            return
        }
        mJson ?: return

        var objctExmpCn: String? = null
        try {
            if (mJson!!.has("objctExmpCn")) {
                objctExmpCn = mJson!!.getString("objctExmpCn")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("getNextTest(objctExmpCn): mJson: $mJson")
        }

        if (isAutoTest) {
            // Auto-solve fills timing fields itself. A random input time of 4, for example, gives
            // inptTime "4" and slvTime "5".
            val answerInputTime = (1..10).random()

            /** 문항 풀이 시간 */
            val slvTime = getTestOffsetTimeWithResumeTime()
            mJson!!.put("inputTy", "NONE")
            mJson!!.put("inptTime", answerInputTime.toString())
            mJson!!.put("slvTime", (answerInputTime + 1).toString())
            mJson!!.put("lrnTotScond", (slvTime / 1000).toString())
            mJson!!.put("overTmYn", "N")
            mJson!!.put("langCd", CommonUtil.getLangCd())

            if (objctExmpCn == null) objctExmpCn = ""
        }

        try {
            var inputTy = mJson!!.getString("inputTy")

            var correctAnswer: String? = null
            var firstAnswer: String? = null
            // A first attempt "3" and a second "" give correctAnswer "3|B", and inputTy values are
            // joined the same way. When the first attempt was correct, mFirstAnswerJson and mJson
            // are the same object, so the value repeats, as in "5|5". Without a first answer, "B"
            // is sent.
            if (mFirstAnswerJson != null) {
                var firstCorrectAnswer = mFirstAnswerJson!!.getString("qstCransr")
                if (firstCorrectAnswer.isEmpty()) firstCorrectAnswer = "B"
                var secondCorrectAnswer = mJson!!.getString("qstCransr")
                if (secondCorrectAnswer.isEmpty()) secondCorrectAnswer = "B"
                correctAnswer = "$firstCorrectAnswer|$secondCorrectAnswer"

                val firstAnswerInputTy = mFirstAnswerJson!!.getString("inputTy")
                val secondAnswerInputTy = mJson!!.getString("inputTy")
                firstAnswer = "$firstAnswerInputTy|$secondAnswerInputTy"
                inputTy = firstAnswer
            } else {
                val qstCransr = "B"
                correctAnswer = ""
                if (correctAnswer.isEmpty()) correctAnswer = qstCransr
            }


            /** 총 푼 문제 Index */
            val qstSeCnt = mTestIndex

            /** 문항 풀이 시간 */
            val slvTime = getTestOffsetTimeWithResumeTime()

            /** 문제 고유 키 */
            val commPrdcrPlanId = mSid

            /** 언어 코드 */
            val langCd = CommonUtil.getLangCd()

            /** 학습자 고유 ID */
            val userEchId = getViewModel().homeRepository.learnerId

            /** Nation Code */
            val natnCd = mNatnCd

            val qstCd = mJson!!.getString("qstCd")
            val sttsCd = isLastAnswerCheck
            val slvTimeString = mJson!!.getString("slvTime")
            val inptTimeString = mJson!!.getString("inptTime")
            val totTime = (slvTime / 1000).toString()
            // The request combines session-wide values (sid, language, learner, nation, total
            // seconds) with this question's index, code, answers, input types, check results and
            // the time strings the page wrote into mJson.
            val linkDate = CommonUtil.getCurrDate()

            var requestModel = MyClassTestAnsweringStudyRequestModel(
                    commPrdcrPlanId,
                    langCd,
                    userEchId,
                    natnCd,
                    qstSeCnt.toString(),
                    qstCd,
                    correctAnswer,
                    inputTy,
                    sttsCd,
                    slvTimeString,
                    inptTimeString,
                    totTime,
                    null,
                    objctExmpCn,
                    linkDate)

            // These fields are cleared only after the request model is built, so the request still
            // carries this question's results.
            isLastAnswerCheck = ""
            mFirstAnswerJson = null
            noteUsage = "N"
            exampleUsage = "N"
            getViewModel().getNextTestOnVM(requestModel)
        } catch (e: Exception) {
            // A missing key, such as inputTy or slvTime, makes getString throw. The catch only
            // logs both JSON objects, and no request is sent.
            FirebaseCrashlytics.getInstance().log("getNextTest: mJson: $mJson")
            FirebaseCrashlytics.getInstance().log("getNextTest: mFirstAnswerJson: $mFirstAnswerJson")
        }
    }

    /**
     * Resume path. It starts the session clock, builds the current question from the resume
     * parcels with prgsCd "W", and shows it. Both parcels must be present.
     */
    private fun startNextTestWithResume() {
        startTestTotalProgressTimer()
        val bundle = Bundle()
        (applicationContext as? MathpidApplication)?.firebaseLogEvent("learning_start", bundle)
        mMyClassTestAnsweringStudyModel = MyClassTestAnsweringStudyModel("W", mSid, mResumeQst!!, mResumeHst!!, null)
        startNextTest()
    }

    /**
     * slvTime 125000 gives 125 s, which gives "2:5" with no zero padding. A missing or non-integer
     * slvTime, or a null json, gives "NA".
     */
    private fun startNextTestGetTimeString(json: JSONObject?): String {
        var slvMinTime: Int? = null
        try {
            slvMinTime = json?.getInt("slvTime")?.div(1000)
        } catch (e: Exception) {
        }
        return if (slvMinTime == null) {
            "NA"
        } else {
            val minute = slvMinTime % 3600 / 60
            val second = slvMinTime % 60
            "$minute:$second"
        }
    }

    /**
     * Updates counts from hst.totQstCt and qstSeq and logs LRN_041 using mJson, which still holds
     * the previous JSON at this point. It then sends the question; in auto-solve, the stored
     * answer is submitted 500 ms later.
     */
    private fun startNextTest() {
        val model = mMyClassTestAnsweringStudyModel

        val totQstCt = model.hst.totQstCt
        val curQstCt = model.qstInfo.qstSeq

        // qstSeq must be set; a null value throws here before anything is shown.
        setMaxCountAndIndexWithDisplayCountUI(totQstCt, curQstCt!!)

        // 접속 시작 - 문제
        val subjectType = intent.getStringExtra("subjectType") ?: "NA"
        val qstInputTy = TestUtil.convertXApiInputType(mJson)

        // 풀이 속도
        val xApiQuizUnit = startNextTestGetTimeString(mJson)

        val xApiQuizLevel = model.qstInfo.qstDiffcltRt.toString()
        val xApiQuizCorrectAnswer = model.qstInfo.qstCransr?.split(";")
        val xApiObjName = javaClass.name
        val xApiGrade = getXapiGradeValue(applicationContext) ?: "NA"
        val xApiElementType = model.qstInfo.stgGrp ?: ""
        val xApiElementNation = mNatnCd
        val xApiElementDesc = model.qstInfo.stgNm ?: ""
        val xApiElementCode = model.qstInfo.stgCd ?: ""
        val xApiPracticeId = model.qstInfo.qstCd ?: ""
        val xApiSelectObjCount = xApiQuizCorrectAnswer?.size.toString()
        val xApiQuizIndex = "$mTestIndex/$mTestMaxCount"
        val xApiNoteYn = noteUsage
        val xApiCorrectCount = mTestIndex.toString()
        val xApiCorrectRate = isLastAnswerCheck
        val xApiQuizResult = if (mSid.isNullOrEmpty()) "NA" else mSid
        val xApiQuizQuestionText = model.qstInfo.qstInfo ?: "NA"
        val xApiQuizAnswerChoice = mJson?.getString("qstCransr") ?: "NA"
        val xApiLearnUseScaffoldings = "NA"

        XAPI.LRN_041(xApiObjName, subjectType, xApiGrade, xApiElementType, xApiElementNation, xApiElementDesc, xApiElementCode, xApiPracticeId, xApiSelectObjCount, xApiQuizIndex, xApiNoteYn, "NA", qstInputTy, xApiCorrectCount, xApiCorrectRate, xApiQuizResult, xApiQuizLevel, xApiQuizQuestionText, xApiQuizAnswerChoice, xApiLearnUseScaffoldings, xApiQuizUnit)

        // 화면에 보여줌
        setNextQuestionToWeb(model)

        if (isAutoTest) {
            // The 500 ms delay runs after setNextQuestionToWeb has replaced mJson, so the stored
            // answer of the new question is submitted.
            Handler(Looper.getMainLooper()).postDelayed({
                val qstCn = mJson!!.getString("qstCn")
                val regex = "inputArea".toRegex()
                if (regex.findAll(qstCn).count() < 2) {
                    if (mJson!!.has("objctYn") && mJson!!.get("objctYn") == "N") {
                        val correctAnswer = mJson!!.getString("qstCransr")
                        val correctAnswerList = correctAnswer.split(";")
                        var correctAnswer2 = mJson!!.getString("qstCransr")
                        if (correctAnswerList.size > 1) correctAnswer2 = correctAnswerList.first()
                        val qstCd = mJson!!.getString("qstCd")
                        getViewModel().getCheckAnswer(qstCd, correctAnswer2)
                    } else {
                        val correctAnswer = mJson!!.getString("qstCransr")
                        val qstCd = mJson!!.getString("qstCd")
                        getViewModel().getCheckAnswer(qstCd, correctAnswer)
                    }
                } else {
                    val correctAnswer = mJson!!.getString("qstCransr")
                    val qstCd = mJson!!.getString("qstCd")
                    getViewModel().getCheckAnswer(qstCd, correctAnswer)
                }
            }, 500)
        }
    }

    private fun sendTestFinish() {
        // Stops auto-solve and tears down the web views. Callers decide whether the activity also
        // closes.
        isAutoTest = false
        finished()
    }

    private fun exitActivity() {
        // 접속 시작 - 문제
        try {
            val subjectType = intent.getStringExtra("subjectType") ?: "NA"
            val qstInputTy = TestUtil.convertXApiInputType(mJson)
            val model = mMyClassTestAnsweringStudyModel
            val xApiQuizCorrectAnswer = model.qstInfo.qstCransr?.split(";") ?: emptyList()
            val xApiQuizLevel = model.qstInfo.qstDiffcltRt.toString()
            val xApiObjName = javaClass.name
            val xApiElementNation = mNatnCd
            val xApiGrade = getXapiGradeValue(applicationContext) ?: "NA"
            val xApiElementType = model.qstInfo.stgGrp ?: "NA"
            val xApiElementDesc = model.qstInfo.stgNm ?: "NA"
            val xApiElementCode = model.qstInfo.stgCd ?: "NA"
            val xApiPracticeId = model.qstInfo.qstCd ?: "NA"
            val xApiSelectObjCount = xApiQuizCorrectAnswer.size.toString()
            val xApiQuizIndex = "$mTestIndex/$mTestMaxCount"
            val xApiNoteYn = noteUsage
            val xApiQuizResult = if (mSid.isNullOrEmpty()) "NA" else mSid
            val xApiQuizQuestionText = model.qstInfo.qstInfo ?: "NA"
            XAPI.LRN_009(xApiObjName, subjectType, xApiElementNation, xApiGrade, xApiElementType, xApiElementDesc, xApiElementCode, xApiPracticeId, xApiSelectObjCount, xApiQuizIndex, xApiNoteYn, "NA", qstInputTy, xApiQuizResult, xApiQuizLevel, xApiQuizQuestionText)

            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showResultPage() {
        // OCR entries go to the completion screen with "LESC05" and 5, LMS types with 6 plus the
        // LMS ids, and all others with 0. When showDiagnosis is "Y" and the member's aiYn is "Y",
        // the level-test animation flag is reset first. The resume time is cleared, so the next
        // start begins from 0.
        stopTimeOverTimer()
        if (mEntryPathCd == "OCR") {
            navigationController.navigateToMyClassCompleteActivity(
                CommonUtil.getLangCd(),
                viewModel.homeRepository.learnerId,
                mSid,
                "LESC05",
                viewModel.showDiagnosis,
                5
            )
        } else {
            if (viewModel.showDiagnosis.equals("Y", ignoreCase = true)) {
                val memberInfoV3Model: MemberInfoV3Model? = viewModel.homeRepository.memberInfo
                if (memberInfoV3Model?.aiYn.equals("Y", ignoreCase = true)) {
                    viewModel.homeRepository.setLevelTestAnimationFinished(false)
                }
            }
            if (intent.getStringExtra("subjectType") == SubjectType.LMS_START.string || intent.getStringExtra(
                    "subjectType"
                ) == SubjectType.LMS_RETRY.string
            ) {
                navigationController.navigateToMyClassCompleteActivity(
                    CommonUtil.getLangCd(),
                    viewModel.homeRepository.learnerId,
                    mSid,
                    "",
                    viewModel.showDiagnosis,
                    6,
                    mStdntSno,
                    mAsgnSno,
                    mAsgnDtlSno,
                    mLmsType
                )
            } else {
                navigationController.navigateToMyClassCompleteActivity(
                    CommonUtil.getLangCd(),
                    viewModel.homeRepository.learnerId,
                    mSid,
                    "",
                    viewModel.showDiagnosis,
                    0
                )
            }
        }
        CommonPreferenceManager().setLong("test_resume_time", 0)
        finished()
        finish()
    }


    fun callConceptCheck() {
        // Sets the concept logger's event values, then opens concept check for the current
        // question and logs LRN_010.
        val commonEventValue = CommonUtil.setCommonEventValues(
            localClassName,
            mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
            mMyClassTestAnsweringStudyModel.qstInfo.stepNm ?: "",
            mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
            mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: ""
        )
        app.setConceptLoggerEventValues(commonEventValue)
        // Nothing is opened without cncpMeta. An empty value also returns before navigation and
        // logging.
        if (mMyClassTestAnsweringStudyModel.qstInfo.cncpMeta != null) {
            // Falls back to the concept meta file on the AWS host when no meta URL is set
            val url: String = mMyClassTestAnsweringStudyModel.qstInfo.cncpMeta
                ?: (BuildC.urlAws + mMyClassTestAnsweringStudyModel.qstInfo.cncpMetaFilePath + mMyClassTestAnsweringStudyModel.qstInfo.cncpMetaFileNm)
            if (url.isEmpty()) return
            val model: ResumeQuestion = mMyClassTestAnsweringStudyModel.qstInfo
            val conceptCheckMediaInfo = ConceptCheckMediaInfo(
                model.stgGrp ?: "",
                model.stgNm ?: "",
                model.cncpMeta ?: "",
                model.stgCd ?: "",
                "NA",
                mStgGrp ?: "NA"
            )
            val xapiSubjectType = intent.getStringExtra("subjectType") ?: "NA"
            // The subject type is stored with setXapiSubjectType before navigating, so the
            // concept-check screen reports the same type.
            setXapiSubjectType(this, xapiSubjectType)
            navigationController.navigateToConceptCheckActivity(
                url,
                mMyClassTestAnsweringStudyModel.qstInfo.stepNm ?: "",
                mMyClassTestAnsweringStudyModel.qstInfo.stgNm ?: "",
                mMyClassTestAnsweringStudyModel.qstInfo.stgCd ?: "",
                conceptCheckMediaInfo
            )
            val diffcltRt = model.qstDiffcltRt.toString()
            XAPI.LRN_010(
                javaClass.name,
                intent.getStringExtra("natnCd") ?: "NA",
                xapiSubjectType,
                model.stgNm ?: "",
                model.stgCd ?: "",
                model.qstCd ?: "",
                getXapiGradeValue(applicationContext) ?: "NA",
                model.stgGrp ?: "",
                if (mSid.isEmpty()) "NA" else mSid,
                diffcltRt,
                model.qstInfo ?: "NA"
            )
        }
    }

    fun logXApiFromLogAmplitude(data: String) {
        // Parses a log event JSON. A name that, with spaces removed, contains "학습연습장" and also
        // contains "시작" sets noteUsage to "Y" for the current question. For type "logEvent", each
        // exact name maps to one xAPI statement, and other names are ignored. A missing name or
        // type, invalid JSON, or no question loaded yet throws and is caught.
        try {
            val jsonData = JSONObject(data)
            val logName = jsonData.getString("name")
            if (logName.replace(" ", "").contains("학습연습장") && logName.contains("시작")) noteUsage = "Y"
            if (jsonData.getString("type") == "logEvent" && jsonData.has("name")) {
                val model = mMyClassTestAnsweringStudyModel
                // LRN_011 takes grade and stgGrp before natnCd and subjectType, unlike the others,
                // and LRN_017 takes only the class name.
                when (logName) {
                    "학습문항풀이키패드 - 연필" -> XAPI.LRN_012(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항풀이키패드 - undo" -> XAPI.LRN_014(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항풀이키패드 - 지우개" -> XAPI.LRN_011(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA",
                        intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항풀이키패드 - 전체지우기" -> XAPI.LRN_013(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습문항키패드 - 키패드" -> XAPI.LRN_015(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")


                    "학습연습장 시작" -> XAPI.LRN_016(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - 지우개" -> XAPI.LRN_018(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - 전체지우기" -> XAPI.LRN_020(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - 연필" -> XAPI.LRN_019(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")
                    "학습연습장 - undo" -> XAPI.LRN_021(javaClass.name, model.qstInfo.qstCd ?: "NA", model.qstInfo.stgNm ?: "NA", model.qstInfo.stgCd ?: "NA", intent.getStringExtra("natnCd") ?: "NA", intent.getStringExtra("subjectType") ?: "NA",
                        getXapiGradeValue(applicationContext) ?: "NA", model.qstInfo.stgGrp ?: "NA", mSid.ifEmpty { "NA" }, model.qstInfo.qstDiffcltRt.toString(), model.qstInfo.qstInfo ?: "NA")

                    "학습연습장 종료" -> XAPI.LRN_017(javaClass.name)

                }



            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeConceptCheck() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved flag makes onRestoreInstanceState close the recreated instance. The elapsed
        // time goes to preferences so a later resume can pick it up.
        outState.putBoolean(IS_ACTIVITY_SAVE_INSTANCE, true)
        Timber.d("onSaveInstanceState")
        val time = getTestOffsetTimeWithResumeTime()
        val pref = CommonPreferenceManager()
        pref.setLong("test_resume_time", time)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Timber.d("onRestoreInstanceState")
        // onCreate has already run before this callback, so setView and the observers were set up
        // before the instance finishes.
        val isRestoredInstance = savedInstanceState.getBoolean(IS_ACTIVITY_SAVE_INSTANCE);
        if (isRestoredInstance) {
            finish()
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A long press of the camera key returns false without reaching super; every other key
        // uses the default handling.
        if (KeyEvent.KEYCODE_CAMERA == keyCode && event != null) {
            if (event.isLongPress) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
