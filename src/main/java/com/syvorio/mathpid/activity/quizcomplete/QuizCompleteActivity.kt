/*
 * Shows the result screen for a finished quiz assignment. The activity is started with language,
 * member, student and assignment extras, and asks the view model for the quiz result on every
 * resume. It then renders what the view model's LiveData publish. setView wires the buttons once
 * in onCreate, and setObserver subscribes to the counts, study time, chart, study groups,
 * character colour, badge and error streams. Several observers switch the same views (wrong-answer
 * button, study group list, bottom bar), so the last value to arrive decides what shows. Button
 * taps and study-group emissions also send xAPI statements through XAPI.
 */
package com.syvorio.mathpid.activity.quizcomplete

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.gson.Gson
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.activity.test.QuizTestAnsweringActivity
import com.syvorio.mathpid.adapter.MyClassResultStudyCountAdapter
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityQuizResultCompletedBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.getXapiSubjectType
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.NavigationController
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.gradientBackground
import com.syvorio.mathpid.util.setWebPImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import kotlin.math.floor

/**
 * Result screen whose content comes entirely from QuizCompleteViewModel and the launching intent's
 * extras.
 */
class QuizCompleteActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the same views.
     */
    val binding: ActivityQuizResultCompletedBinding by lazy {
        ActivityQuizResultCompletedBinding.inflate(layoutInflater)
    }
    private val viewModel: QuizCompleteViewModel by viewModel()
    /**
     * The navigator receives this activity as its injection parameter, so navigation calls start
     * screens from this activity.
     */
    val navigationController: NavigationController by inject { parametersOf(this@QuizCompleteActivity) }

    /**
     * Cancelled in onDestroy so a running countdown cannot tick against a destroyed screen.
     */
    private var rankingTimer: CountDownTimer? = null

    /**
     * Last colour produced by characterColor for the character id, set by the characterId
     * observer.
     */
    private var characterColorInt = 0

    companion object {
        /**
         * Int extra; when absent it reads as -1, which means the normal end-of-quiz flow.
         */
        const val PARAM_ENTER_FROM = "start_location"

        const val PARAM_LANG_CD = "langCd"              // 언어 코드
        const val PARAM_LRN_MBR_ID = "lrnMbrId"          // 회원번호
        const val PARAM_STDNT_SNO = "stdntSno"          // 학생번호
        const val PARAM_ASGN_SNO = "asgnSno"            // 과제번호
        const val PARAM_ASGN_DTL_SNO = "asgnDtlSno"     // 과제 상세번호

        /**
         * Marks a result reopened from the progress report; the bottom retry/continue bar is
         * hidden and the badge request is skipped.
         */
        const val PARAM_ENTER_FROM_PROGRESS_REPORT_QUIZ = 1

        fun createIntent(context: Context): Intent {
            return Intent(context, QuizCompleteActivity::class.java)
        }

        /**
         * Puts the five string extras and adds the entry point only when enterForm is non-null, so
         * a null enterForm behaves like a normal quiz finish.
         */
        fun start(
            context: Context,
            langCd: String,
            lrnMbrId: String,
            stdntSno: String,
            asgnSno: String,
            asgnDtlSno: String,
            enterForm: Int?
        ) {
            val intent = createIntent(context).apply {
                putExtra(PARAM_LANG_CD, langCd)
                putExtra(PARAM_LRN_MBR_ID, lrnMbrId)
                putExtra(PARAM_STDNT_SNO, stdntSno)
                putExtra(PARAM_ASGN_SNO, asgnSno)
                putExtra(PARAM_ASGN_DTL_SNO, asgnDtlSno)
                if (enterForm != null) {
                    putExtra(PARAM_ENTER_FROM, enterForm)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Timber.d("QuizCompleteActivity onCreate")

        initialize()
    }

    /**
     * Replacing the stored intent makes onResume and the click listeners read the new extras.
     * setView and setObserver are not rerun, so values they computed once stay from the first
     * intent until an observer fires again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        rankingTimer?.cancel()
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    private fun setView() {
        with(binding) {
            viewHeaderMathpid.run {
                setHeaderTitleWithText(getString(R.string.QZ_01_01_msg030))
                changeBackBtnBackground(R.drawable.icon_all_s_24_close_bold_black)
                changeAllViewColorWhite()
                setHeaderButtonClickListener { _, viewId ->
                    when (viewId) {
                        R.id.iv_back_btn -> {
                            this@QuizCompleteActivity.finish()
                        }
                    }
                }
            }
            // True only when the entry extra equals 1; the missing default of -1 keeps the bottom
            // bar visible.
            val isFromQuizProgressReport = intent.getIntExtra(PARAM_ENTER_FROM, -1) == PARAM_ENTER_FROM_PROGRESS_REPORT_QUIZ
            clBottom.isGone = isFromQuizProgressReport
            tvRetry.apply {
                setOnClickListener {
                    // Retry needs all three assignment extras; if any is missing the tap does
                    // nothing.
                    val stdntSno = intent.getStringExtra(PARAM_STDNT_SNO) ?: return@setOnClickListener
                    val asgnSno = intent.getStringExtra(PARAM_ASGN_SNO) ?: return@setOnClickListener
                    val asgnDtlSno = intent.getStringExtra(PARAM_ASGN_DTL_SNO) ?: return@setOnClickListener

                    navigationController.navigateToQuizTestAnsweringStart(
                        stdntSno = stdntSno,
                        asgnSno = asgnSno,
                        asgnDtlSno = asgnDtlSno,
                        subjectType = QuizTestAnsweringActivity.SubjectType.LMS_QUIZ,
                    )
                    // Finishing removes this result from the back stack, so back from the new quiz
                    // does not return here.
                    finish()
                }
            }
            tvContinue.setOnClickListener {
                navigationController.navigateToMyClassActivity()
                finish()
            }
            viewAiResultCorrectAnswers.tvWrongAnswer.setOnClickListener {
                // Copies the current wrong answers into an ArrayList for the navigator; with no
                // value yet the list is empty and its size 0 is passed.
                val list = arrayListOf<MyClassWrongAnswerModel>().apply {
                    viewModel.wransrListData.value?.forEach {
                        add(it)
                    }
                }
                // The xAPI statement describes only the first wrong answer and first stage group,
                // with "NA" for each missing field.
                val firstWrongAnswerItem = viewModel.wransrListData.value?.firstOrNull()
                val activeStgGrp = viewModel.stgGrpList.value?.firstOrNull()
                XAPI.LRN_024(
                    javaClassName = this@QuizCompleteActivity.javaClass.name,//REQUIRE
                    screenCd = this@QuizCompleteActivity.localClassName,//REQUIRE
                    subjectNm = firstWrongAnswerItem?.stgNm ?: "NA",//REQUIRE
                    subjectCd = firstWrongAnswerItem?.stgCd ?: "NA",//REQUIRE
                    questionCd = firstWrongAnswerItem?.qstCd ?: "NA",//REQUIRE
                    grade = getXapiGradeValue(this@QuizCompleteActivity) ?: "NA",//REQUIRE
                    stgGrp = firstWrongAnswerItem?.stgGrp ?: "NA",//REQUIRE
                    sid = activeStgGrp?.sid ?: "NA",//REQUIRE
                    qstDiffcltRt = firstWrongAnswerItem?.qstDiffcltRt?.toString() ?: "NA",//REQUIRE
                    questionInfo = firstWrongAnswerItem?.qstInfo ?: "NA",//REQUIRE
                )
                navigationController.navigateToMyClassIncorrectAnswerNoteActivity(
                    list,
                    list.size,
                    viewModel.stgGrp.value
                )
            }
            ivFirework.setWebPImage(this@QuizCompleteActivity, "particle_course_view.webp")
            ivMyClassCompleted.text = resources.getString(R.string.quiz_completed)
        }
    }

    private fun setObserver() {
        // Without both the language code and member id, no observer is registered, so the screen
        // keeps only what setView drew.
        if (intent.getStringExtra(PARAM_LANG_CD) == null) return
        if (intent.getStringExtra(PARAM_LRN_MBR_ID) == null) return

        // combine emits only after both LiveData have a value; for example 7 correct out of 10
        // answered shows "7 / 10".
        combine(viewModel.answerCount.asFlow(), viewModel.correctAnswerCount.asFlow()) { answerCount, correctAnswerCount ->
            "$correctAnswerCount / $answerCount"
        }.asLiveData(Dispatchers.Main).observe(this) {
            binding.viewAiResultCorrectAnswers.tvCorrectPercent.text = it
        }

        // Splits seconds into minutes and seconds: 125 gives minute 2 and second 5, shown with
        // both units, while 45 gives minute 0 and only the seconds form.
        viewModel.studyTime.observe(this) { studyTime ->
            val minute = floor(studyTime / 60.0).toInt()
            val second = (studyTime % 60.0).toInt()
            val timeString = if (minute == 0) {
                "$second${resources.getString(R.string.DATE_SECOND)}"
            } else {
                "$minute${resources.getString(R.string.DATE_MINUTE)} $second${resources.getString(R.string.DATE_SECOND)}"
            }
            binding.viewAiResultCorrectAnswers.tvTimeContent.text = timeString
        }
        viewModel.wrongAnswerCount.observe(this) {
            val wrongAnswerCount = it
            // A count of zero hides the wrong-answer button and its spacer; any other count shows
            // them with the count appended to the label.
            val viewVisible = if (wrongAnswerCount == 0) View.GONE else View.VISIBLE
            binding.viewAiResultCorrectAnswers.tvWrongAnswer.isVisible = viewVisible == View.VISIBLE
            binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderBottom.isVisible =
                viewVisible == View.VISIBLE
            binding.viewAiResultCorrectAnswers.tvWrongAnswer.text =
                resources.getString(R.string.QZ_04_02_msg002) + " $wrongAnswerCount"
            // These study-group views start hidden here; the distinct stage group observer below
            // can show them again when it emits.
            binding.viewAiResultCorrectAnswers.studyGroupList.isVisible = false
            binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderTop.isVisible = false
            binding.viewAiResultCorrectAnswers.viewMiddleBorderHorizontalTop.isVisible = false
            binding.viewAiResultCorrectAnswers.tvLearnMore.isVisible = false
        }

        // A null title keeps the header text set in setView.
        viewModel.title.observe(this) { title ->
            title?.let {
                binding.viewHeaderMathpid.setHeaderTitleWithText(it)
            }
            // As on the stage result: badges and grade points are requested, except for a result
            // reopened from the progress report.
            if (intent.getIntExtra(PARAM_ENTER_FROM, -1) != PARAM_ENTER_FROM_PROGRESS_REPORT_QUIZ) {
                // Runs on every title emission, and returns from the observer if either required
                // extra is missing.
                viewModel.requestBadgeAndCurrency(intent.getStringExtra(PARAM_LANG_CD) ?: return@observe,
                    intent.getStringExtra(PARAM_LRN_MBR_ID) ?: return@observe)
            }
        }
        viewModel.chart.observe(this) { chartDataList ->
            if (chartDataList == null) return@observe
            if (chartDataList.isEmpty()) return@observe
            // Entry x values run from 1, and the axis formatter adds this offset back. For
            // example, a first plotted element with lrnTmeSn 4 gives an offset of 3, so the point at x = 1
            // is labelled 4.
            val labelStartIndex = (chartDataList.takeLast(10).first().lrnTmeSn - 1L).toInt()
            // Keeps at most the last 10 results, with x values 1 to n and y the correct-answer
            // count, which the left axis caps at 10.
            val list = chartDataList.takeLast(10).mapIndexed { index, model ->
                Entry((index + 1).toFloat(), model.cransrQstCt.toFloat())
            }

            val lineDataSet = LineDataSet(list, "")
            configureChart(
                binding.viewMyLearningCorrectAnswerRate.lineChartNumberOfCorrectAnswers,
                lineDataSet,
                labelStartIndex
            )
        }
        // Fires whenever either source emits. It shows the correct-answer-rate panel and
        // re-applies the progress-report hiding of the bottom bar, retry and continue.
        combine(
            viewModel.chart.asFlow(),
            viewModel.isAiOn.asFlow()
        ) { chartDataList, isAiOn ->
            chartDataList to isAiOn
        }.asLiveData(Dispatchers.Main).observe(this) {
            val isAiOn = it.second
            binding.viewMyLearningCorrectAnswerRate.clRootLayout.isVisible = true
            val isFromQuizProgressReport = intent.getIntExtra(PARAM_ENTER_FROM, -1) == PARAM_ENTER_FROM_PROGRESS_REPORT_QUIZ
            binding.clBottom.isGone = isFromQuizProgressReport
            binding.tvRetry.isGone = isFromQuizProgressReport
            binding.tvContinue.isGone = isFromQuizProgressReport
        }
        // Sends LRN_023 for each emission, using the first group as the active one; a null or
        // empty list sends nothing.
        viewModel.stgGrpList.observe(this) { stgGrpList ->
            if (stgGrpList == null) return@observe
            val activeStgGrp = stgGrpList.firstOrNull() ?: return@observe
            XAPI.LRN_023(
                javaClassName = this.javaClass.name,//REQUIRE
                subjectType = getXapiSubjectType(applicationContext) ?: "NA",//REQUIRE
                screenCd = this@QuizCompleteActivity.localClassName,//REQUIRE
                subjectNm = activeStgGrp.stgNm,//REQUIRE
                subjectCd = activeStgGrp.stgCd,//REQUIRE
                grade = getXapiGradeValue(this) ?: "NA",//REQUIRE
                stgGrp = activeStgGrp.stgGrp,//REQUIRE
                questionCnt = activeStgGrp.totQstCt.toString(),//REQUIRE
                answeredCnt = activeStgGrp.cransrQstCt.toString(),//REQUIRE
                solvingTime = binding.viewAiResultCorrectAnswers.tvTimeContent.text.toString(),//REQUIRE
                wrongCnt = viewModel.wrongAnswerCount.value.toString(),//REQUIRE
                sid = activeStgGrp.sid,//REQUIRE
                accrcyRt = activeStgGrp.acrcyRt.toString(),//REQUIRE
                explSped = activeStgGrp.spedRt.toString(),//REQUIRE
                climbUp = "N",//REQUIRE
                stgsInfo = Gson().toJson(stgGrpList)//REQUIRE
            )

        }
        // One entry per concept
        viewModel.stgGrpList.map { list ->
            list?.distinctBy {
                // distinctBy keeps the first group for each cncpMeta value, so all groups with a
                // null cncpMeta collapse into one entry.
                it.cncpMeta
            }
        }.observe(this) { stgGrpList ->
            if (stgGrpList != null && stgGrpList.isEmpty()) {
                binding.viewAiResultCorrectAnswers.studyGroupList.isVisible = false
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderTop.isVisible = false
                binding.viewAiResultCorrectAnswers.tvLearnMore.isVisible = false

            } else {
                binding.viewAiResultCorrectAnswers.studyGroupList.isVisible = true
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderTop.isVisible = true
                binding.viewAiResultCorrectAnswers.tvLearnMore.isVisible = true
                // The adapter is given the item count and calls back with a tapped index;
                // getOrNull ignores indexes outside the list.
                binding.viewAiResultCorrectAnswers.studyGroupList.adapter =
                    MyClassResultStudyCountAdapter(stgGrpList!!.size) { index ->
                        stgGrpList.getOrNull(index)?.let {
                            // Uses cncpMeta directly when present, otherwise builds the address
                            // from BuildC.urlAws plus the file path and file name.
                            val contentsUrl =
                                it.cncpMeta ?: (BuildC.urlAws + (it.cncpMetaFilePath + it.cncpMetaFileNm))
                            // An empty address skips both the concept check navigation and the
                            // LRN_027 statement.
                            if (contentsUrl.isEmpty()) return@let
                            val info = ConceptCheckMediaInfo(
                                it.stgGrp,
                                it.stgNm,
                                it.cncpMeta ?: "NA",
                                it.stgCd,
                                "NA",
                                "NA",
                            )
                            navigationController.navigateToConceptCheckActivity(
                                contentsUrl,
                                "",
                                it.stgNm,
                                it.stgCd,
                                info
                            )
                            // Sent after the navigation call, using the tapped group's names, code
                            // and sid.
                            XAPI.LRN_027(
                                javaClassName = this@QuizCompleteActivity.javaClass.name,//REQUIRE
                                screenCd = this@QuizCompleteActivity.localClassName,//REQUIRE
                                subjectNm = it.stgNm,//REQUIRE
                                subjectCd = it.stgCd,//REQUIRE
                                questionCd = "NA",//REQUIRE
                                grade = getXapiGradeValue(this@QuizCompleteActivity) ?: "NA",//REQUIRE
                                stgGrp = it.stgGrp,//REQUIRE
                                sid = it.sid,//REQUIRE
                            )
                        }
                    }
            }
        }

        viewModel.characterId.observe(this) { characterId ->
            if (characterId == null) return@observe

            // The same character id drives the solid root background and the gradient resource
            // behind the continue button.
            characterColorInt = characterColor(characterId)
            binding.clRootLayout.setBackgroundColor(characterColorInt)
            binding.tvContinueBackground.setBackgroundResource(
                gradientBackground(
                    this@QuizCompleteActivity,
                    characterId
                )
            )

        }
        // API errors from the view model are shown through the base activity's error popup.
        viewModel.errorAlertLiveEvent.observe(this) { errorMsg ->
            showApiErrorPopup(errorMsg)
        }
        // Like the wrongAnswerCount observer, this toggles tvWrongAnswer and its spacer, so
        // whichever emits last decides their visibility.
        viewModel.wransrListData.observe(this) { wrongAnswerList ->
            if (wrongAnswerList.isEmpty()) {
                binding.viewAiResultCorrectAnswers.viewMiddleBorderHorizontalBottom.isVisible = false
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderBottom.isVisible = false
                binding.viewAiResultCorrectAnswers.tvWrongAnswer.isVisible = false
            } else {
                binding.viewAiResultCorrectAnswers.viewMiddleBorderHorizontalBottom.isVisible = true
                binding.viewAiResultCorrectAnswers.spaceBelowViewMiddleBorderBottom.isVisible = true
                binding.viewAiResultCorrectAnswers.tvWrongAnswer.isVisible = true
            }
        }
        viewModel.badgePayment.observe(this) {
            if (it == null) return@observe
            // Point data is shown in the badge popup only when the view model reports the quiz as
            // not free.
            val usePtData = !viewModel.isFree
            with(PopupDataModel(it.titleNm, it.questNm, it.badgeImg, pnt = it.pnt)) {
                navigationController.navigateToBadgePopupFragment(this, "badgeEntryDialog", true, false, usePtData)
            }
        }
        // Only a true value starts the retry; false emissions are ignored.
        viewModel.isRetryTestAnswering.observe(this) {
            if (it) {
                retryTestAnsweringStart()
            }
        }

        viewModel.loadingVisible.observe(this) {
            binding.viewLoading.isVisible = it
        }
    }

    /**
     * Runs on every resume, including returning from concept check or the wrong-answer notes, so
     * the result is requested again each time; all five extras are required or nothing is
     * requested.
     */
    override fun onResume() {
        super.onResume()
        val langCd = intent.getStringExtra(PARAM_LANG_CD) ?: return
        val lrnMbrId = intent.getStringExtra(PARAM_LRN_MBR_ID) ?: return
        val stdntSno = intent.getStringExtra(PARAM_STDNT_SNO) ?: return
        val asgnSno = intent.getStringExtra(PARAM_ASGN_SNO) ?: return
        val asgnDtlSno = intent.getStringExtra(PARAM_ASGN_DTL_SNO) ?: return

        viewModel.requestQuiz(
            langCd = langCd,
            lrnMbrId = lrnMbrId,
            stdntSno = stdntSno,
            asgnSno = asgnSno,
            asgnDtlSno = asgnDtlSno,
        )
    }

    /**
     * True only when the student number and both assignment numbers are present.
     */
    private fun isLms(): Boolean {
        return lmsParams() != null
    }

    /**
     * filterNotNull drops missing extras, so a size of 3 means all three exist and their order is
     * preserved.
     */
    private fun lmsParams(): Triple<String, String, String>? {
        val lmsParams = listOf(
            intent.getStringExtra(PARAM_STDNT_SNO),
            intent.getStringExtra(PARAM_ASGN_SNO),
            intent.getStringExtra(PARAM_ASGN_DTL_SNO),
        ).filterNotNull()

        if (lmsParams.size == 3) {
            return Triple(lmsParams[0], lmsParams[1], lmsParams[2])
        }
        return null
    }

    /**
     * Styles one data set and the chart axes, then attaches the data and redraws.
     */
    private fun configureChart(lineChart: LineChart, lineDataSet: LineDataSet, labelStartIndex: Int) {
        lineDataSet.apply {
            color = Color.parseColor("#90bcff")
            lineWidth = resources.getDimension(R.dimen.dimen_size_1)
            circleColors = listOf(Color.parseColor("#458ef1"))
            setDrawCircleHole(false)
            // One dimension unit drives the look: dash length and gap are twice it, and the circle
            // radius is twice it too.
            val pointSizeF = resources.getDimension(R.dimen.dimen_size_1)
            val dashWidth = pointSizeF * 2f
            circleRadius = resources.getDimension(R.dimen.dimen_size_1) * 2
            enableDashedLine(dashWidth, dashWidth, 0f)
            setDrawValues(false)
        }
        lineChart.xAxis.apply {
            setDrawGridLines(false)
            setDrawLabels(true)
            textColor = Color.parseColor("#999999")
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            axisLineColor = Color.parseColor("#EEEEEE")
            axisLineWidth = resources.getDimension(R.dimen.dimen_size_1)
            // The axis runs from 1 to the entry count, matching the x values built by the chart
            // observer; 10 entries span 1 to 10.
            axisMaximum = lineDataSet.entryCount.toFloat()
            axisMinimum = 1f
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Adds the offset back to the x value: with offset 3, x = 1 is labelled 4 and
                    // x = 10 is labelled 13.
                    return (labelStartIndex + value.toInt()).toString()
                }
            }
        }
        lineChart.axisLeft.apply {
            textColor = Color.parseColor("#999999")
            setDrawGridLines(false)
            setDrawLabels(true)
            axisLineWidth = resources.getDimension(R.dimen.dimen_size_1)
            axisLineColor = Color.parseColor("#EEEEEE")
            // Fixed 0 to 10 range for the correct-answer count, independent of the data.
            axisMaximum = 10F
            axisMinimum = 0F
        }
        lineChart.axisRight.apply {
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.data = LineData(lineDataSet)
        // Forces a redraw so the new data and axis settings show immediately.
        lineChart.invalidate()
    }

    fun retryTestAnsweringStart() {
        // Requires the repository's member info to be loaded; a null value throws here before any
        // navigation.
        val memberInfo = viewModel.homeRepository.memberInfo!!
        navigationController.navigateToMyClassTestAnsweringStart(
            memberInfo.currNatnCd, viewModel.stgGrp.value,
            MyClassTestAnsweringActivity.SubjectType.AI_OFF_RETRY
        )
    }
}
