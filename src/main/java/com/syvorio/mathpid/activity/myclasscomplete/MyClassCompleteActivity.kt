/*
 * Shows the result screen after a class quiz. It reads launch extras, asks the view model to load
 * results on every resume, and fills in the score, study time, rate bars, a correct-answer line
 * chart, a daily ranking strip and badge popups as each LiveData emits. Which sections, the blur
 * overlay and the bottom buttons appear depends on the PARAM_ENTER_FROM entry code, the AI on/off
 * state and whether all LMS extras are present. A true isRetryTestAnswering value sends the user
 * to the matching test-answering screen. The ranking countdown timer lives in a field, is reused
 * across ranking updates and is cancelled in onDestroy.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.adapter.MyClassResultStudyCountAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.customview.rankingslider.asRankingData
import com.syvorio.mathpid.databinding.ActivityMyClassResultCompletedBinding
import com.syvorio.mathpid.databinding.ItemRankingBinding
import com.syvorio.mathpid.eventbus.RefreshEventBus
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.getXapiSubjectType
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.model.response.DailyRank
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.dp2Px
import com.syvorio.mathpid.util.gradientBackground
import com.syvorio.mathpid.util.setResultCharacter
import com.syvorio.mathpid.util.setWebPImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * The screen needs the langCd, lrnMbrId and lrnEntyScnCd extras that start always puts. If langCd
 * or lrnMbrId is missing, setObserver registers nothing. If any of the three is missing, onResume
 * never calls request.
 */
class MyClassCompleteActivity : BaseActivity() {
    companion object {
        // 0 : 마이클래스에서 문제풀이, 1 : OCR 픽마에서 결과 리뷰, 2: 학습일지 AI-ON,
        // 3 : 학습일지 AI-OFF, 4 : 마이클래스 AI-OFF재도전
        // 5: OCR에서 AI-OFF복습하기 버튼 선택, 6 : LMS
        const val PARAM_ENTER_FROM_MYCLASS_TEST_ANSWERING = 0
        const val PARAM_ENTER_FROM_OCR_RESULT = 1
        const val PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON = 2
        const val PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF = 3
        const val PARAM_ENTER_FROM_MYCLASS_AI_OFF = 4
        const val PARAM_ENTER_FROM_OCR_AI_OFF = 5
        const val PARAM_ENTER_FROM_MYCLASS_LMS = 6
        /**
         * Keys for Intent extras. The id-like extras are optional: start writes them only when
         * they are non-empty, and lmsParams checks which of them exist.
         */
        const val PARAM_LANG_CD = "langCd"
        const val PARAM_LRN_MBR_ID = "lrnMbrId"
        const val PARAM_ASGN_SNO = "asgnSno"
        const val PARAM_ASGN_DTL_SNO = "asgnDtlSno"
        const val PARAM_ENTER_FROM = "start_location"
        const val PARAM_SID = "sid"
        const val PARAM_SHOW_LEVEL_TEST = "show_leveltest"
        const val PARAM_LRN_ENTY_SCN_CD = "lrnEntyScnCd"
        const val PARAM_STDNT_SNO = "stdntSno"
        const val PARAM_ASGN_TYPE = "lmsType"
        const val PARAM_STG_GRP = "stgGrp"

        /**
         * Returns an Intent with no extras. Launching only this Intent leaves setObserver and
         * onResume to return early.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MyClassCompleteActivity::class.java)
        }

        /**
         * MyClass 완료 화면으로 이동
         * @param enterFrom 어디로 부터 진입하였는지
         */
        fun start(
            context: Context,
            langCd: String,
            lrnMbrId: String,
            sid: String?,
            showDiagnosis: String = "N",
            enterFrom: Int,
            lrnEntyScnCd: String,
            stdntSno: String?,
            asgnSno: String?,
            asgnDtlSno: String?,
            lmsType: String?,
            stgGrp: String?
        ) {
            // Nullable ids are put only when they are non-empty, so an empty string behaves like
            // null. For example, asgnDtlSno = "" leaves that extra out, and lmsParams then reports
            // the screen as non-LMS.
            val intent = createIntent(context)
            intent.putExtra(PARAM_LANG_CD, langCd)
            intent.putExtra(PARAM_LRN_MBR_ID, lrnMbrId)
            if (!sid.isNullOrEmpty()) {
                intent.putExtra(PARAM_SID, sid)
            }
            // The default "N" makes setObserver hide the level-test button and choose the bubble
            // text from the wrong-answer count.
            intent.putExtra(PARAM_SHOW_LEVEL_TEST, showDiagnosis)
            intent.putExtra(PARAM_ENTER_FROM, enterFrom)
            intent.putExtra(PARAM_LRN_ENTY_SCN_CD, lrnEntyScnCd)
            if (!stdntSno.isNullOrEmpty()) {
                intent.putExtra(PARAM_STDNT_SNO, stdntSno)
            }
            if (!asgnSno.isNullOrEmpty()) {
                intent.putExtra(PARAM_ASGN_SNO, asgnSno)
            }
            if (!asgnDtlSno.isNullOrEmpty()) {
                intent.putExtra(PARAM_ASGN_DTL_SNO, asgnDtlSno)
            }
            if (!lmsType.isNullOrEmpty()) {
                intent.putExtra(PARAM_ASGN_TYPE, lmsType)
            }
            if (!stgGrp.isNullOrEmpty()) {
                intent.putExtra(PARAM_STG_GRP, stgGrp)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Inflated lazily the first time it is used, which is the setContentView call in onCreate, so
     * every later view access shares this one binding.
     */
    private val binding: ActivityMyClassResultCompletedBinding by lazy {
        ActivityMyClassResultCompletedBinding.inflate(layoutInflater)
    }

    private val viewModel: MyClassCompleteViewModel by viewModel()

    /**
     * The injector receives this activity as a parameter, so navigation calls start screens from
     * this activity.
     */
    val navigationController: NavigationController by inject {
        parametersOf(this)
    }

    val eventBus: RefreshEventBus by inject()

    /**
     * Stays 0 until characterId emits. Ranking rows inflated before that get 0 as their theme and
     * highlight color.
     */
    private var characterColorInt: Int = 0

    /**
     * Non-null only while a countdown runs. startRankingTimer uses null versus non-null to decide
     * whether to start a timer or restart the ranking refresh.
     */
    var rankingTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Timber.d("MyClassCompleteActivity onCreate")

        initialize()
    }

    /**
     * Replacing the intent lets the next onResume request, and later getIntExtra reads, see the
     * new extras. The langCd and lrnMbrId values captured once in setObserver keep the first
     * intent's values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    private fun initialize() {
        // setView wires the header and click listeners. setObserver then reads the extras and
        // subscribes to the view model, so both run once per creation.
        setView()
        setObserver()
    }

    private fun setView() {
        val activity = this
        binding.viewHeaderMathpid.apply {
            changeBackBtnBackground(R.drawable.icon_all_s_24_close_bold_black)
            changeAllViewColorWhite()
            setHeaderButtonClickListener { _, id ->
                when (id) {
                    R.id.iv_back_btn -> {
                        finish()
                    }
                }
            }
        }

        // The three seek bars are disabled so they act only as indicators. The rate observers in
        // setObserver set their progress.
        binding.viewAiDstributionChart.apply {
            seekBarCorrectAnswerRate.isEnabled = false
            seekBarSolveSpeed.isEnabled = false
            seekBarAccuracy.isEnabled = false

            ivQuestionGray.setOnClickListener {
                XAPI.LRN_031(activity::class.java.name, activity.localClassName)
                // Toggles the tooltip between VISIBLE and GONE. The close button below uses the
                // same toggle, so tapping either one again reopens it.
                aiChartTooltip.visibility = if (aiChartTooltip.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        binding.tvAiLevelTest.setOnClickListener {
            navigationController.navigateToDiagnosisTestActivity()
        }


        binding.tvRetry.setOnClickListener {
            // The button is disabled at once and re-enabled after one second by the coroutine
            // below, so rapid taps send at most one skip request per second.
            binding.tvRetry.isEnabled = false

            // For LMS the arguments come from lmsParams indices 3, 1 and 2: asgnType (or ""),
            // asgnSno and asgnDtlSno. Other entries send "JUMP". If stgGrp has no value yet, no
            // request is sent.
            if(isLms()) {
                if(viewModel.stgGrp.value != null) {
                    if(lmsParams() != null) {
                        viewModel.sendStartSkipApi(viewModel.stgGrp.value!!, lmsParams()?.get(3), lmsParams()?.get(1), lmsParams()?.get(2))
                    }
                }
            } else {
                if(viewModel.stgGrp.value != null) {
                    viewModel.sendStartSkipApi(viewModel.stgGrp.value!!, "JUMP")
                }
            }

            // 잠시 후 다시 누를 수 있도록 복구
            CoroutineScope(Dispatchers.IO).launch {
                // The wait runs off the main thread. The view is then re-enabled on Main because
                // Android views may only be changed there.
                delay(1000L)
                withContext(Dispatchers.Main) {
                    binding.tvRetry.isEnabled = true
                }
            }
        }

        binding.tvContinue.setOnClickListener {
            // The ClassComplete refresh event is posted before any branch runs. Every branch,
            // including -1 for a missing extra, then closes this screen.
            val startLocation = intent.getIntExtra(PARAM_ENTER_FROM, -1)
            eventBus.produceEvent(RefreshEventBus.GlobalRefreshEvent.ClassComplete)
            when (startLocation) {

                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF, PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON -> {
                    finish()
                }
                PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_OCR_AI_OFF -> {
                    finish()
                }
                PARAM_ENTER_FROM_MYCLASS_LMS -> {
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }

        // Only entry code 0 with a member whose aiYn is "Y" swaps the continue label. Every other
        // case keeps the layout's text.
        val params = intent.getIntExtra(PARAM_ENTER_FROM, -1)

        if(params == PARAM_ENTER_FROM_MYCLASS_TEST_ANSWERING) {
            if (viewModel.homeRepository.getMemberInfo()?.aiYn == "Y") {
                binding.tvContinueText.text = resources.getString(R.string.QZ_01_01_msg029)
            }
        }

        binding.viewAiDstributionChart.tvWrongAnswer4.setOnClickListener {
            navigationController.navigateToProgressReportActivity()
            finish()
        }

        binding.viewAiResultCorrectAnswers.tvWrongAnswer.setOnClickListener {
            // Copies the current wrong-answer list into a new ArrayList for navigation. An empty
            // or missing list yields an empty copy and a count of 0.
            val newList = ArrayList<MyClassWrongAnswerModel>()
            viewModel.wransrListData.value?.forEach {
                newList.add(it)
            }

            val firstQst = viewModel.wransrListData.value?.firstOrNull()
            val firstStg = viewModel.stgGrpList.value?.firstOrNull()

            // Logs the XAPI wrong-answer event from the first wrong question. Each field falls
            // back to "NA" when the list is empty or the field is null.
            XAPI.LRN_024(
                activity::class.java.name,
                activity.localClassName,
                firstQst?.stgNm ?: "NA",
                firstQst?.stgCd ?: "NA",
                firstQst?.qstCd ?: "NA",
                activity.getXapiGradeValue() ?: "NA",
                firstQst?.stgGrp ?: "NA",
                activity.intent.getStringExtra(PARAM_SID) ?: "NA",
                firstQst?.qstDiffcltRt?.toString() ?: "NA",
                firstQst?.qstInfo ?: "NA"
            )

            navigationController.navigateToMyClassIncorrectAnswerNoteActivity(
                newList,
                newList.size,
                viewModel.stgGrp.value
            )
        }

        binding.tvAiOnStart.setOnClickListener {
            // Returns without changing the AI mode while the member-info LiveData has no value
            // yet.
            val memberInfo = viewModel.getMbrInfoLiveData().value ?: return@setOnClickListener
            viewModel.changeAiMode()
        }

        binding.viewAiDstributionChart.ivChartTootipCloseBtn.setOnClickListener {
            with(binding.viewAiDstributionChart) {
                aiChartTooltip.visibility = if (aiChartTooltip.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Both keys are needed by requestBadgeAndCurrency in the title observer. Missing either one
     * leaves the whole screen without observers.
     */
    private fun setObserver() {
        val activity = this
        val langCd = intent.getStringExtra(PARAM_LANG_CD) ?: return
        val lrnMbrId = intent.getStringExtra(PARAM_LRN_MBR_ID) ?: return

        // combine emits only after both LiveData flows have produced a value, then on each later
        // change. For example, 7 correct out of 10 answers renders "7/10".
        combine(viewModel.answerCount.asFlow(), viewModel.correctAnswerCount.asFlow()) { answerCount, correctAnswerCount ->
            "$correctAnswerCount/$answerCount"
        }.asLiveData(Dispatchers.Main).observe(this) {
            binding.viewAiResultCorrectAnswers.tvCorrectPercent.text = it
        }

        viewModel.studyTime.observe(this) {
            // studyTime is treated as seconds. 125 gives minutes 2 and seconds 5 and renders both
            // units. 45 gives minutes 0, so only "45" and the seconds unit are shown.
            val minutes = floor(it.toDouble() / 60.0).toInt()
            val seconds = (it.toDouble() % 60.0).toInt()

            binding.viewAiResultCorrectAnswers.tvTimeContent.text = if (minutes == 0) {
                "$seconds${resources.getString(R.string.DATE_SECOND)}"
            } else {
                "$minutes${resources.getString(R.string.DATE_MINUTE)} $seconds${resources.getString(R.string.DATE_SECOND)}"
            }
        }

        viewModel.wrongAnswerCount.observe(this) {
            // Hides the wrong-answer button when the count is 0. The wransrListData observer also
            // toggles tvWrongAnswer, so whichever of the two emits last decides its visibility.
            val visibility = it != 0

            binding.viewAiResultCorrectAnswers.apply {
                tvWrongAnswer.isVisible = visibility
                spaceBelowViewMiddleBorderBottom.isVisible = visibility
                tvWrongAnswer.text = "${resources.getString(R.string.QZ_04_02_msg002)} $it"
            }
        }

        viewModel.correctAnswerRate.observe(this) {
            binding.viewAiDstributionChart.seekBarCorrectAnswerRate.apply {
                // max is reset to 100 on every emission, so each rate is drawn as a percentage
                // from 0 to 100.
                max = 100
                progress = it
            }
        }

        viewModel.solvedSpeedRate.observe(this) {
            binding.viewAiDstributionChart.seekBarSolveSpeed.apply {
                max = 100
                progress = it
            }
        }

        viewModel.accuracyRate.observe(this) {
            binding.viewAiDstributionChart.seekBarAccuracy.apply {
                max = 100
                progress = it
            }
        }

        viewModel.title.observe(this) {
            it?.let {
                binding.viewHeaderMathpid.setHeaderTitleWithText(it)
            }

            // Badge and currency are requested only for entry codes 0, 4 and a missing extra (-1).
            // The request repeats on every title emission.
            when (intent.getIntExtra(PARAM_ENTER_FROM, -1)) {

                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF, PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON -> {
                    // Nothing to do
                }
                PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_OCR_AI_OFF -> {
                }
                PARAM_ENTER_FROM_MYCLASS_LMS -> {
                }
                else -> viewModel.requestBadgeAndCurrency(langCd, lrnMbrId)
            }
        }

        viewModel.chart.observe(this) {
            // With a null or empty list the chart keeps its previous state.
            if (it == null || it.isEmpty()) return@observe

            // Uses only the last ten records, and x positions run from 1. If those records have
            // lrnTmeSn 8 to 17, the first is 8, so the offset is 7 and the x-axis labels read 8 to
            // 17.
            val initialTimeStep = (it.takeLast(10).first().lrnTmeSn - 1L).toInt()

            val entries = it
                .takeLast(10)
                .mapIndexed { index, elem -> Entry((index + 1).toFloat(), elem.cransrQstCt.toFloat()) }

            // The empty label never shows because configureChart turns the legend off.
            val lineDataSet = LineDataSet(entries, "")

            binding.viewMyLearningCorrectAnswerRate.lineChartNumberOfCorrectAnswers.apply {
                configureChart(this, lineDataSet, initialTimeStep)
            }
        }

        // The chart value is ignored. It only makes this block wait until the chart has emitted,
        // and re-run when either the chart or the AI state changes.
        combine(viewModel.chart.asFlow(), viewModel.isAiOn.asFlow()) { chart, isAiOn ->
            !isAiOn
        }.asLiveData(Dispatchers.Main).observe(this) { isAiOff ->
            val enterFrom = intent.getIntExtra(PARAM_ENTER_FROM, -1)
            val diagnosis = intent.getStringExtra(PARAM_SHOW_LEVEL_TEST)

            // With all LMS extras present, the overlay is always hidden. The
            // PARAM_ENTER_FROM_MYCLASS_LMS branch below is reached only when that code arrives
            // without the full LMS extras.
            if (isLms()) {
                //LMS
                binding.aiOnBlur.isVisible = false
            } else {
                //일반 마이클래스
                when (enterFrom) {
                    //OCR리뷰
                    PARAM_ENTER_FROM_OCR_RESULT -> {
                        binding.aiOnBlur.isVisible = false
                    }
                    //학습일지
                    PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON,
                    PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF -> {
                        binding.aiOnBlur.isVisible = false
                    }
                    //마이클래스 AI OFF 재도전
                    PARAM_ENTER_FROM_MYCLASS_AI_OFF -> {
                        binding.aiOnBlur.isVisible = true
                    }
                    //OCR 화면에서 AI OFF 복습하기 버튼 선택
                    PARAM_ENTER_FROM_OCR_AI_OFF -> {
                        if (isAiOff) {
                            binding.aiOnBlur.isVisible = true
                        } else {
                            binding.aiOnBlur.isVisible = false
                        }
                    }
                    PARAM_ENTER_FROM_MYCLASS_LMS -> {
                        if (isAiOff) {
                            binding.aiOnBlur.isVisible = true
                        } else {
                            binding.aiOnBlur.isVisible = false
                        }
                    }
                    //마이클래스 문제풀이
                    else -> {
                        if (isAiOff) {
                            binding.aiOnBlur.isVisible = true
                        } else {
                            binding.aiOnBlur.isVisible = false
                        }

                    }
                }
            }

            // The AI distribution chart shows for the progress-report AI-on entry. For code 0 or
            // -1 it shows only while AI is on. It is hidden for every other entry.
            when (enterFrom) {
                // AI상세분석 차트 영역
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON -> {
                    binding.viewAiDstributionChart.clRootLayout.isVisible = true
                }
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF, PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_MYCLASS_AI_OFF, PARAM_ENTER_FROM_OCR_AI_OFF, PARAM_ENTER_FROM_MYCLASS_LMS -> {
                    binding.viewAiDstributionChart.clRootLayout.isVisible = false
                }
                else -> {
                    binding.viewAiDstributionChart.clRootLayout.isVisible = !isAiOff
                }
            }

            // The correct-answer line chart is the mirror image of the distribution chart. For
            // code 0 or -1 it appears only when AI is off.
            when (enterFrom) {
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON -> {
                    binding.viewMyLearningCorrectAnswerRate.clRootLayout.isVisible = false
                }
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF, PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_MYCLASS_AI_OFF, PARAM_ENTER_FROM_OCR_AI_OFF, PARAM_ENTER_FROM_MYCLASS_LMS -> {
                    binding.viewMyLearningCorrectAnswerRate.clRootLayout.isVisible = true
                }
                // 마이클래스 AI-OFF일 때는 활성화
                else -> {
                    binding.viewMyLearningCorrectAnswerRate.clRootLayout.isVisible = isAiOff
                }
            }

            // The ranking block shows only for code 0 or -1, and only while AI is on.
            when (enterFrom) {
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON, PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF, PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_MYCLASS_AI_OFF, PARAM_ENTER_FROM_OCR_AI_OFF, PARAM_ENTER_FROM_MYCLASS_LMS -> {
                    binding.rankingInfo.clRootLayout.isVisible = false
                }
                else -> {
                    binding.rankingInfo.clRootLayout.isVisible = !isAiOff
                }
            }

            when (enterFrom) {
                //  AI-On 결과일때만 트랙 리본 나와야함.
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON -> {
                    binding.aiImageArea.isVisible = true
                }
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF, PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_MYCLASS_AI_OFF, PARAM_ENTER_FROM_OCR_AI_OFF, PARAM_ENTER_FROM_MYCLASS_LMS -> {
                    binding.aiImageArea.isVisible = false
                }
                else -> {
                    binding.aiImageArea.isVisible = !isAiOff
                }
            }

            // True only for LMS while isHeaderAnim is false. In that case the continue button
            // stays hidden, matching what the isHeaderAnim observer does.
            val isHeaderAnimationDone = isLms() && viewModel.isHeaderAnim.value == false
            when (enterFrom) {
                PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON, PARAM_ENTER_FROM_PROGRESS_REPORT_AI_OFF -> {
                    binding.clBottom.isVisible = false
                    binding.tvRetry.isVisible = false
                    binding.tvContinue.isVisible = false
                }
                PARAM_ENTER_FROM_OCR_RESULT, PARAM_ENTER_FROM_MYCLASS_AI_OFF, PARAM_ENTER_FROM_OCR_AI_OFF, PARAM_ENTER_FROM_MYCLASS_LMS -> {
                    binding.clBottom.isVisible = true
                    binding.tvRetry.isVisible = true
                    binding.tvContinue.isVisible = !isHeaderAnimationDone
                }
                else -> {
                    binding.clBottom.isVisible = true
                    // For code 0 or -1, retry shows only while AI is off. Continue shows except in
                    // the LMS case above.
                    binding.tvRetry.isVisible = isAiOff
                    binding.tvContinue.isVisible = !isHeaderAnimationDone
                }
            }

            //일지
            if (enterFrom == PARAM_ENTER_FROM_PROGRESS_REPORT_AI_ON)  {
                binding.viewAiDstributionChart.tvWrongAnswer4.isInvisible = true
            }

            // Any value other than "N", including a missing extra, uses msg017. For "N", the text
            // depends on wrongAnswerCount's current value, which may change after this block has
            // run.
            if(diagnosis == "N") {
                binding.tvAiLevelTest.isInvisible = true
                if(viewModel.wrongAnswerCount.value == 0) {
                    binding.tvBubbleCharactersTalking.text = getText(R.string.DT_02_01_msg019)
                } else {
                    binding.tvBubbleCharactersTalking.text = getText(R.string.DT_02_01_msg018)
                }
            } else {
                binding.tvBubbleCharactersTalking.text = getText(R.string.DT_02_01_msg017)
            }
        }

        viewModel.stgGrpList.observe(this) { stgGrpList ->
            val firstStgGrp = stgGrpList?.firstOrNull() ?: return@observe
            // Logs XAPI completion data from the first stage group. The time argument is whatever
            // tvTimeContent shows at that moment. If wrongAnswerCount has not emitted yet, its
            // toString gives "null".
            XAPI.LRN_023(
                activity::class.java.name,
                activity.applicationContext.getXapiSubjectType() ?: "NA",
                activity.localClassName,
                firstStgGrp.stgNm,
                firstStgGrp.stgCd,
                activity.getXapiGradeValue() ?: "NA",
                firstStgGrp.stgGrp,
                firstStgGrp.totQstCt.toString(),
                firstStgGrp.cransrQstCt.toString(),
                // time
                binding.viewAiResultCorrectAnswers.tvTimeContent.text.toString(),
                viewModel.wrongAnswerCount.value.toString(),
                firstStgGrp.sid,
                firstStgGrp.acrcyRt.toString(),
                firstStgGrp.spedRt.toString(),
                activity.intent?.getStringExtra(PARAM_SHOW_LEVEL_TEST) ?: "N",
                Gson().toJson(stgGrpList)
            )
        }

        viewModel.stgGrpList.map {
            it
        }.observe(this) { list ->
            if (list != null && list.isEmpty()) {
                binding.viewAiResultCorrectAnswers.studyGroupList.visibility = View.GONE
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderTop.visibility = View.GONE
                binding.viewAiResultCorrectAnswers.tvLearnMore.visibility = View.GONE
            } else {
                binding.viewAiResultCorrectAnswers.studyGroupList.visibility = View.VISIBLE
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderTop.visibility = View.VISIBLE
                binding.viewAiResultCorrectAnswers.tvLearnMore.visibility = View.VISIBLE
                // The adapter receives the list size and a lambda that reads rows by position from
                // the list emitted this time.
                val adapter = MyClassResultStudyCountAdapter(list!!.size) { position ->
                    list[position]
                }
                binding.viewAiResultCorrectAnswers.studyGroupList.adapter = adapter
            }
        }

        viewModel.characterId.observe(this) { characterId ->
            if (characterId == null) {
                return@observe
            }
            // The character color paints the root background. It is also kept in characterColorInt
            // for ranking rows that updateRankingList builds later.
            characterColorInt = activity.characterColor(characterId)
            binding.clRootLayout.setBackgroundColor(characterColorInt)
            binding.tvContinueBackground.setBackgroundResource(activity.gradientBackground(characterId))
            binding.tvAiOnStartBackground.setBackgroundResource(activity.gradientBackground(characterId))
            binding.tvAiLevelTestBackground.setBackgroundResource(activity.gradientBackground(characterId))

            binding.ivCharacterAiResult.setResultCharacter(characterId)
        }

        viewModel.isAiModeChanged.observe(this) {
            if (it) {
                val startLocation = intent.getIntExtra(PARAM_ENTER_FROM, -1)
                // After an AI mode change, only the OCR AI-off and LMS entry codes open MyClass
                // first. Every case then closes this screen.
                if (startLocation == PARAM_ENTER_FROM_OCR_AI_OFF || startLocation == PARAM_ENTER_FROM_MYCLASS_LMS) {
                    navigationController.navigateToMyClassActivity()
                }
                finish()
            }
        }

        viewModel.errorAlertLiveEvent.observe(this) {
            showApiErrorPopup(it)
        }

        viewModel.wransrListData.observe(this) { data ->
            if (data.isEmpty() == true) {
                binding.viewAiResultCorrectAnswers.viewMiddleBorderHorizontalBottom.isGone = true
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderBottom.isGone = true
                binding.viewAiResultCorrectAnswers.tvWrongAnswer.isGone = true
            } else {
                binding.viewAiResultCorrectAnswers.viewMiddleBorderHorizontalBottom.isGone = false
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderBottom.isGone = false
                binding.viewAiResultCorrectAnswers.tvWrongAnswer.isGone = false
            }
        }

        // Each emission rebuilds the ranking rows and may restart the countdown through
        // updateRankingList.
        viewModel.dailyRankListLiveData.observe(this) { data ->
            updateRankingList(data!!)
        }


        viewModel.badgePayment.observe(this) { model ->
            if (model == null) return@observe

            val data = PopupDataModel(
                titleNm = model.titleNm,
                questNm = model.questNm,
                badgeImg = model.badgeImg,
                pnt = model.pnt
            )

            // The badge popup is flagged as daily when the view model reports the user is not
            // free.
            val isDailyBadge = !viewModel.isFree()

            navigationController.navigateToBadgePopupFragment(data, "badgeEntryDialog", true, false, isDailyBadge)
        }

        // A true value starts the retry navigation chosen by entry code in
        // retryTestAnsweringStart. False does nothing.
        viewModel.isRetryTestAnswering.observe(this) {
            if (it) {
                retryTestAnsweringStart()
            }
        }

        viewModel.loadingVisible.observe(this) {
            if (it) {
                binding.viewLoading.visibility = View.VISIBLE
            } else {
                binding.viewLoading.visibility = View.GONE
            }
        }

        viewModel.isHeaderAnim.observe(this) {
           // False with LMS swaps in the msg040 title and hides continue. Any other value, or
           // false without LMS, plays the firework animation and shows the completed title.
           when (it) {
               false -> {
                   if(isLms()) {
                       val text = binding.ivMyClassCompleted
                       text.text = resources.getString(R.string.QZ_01_01_msg040)
                       if(binding.tvContinue.isVisible) {
                           binding.tvContinue.isVisible = false
                       }
                   } else {
                       binding.ivFirework.setWebPImage(this, "particle_course_view.webp")
                       val text = binding.ivMyClassCompleted
                       text.text = resources.getString(R.string.my_class_completed)
                   }
               }
               else -> {
                   binding.ivFirework.setWebPImage(this, "particle_course_view.webp")
                   val text = binding.ivMyClassCompleted
                   text.text = resources.getString(R.string.my_class_completed)
               }
           }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further onTick calls, so the countdown no longer writes to views after the
        // activity is gone.
        rankingTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
           // Called on every resume, so coming back from another screen reloads the results. Any
           // missing required extra returns before the call. For LMS, sid is left out and
           // lmsParams indices 0 to 2 are sent. Otherwise those three are null.
           viewModel.request(
               intent.getStringExtra(PARAM_LANG_CD) ?: return,
                   intent.getStringExtra(PARAM_LRN_MBR_ID) ?: return,
                   // LMS가 아닐 때만 sid 전달
                   if (lmsParams() == null) {
                       intent.getStringExtra(PARAM_SID)
                   } else {
                       null
                   },
                   intent.getStringExtra(PARAM_LRN_ENTY_SCN_CD) ?: return,
                   lmsParams()?.get(0),
                   lmsParams()?.get(1),
                   lmsParams()?.get(2),
                   intent.getStringExtra(PARAM_STG_GRP))
    }


    private fun isLms(): Boolean {
        return lmsParams() != null
    }

    private fun lmsParams(): List<String>? {

        // asgnType defaults to "", so it never drops out of the list, and only the first three
        // extras decide. Example: stdntSno and asgnSno present but asgnDtlSno missing gives 3
        // items, so the result is null and the screen counts as non-LMS.
        return listOfNotNull(
            intent.getStringExtra(PARAM_STDNT_SNO),
            intent.getStringExtra(PARAM_ASGN_SNO),
            intent.getStringExtra(PARAM_ASGN_DTL_SNO),
            intent.getStringExtra(PARAM_ASGN_TYPE) ?: ""
        ).takeIf { it.size == 4 }
    }

    private fun updateShowEmptyView(isShow: Boolean) {
        with(binding.rankingInfo) {
            // The empty-state layout and the reset-countdown texts are shown in turn: one pair
            // visible, the other gone.
            resetAfterTxt.visibility = if (isShow) View.GONE else View.VISIBLE
            tvResetAfter.visibility = if (isShow) View.GONE else View.VISIBLE
            layoutEmpty.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun updateShowTooltip(isShow: Boolean) {
        with(binding.rankingInfo) {
            tooltipArrow.visibility = if (isShow) View.VISIBLE else View.GONE
            tooltipLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    fun updateRankingList(rankList: List<DailyRank>) {
        // An empty list shows the empty view and starts no countdown. The tooltip is always closed
        // when the list is rebuilt.
        updateShowEmptyView(rankList.isNullOrEmpty())
        updateShowTooltip(false)

        if (!rankList.isNullOrEmpty()) {
            startRankingTimer(binding.rankingInfo.tvResetAfter, CommonUtil.timeDiff(), rankList)
        }

        // Rows are picked around the user's own entry. If the user is at index 5 of 20, the range
        // is 4 to 7, showing indices 4, 5 and 6. If the user is at index 0, the range is 0 to 2.
        // If the user is not found, the index is -1 and the range 0 to 1 shows only the first row.
        val myRankIndex = rankList.indexOfFirst { r ->
            r.myIdYn
        }

        // 내 순위 앞뒤로 한 명씩 표시
        val start = max(myRankIndex - 1,0)
        val to = min(myRankIndex+2,rankList.size)
        val rankingData = rankList.subList(start,to)

        // Clearing first keeps repeated calls, such as from the timer's onFinish, from stacking
        // duplicate rows.
        binding.rankingInfo.layoutRankList.removeAllViews()
        rankingData.forEach {
            val rankingItemBinding = ItemRankingBinding.inflate(layoutInflater).apply {
                data = it.asRankingData(-1)
                themeColorInt = characterColorInt
                tvNo.apply {
                    setTextColor(if (it.myIdYn) characterColorInt else getColor(R.color.mathpid_text_color))
                }
            }

            binding.rankingInfo.layoutRankList.addView(rankingItemBinding.root.apply {
                // Each row is 55dp tall with a 5dp top margin. dp2Px converts these values for
                // this activity's display.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(this@MyClassCompleteActivity, 55))
                    .apply { setMargins(0, dp2Px(this@MyClassCompleteActivity, 5), 0, 0) }
            })
        }

        // Listeners are re-set on every call, replacing the previous ones. The question icon
        // toggles the tooltip, and the text and close button only hide it.
        binding.rankingInfo.ivQuestionGray.setOnClickListener {
            updateShowTooltip(binding.rankingInfo.tooltipLayout.visibility != View.VISIBLE)
        }

        binding.rankingInfo.tooltipText.setOnClickListener {
            updateShowTooltip(false)
        }

        binding.rankingInfo.ivRankingTootipCloseBtn.setOnClickListener {
            updateShowTooltip(false)
        }
    }

    /**
     * Styles the data set and the chart axes, then attaches the data. labelStartIndex is added to
     * each x value to produce the session labels.
     */
    private fun configureChart(lineChart: LineChart, lineDataSet: LineDataSet, labelStartIndex: Int) {
        lineDataSet.apply {
            color = Color.parseColor("#90bcff")
            lineWidth = resources.getDimension(R.dimen.dimen_size_1)
            setCircleColors(listOf(Color.parseColor("#458ef1")))
            setDrawCircleHole(false)

            enableDashedLine(resources.getDimension(R.dimen.dimen_size_1) * 2f, resources.getDimension(R.dimen.dimen_size_1) * 2f, 0f)
            circleRadius = resources.getDimension(R.dimen.dimen_size_1) * 2f
            setDrawValues(false)
        }

        lineChart.apply {
            xAxis.apply {
                // Granularity 1 with a range from 1 to the entry count puts one label on each
                // integer x position, matching the 1-based indices built in the chart observer.
                setDrawGridLines(false)
                setDrawLabels(true)
                textColor = Color.parseColor("#999999")
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f

                axisLineColor = Color.parseColor("#EEEEEE")
                axisLineWidth = resources.getDimension(R.dimen.dimen_size_1)

                axisMaximum = lineDataSet.entryCount.toFloat()
                axisMinimum = 1f

                // x 값에 시작 회차를 더해 라벨로 표시
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Turns an x position into a session number. With labelStartIndex 7,
                        // position 1 shows "8" and position 10 shows "17".
                        return (value.toInt() + labelStartIndex).toString()
                    }
                }
            }

            axisLeft.apply {
                textColor = Color.parseColor("#999999")
                setDrawGridLines(false)
                setDrawLabels(true)

                axisLineWidth = resources.getDimension(R.dimen.dimen_size_1)
                axisLineColor = Color.parseColor("#EEEEEE")

                // The y range is fixed from 0 to 10 correct answers, whatever the data holds.
                axisMaximum = 10f
                axisMinimum = 0f
            }

            axisRight.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            description.isEnabled = false
            legend.isEnabled = false
            data = LineData(lineDataSet)
            // Forces a redraw with the newly attached data.
            invalidate()
        }
    }

    fun retryTestAnsweringStart() {
        // Chooses the test-answering screen by entry code. The OCR-result, LMS and default
        // branches close this screen. The AI-off and OCR AI-off branches leave it on the back
        // stack.
        when (intent.getIntExtra(PARAM_ENTER_FROM, -1)) {
            PARAM_ENTER_FROM_OCR_RESULT -> {
                // Stores the XAPI subject type in the application context. The stage-group
                // observer reads that value back for its XAPI report.
                applicationContext.setXapiSubjectType("수학카메라학습 복습하기")
                navigationController.navigateToMyClassTestAnsweringStartOCR(
                    viewModel.homeRepository.getMemberInfo()!!.currNatnCd,
                    viewModel.stgGrp.value,
                    MyClassTestAnsweringActivity.SubjectType.OCR_RETRY)
                finish()
            }
            PARAM_ENTER_FROM_MYCLASS_LMS -> {
                navigationController.navigateToMyClassTestAnsweringStart(
                    viewModel.homeRepository.getMemberInfo()!!.currNatnCd,
                    viewModel.stgGrp.value,
                    lmsParams()?.get(0),
                    lmsParams()?.get(1),
                    lmsParams()?.get(2),
                    lmsParams()?.get(3) ?: "",
                    MyClassTestAnsweringActivity.SubjectType.LMS_RETRY)
                finish()
            }
            PARAM_ENTER_FROM_MYCLASS_AI_OFF -> {
                applicationContext.setXapiSubjectType("AI-OFF 복습하기")
                navigationController.navigateToMyClassTestAnsweringStart(
                    viewModel.homeRepository.getMemberInfo()!!.currNatnCd,
                    viewModel.stgGrp.value,
                    MyClassTestAnsweringActivity.SubjectType.AI_OFF_RETRY)
            }
            PARAM_ENTER_FROM_OCR_AI_OFF -> {
                applicationContext.setXapiSubjectType("수학카메라학습 복습하기")
                navigationController.navigateToMyClassTestAnsweringStartOCR(
                    viewModel.homeRepository.getMemberInfo()!!.currNatnCd,
                    viewModel.stgGrp.value,
                    MyClassTestAnsweringActivity.SubjectType.OCR_RETRY)
            }
            else -> {
                applicationContext.setXapiSubjectType("AI-OFF 복습하기")
                navigationController.navigateToMyClassTestAnsweringStart(
                    viewModel.homeRepository.getMemberInfo()!!.currNatnCd,
                    viewModel.stgGrp.value,
                    MyClassTestAnsweringActivity.SubjectType.AI_OFF_RETRY)
                finish()
            }
        }
    }

    /** 타이머 업데이트 */
    private fun startRankingTimer(remain: TextView?, totalMiles: Long, rankList: List<DailyRank>) {
        // A non-positive time hides the countdown text. With no timer running, a countdown starts
        // and ticks each second. If one is already running, it is cancelled, and calling
        // updateRankingList again reaches the null branch, which starts a fresh countdown.
        if (totalMiles > 0) {
            if (rankingTimer == null) {
                rankingTimer = object : CountDownTimer(totalMiles, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val totalSeconds = millisUntilFinished / 1000L
                        // Formats the remaining seconds as hours, minutes and seconds. For
                        // example, 3725 seconds becomes "01:02:05".
                        remain?.text = "%02d:%02d:%02d".format(totalSeconds / 3600L, totalSeconds % 3600L / 60L, totalSeconds % 60L)
                    }

                    override fun onFinish() {
                        // The field is cleared before refreshing, so the updateRankingList call
                        // can start a new countdown with the same list.
                        rankingTimer = null
                        updateRankingList(rankList)
                    }
                }.start()
            } else {
                rankingTimer?.cancel()
                rankingTimer = null
                updateRankingList(rankList)
            }
        } else {
            remain?.visibility = View.GONE
        }
    }

    /** 카메라 키(27)를 길게 누른 경우는 처리하지 않음. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (27 == keyCode && event?.isLongPress == true) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
