/*
 * Drives the AI-ON learning screen inside MyClassActivity by binding its own AiOnViewModel and the
 * activity-shared MyClassViewModel to progress bars, stage tags, a daily ranking panel, wing-cost
 * views and a greeting. A country emitted by the shared view model is passed to setCountry and
 * then to getMainV2. The results come back through the observers registered in setObservers. The
 * start buttons navigate at once when currency is free; otherwise they first request the total
 * currency and go on only at 100 or more. A countdown timer refreshes the ranking reset text and
 * is cancelled in onStop, and a Balloon tooltip is anchored below whichever level-test button is
 * visible.
 */
package com.syvorio.mathpid.fragment.myclass.aion

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.review.ReviewManagerFactory
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.awaitBalloons
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.MyClassActivity
import com.syvorio.mathpid.activity.myclass.MyClassViewModel
import com.syvorio.mathpid.activity.myclass.model.Country
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BindingBaseFragment
import com.syvorio.mathpid.customview.rankingslider.asRankingData
import com.syvorio.mathpid.databinding.FragmentMyClassAiOnBinding
import com.syvorio.mathpid.extensions.loadImageFromResult
import com.syvorio.mathpid.fragment.myclass.aion.model.GradeProgress
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.setXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.response.DailyRank
import com.syvorio.mathpid.model.response.StageGroupInfo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.setBold
import com.syvorio.mathpid.util.gradeProgressThumbResource
import com.syvorio.mathpid.util.gradeProgressTrackResource
import com.syvorio.mathpid.util.gradientBackground
import com.syvorio.mathpid.util.characterColor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class AiOnFragment : BindingBaseFragment<FragmentMyClassAiOnBinding>(FragmentMyClassAiOnBinding::inflate) {

    companion object {
        fun newInstance() = AiOnFragment()
    }

    private val myClassViewModel: MyClassViewModel by sharedViewModel()
    private val viewModel: AiOnViewModel by viewModel()
    private val commonPreferenceManager: CommonPreferenceManager by inject()

    /**
     * Stays empty until the first country emission; it is passed to navigation and XAPI logging,
     * so a click before then sends an empty country code.
     */
    private var natnCd: String = ""
    /**
     * Non-null while a countdown has been created and not yet cleared; startRankingTimer uses this
     * null check to decide between starting a timer and restarting the refresh.
     */
    private var rankingTimer: CountDownTimer? = null
    /**
     * Null until onViewCreated builds it; the level-test listener dismisses it with a safe call,
     * while the tooltip coroutine uses it with a non-null assertion.
     */
    private var balloon: Balloon? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("AiOnFragment onViewCreated")
        val screenTypeForInt = CommonUtil.getScreenType(requireContext())
        // Screen type 17 gets a balloon half the screen wide; every other screen type gets 30
        // percent.
        val widthRatio = if (screenTypeForInt == 17) 0.5f else 0.3f
        balloon = Balloon.Builder(requireContext())
            .setWidthRatio(widthRatio)
            .setHeight(Int.MIN_VALUE)
            .setText(getString(R.string.ai_on_level_test_tooltip))
            .setTextColorResource(R.color.white)
            .setTextSize(15f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setCornerRadius(21f)
            .setBackgroundColorResource(R.color.bg_background_dialog)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenClicked(false)
            .setOnBalloonTouchListener { view, _ -> view.performClick() }
            .setOnBalloonOutsideTouchListener { view, _ -> view.performClick() }
            .build()
    }

    override fun initViewWithBinding(binding: FragmentMyClassAiOnBinding, savedInstanceState: Bundle?) {
        viewModel.screenType = CommonUtil.getScreenType(requireContext())

        // Both level-test buttons share this listener because only one of the two button groups is
        // visible at a time, chosen by caseTypeLiveData.
        val levelTestClickListener = View.OnClickListener {
            balloon?.dismiss()
            val parentActivity = requireActivity() as? MyClassActivity
            // If the host is not MyClassActivity, the click does nothing: no log and no
            // navigation.
            parentActivity ?: return@OnClickListener
            // 단원(트리)이 하나라면 stgCd(단원 코드)가 필요하기에 첫번째 값을 가져옴.
            val stageInfo = viewModel.stageGroupInfoLiveData.value
                ?.let {
                    if (viewModel.resumeHistory != null) it.firstOrNull { info -> info.sid == viewModel.resumeHistory!!.sid }
                    else it.firstOrNull()
                }
            // When getLmsYn().first is true, the literal class label is logged instead of natnCd;
            // any stage field that is missing is logged as "NA".
            XAPI.TST_000(
                javaClassName = MathpidApplication.instance::class.java.name,
                screenCd = MyClassActivity::class.simpleName!!,
                countrySelect = if (viewModel.getLmsYn().first) "나의 교실" else natnCd,
                grade = stageInfo?.cursNm ?: "NA",
                stgGrp = stageInfo?.stgGrp ?: "NA",
                subjectNm = stageInfo?.stgNm ?: "NA",
                subjectCd = stageInfo?.stgCd ?: "NA"
            )
            parentActivity.navigationController.navigateToDiagnosisTestActivity()
        }
        binding.btnLevelTest1.setOnClickListener(levelTestClickListener)
        binding.btnLevelTest2.setOnClickListener(levelTestClickListener)

        // Free currency ("Y") starts at once; otherwise the total is fetched and the decision is
        // made later in the totalCurrencyLiveData observer.
        val startClickListener = View.OnClickListener {
            if (viewModel.getCrncyFreeYn() == "Y") {
                btnStartClicked()
            } else {
                viewModel.getTotalCurrency()
            }
        }
        binding.btnStart1.setOnClickListener(startClickListener)
        binding.btnStart2.setOnClickListener(startClickListener)

    }

    override fun onResume() {
        super.onResume()
        // The view model is told on every resume, not just the first one.
        viewModel.onViewResumed()
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled but not set to null, so the next startRankingTimer call takes its
        // restart branch, which clears it and rebuilds the ranking with a fresh timer.
        rankingTimer?.cancel()
    }

    override fun setObservers() {
        // Each country change updates the view model, natnCd and the grade title, then reloads the
        // main data; Korea and any unlisted mode share the same title string.
        myClassViewModel.selectedCountryOrClass.observe(viewLifecycleOwner) { country ->
            viewModel.setCountry(country)
            natnCd = country.asNatnCd()
            when (country) {
                Modetype.Korea -> binding?.tvGradeTitle?.setText(R.string.MC_01_01_msg003)
                Modetype.America -> binding?.tvGradeTitle?.setText(R.string.MC_01_01_msg004)
                Modetype.England -> binding?.tvGradeTitle?.setText(R.string.MC_01_01_msg001)
                Modetype.India -> binding?.tvGradeTitle?.setText(R.string.MC_01_01_msg002)
                else -> binding?.tvGradeTitle?.setText(R.string.MC_01_01_msg003)
            }
            viewModel.getMainV2(isSelectCountry = true)
        }

        myClassViewModel.characterId.observe(viewLifecycleOwner) { charId ->
            binding?.run {
                ivStartBackground.setBackgroundResource(requireContext().gradientBackground(charId))
                layoutStartBtn.setBackgroundResource(requireContext().gradientBackground(charId))
                progressGrade.setTrackDrawable(requireContext().gradeProgressTrackResource(charId))
                progressGrade.setThumbDrawable(requireContext().gradeProgressThumbResource(charId))
                rankingInfo.rankingView.setThemeColor(requireContext().characterColor(charId))
            }
        }
        viewModel.classProgressLiveData.observe(viewLifecycleOwner) { classProgress(it) }
        // Shows the count with the completed part in bold, e.g. progress 3 and max 10 render as a
        // bold "3" followed by "/10".
        viewModel.questionProgressLiveData.observe(viewLifecycleOwner) { status ->
            binding?.pgStudy?.let { pg ->
                pg.max = status.max
                pg.progress = status.progress
                binding?.tvStudyProgress?.let { pt ->
                    val str = SpannableStringBuilder()
                        .append(SpannableString(status.progress.toString()).setBold())
                        .append("/")
                        .append(status.max.toString())
                    pt.setText(SpannedString(str))
                }
            }
        }
        viewModel.stageGroupInfoLiveData.observe(viewLifecycleOwner, this::showStageGroup)
        viewModel.errorAlertLiveEvent.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.showApiErrorPopup(it) }
        viewModel.dailyRankListLiveData.observe(viewLifecycleOwner, this::updateRankingList)
        // The total arrives as a string; null or non-numeric text counts as 0, so "150" starts
        // learning while "abc" or "99" opens the wing purchase.
        viewModel.totalCurrencyLiveData.observe(viewLifecycleOwner, EventObserver {
            if ((it?.toIntOrNull() ?: 0) >= 100) {
                btnStartClicked()
            } else {
                myClassViewModel.showWingPurchase()
            }
        })

        viewModel.characterImageLiveData.observe(viewLifecycleOwner) { filename ->
            binding?.run {
                ivCharacter.loadImageFromResult(
                    resultString = filename,
                    context = requireContext()
                )
            }
        }
        // Type 1 shows the first button group and hides the second; every other case does the
        // reverse.
        viewModel.caseTypeLiveData.observe(viewLifecycleOwner) { case ->
            if (case.isType1) {
                binding?.groupBtn1?.isVisible = true
                binding?.groupBtn2?.isGone = true
            } else {
                binding?.groupBtn1?.isGone = true
                binding?.groupBtn2?.isVisible = true
            }
            if (isTooltipShown()) {
                // 버튼이 그려질 때까지 기다린 뒤 레벨 테스트 버튼 아래에 tooltip을 표시.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    // The coroutine is tied to the view lifecycle, so it is cancelled if the view
                    // is destroyed during the delay; binding and balloon are asserted non-null
                    // when it resumes.
                    awaitBalloons {
                        if (case.isType1) binding!!.btnLevelTest1.alignBottom(balloon!!) else binding!!.btnLevelTest2.alignBottom(balloon!!)
                    }
                }

            }
        }
        // A null or empty case message falls back to the default greeting string.
        viewModel.caseMessageLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding?.tvGreeting?.text = it
            } else {
                binding?.tvGreeting?.text = requireContext().getText(R.string.MC_01_01_msg005)
            }
        }
        // A review is requested only when the view model asks for one and the preference manager
        // allows it.
        viewModel.checkInAppReview.observe(viewLifecycleOwner) { isInAppReview ->
            if (isInAppReview && commonPreferenceManager.canRequestInAppReview()) {
                val manager = ReviewManagerFactory.create(requireContext())
                val reviewRequest = manager.requestReviewFlow()
                reviewRequest.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        Timber.d("success inApp review")
                        // The request date is recorded as soon as the request succeeds, before
                        // launching; a failed request only logs, so the date is left unchanged.
                        commonPreferenceManager.updateInAppReviewRequestDate()
                        val result = request.result
                        // If the fragment has lost its activity, the flow is not launched even
                        // though the date was already updated.
                        activity?.let { manager.launchReviewFlow(it, result) }
                    } else {
                        Timber.d("failed inApp review")
                    }
                }
            }
        }
        viewModel.loadingVisible.observe(viewLifecycleOwner) { isLoading ->
            binding?.loadingProgressView?.isVisible = isLoading
        }

        // The same unlimited flag drives both button layouts: the wing icon and count are hidden
        // and the unlimited icon is shown.
        viewModel.isPurchaseUnlimitYnLiveData.observe(viewLifecycleOwner) {
            binding?.ivWing1?.isVisible = !it
            binding?.tvWingCnt1?.isVisible = !it
            binding?.ivWingUnlimited1?.isVisible = it
            binding?.ivWing?.isVisible = !it
            binding?.tvWingCnt?.isVisible = !it
            binding?.ivWingUnlimited?.isVisible = it
        }
        viewModel.isNecessaryWingsLiveData.observe(viewLifecycleOwner) {
            binding?.tvWingCnt1?.text = it
            binding?.tvWingCnt?.text = it
        }
    }

    /**
     * Joins stage names as "#name" lines. For names "A", "", "B" the text is "#A\n\n#B", because
     * an empty name still gets a line break once the builder has content. A leading empty name
     * adds nothing, so "", "B" gives "#B".
     */
    private fun showStageGroup(stageGroupInfos: List<StageGroupInfo>) {
        val stageBuilder = StringBuilder()
        stageGroupInfos.forEach { info ->
            if (stageBuilder.isNotEmpty()) {
                stageBuilder.append("\n")
            }
            stageBuilder
                .append(if (info.stgNm.isNotEmpty()) "#${info.stgNm}" else "")
        }
        context?.let {
            // The grade value comes from the first stage only, or "NA" when the list is empty.
            val cursNm = stageGroupInfos.firstOrNull()?.cursNm ?: "NA"
            it.setXapiGradeValue(cursNm)
        }
        binding?.tvStages?.text = stageBuilder.toString()
    }

    private fun btnStartClicked() {
        val parentActivity = requireActivity() as? MyClassActivity
        parentActivity ?: return
        // Picks the stage the same way as the level-test listener: the stage matching the resume
        // history's sid, or else the first one.
        val stageInfo = viewModel.stageGroupInfoLiveData.value
            ?.let {
                if (viewModel.resumeHistory != null) it.firstOrNull { info -> info.sid == viewModel.resumeHistory!!.sid }
                else it.firstOrNull()
            }
        parentActivity.run {
            setXapiGradeValue(stageInfo?.cursNm)
            setXapiSubjectType("AI-ON 학습하기")
            // Resuming needs both resumeHistory and resumeQst; if either is missing, a fresh start
            // is opened with no stage group.
            if (viewModel.resumeHistory != null && viewModel.resumeQst != null)
                navigationController.navigateToMyClassTestAnsweringResume(
                    natnCd,
                    viewModel.resumeQst!!.stgGrp,
                    viewModel.resumeQst!!,
                    viewModel.resumeHistory!!,
                    MyClassTestAnsweringActivity.SubjectType.AI_ON_START,
                    null
                )
            else
                navigationController.navigateToMyClassTestAnsweringStart(
                    natnCd = natnCd,
                    stgGrp = null,
                    subjectType = MyClassTestAnsweringActivity.SubjectType.AI_ON_START
                )
        }
    }

    /**
     * While the binding is null, the call reposts itself on the main looper every 250 ms until a
     * binding exists.
     */
    private fun classProgress(progress: GradeProgress) {
        if (binding != null) {
            binding?.progressGrade?.setProgress(progress)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                classProgress(progress)
            }, 250)
        }
    }

    /**
     * Logs the member's current country code when the selection menu opens, using "NA" when it
     * cannot be mapped to a Country.
     */
    fun countrySelectMenuOpened() {
        val selectedCountry = Country.byName(myClassViewModel.memberInfo.value?.currNatnCd)
        val natn = selectedCountry?.asNatnCd() ?: "NA"
        XAPI.LRN_001(
            javaClassName = requireContext()::class.java.name,
            countrySelect = natn
        )
    }

    /**
     * Shows or hides the ranking tooltip arrow and layout together, so the two are never out of
     * step.
     */
    private fun updateVisiblityWithTooltip(it: AiOnFragment, isVisible:Boolean) {
        binding?.rankingInfo?.let {
            it.tooltipArrow.isVisible = isVisible
            it.tooltipLayout.isVisible = isVisible
        }
    }

    /**
     * Rebuilds the ranking panel. An empty list shows the blurred empty state and hides the reset
     * countdown. In both cases the notice text is rebuilt and the tooltip is closed.
     */
    fun updateRankingList(list: List<DailyRank>) {
        binding?.rankingInfo?.let {
            if (list.isEmpty()) {
                it.resetAfterTxt.isGone = true
                it.tvResetAfter.isGone = true
                it.clRankingBlur.isVisible = true
                it.layoutEmpty.isVisible = true
                it.clRanking.isGone = true
                it.rankingView.isGone = true
            } else {
                it.resetAfterTxt.isVisible = true
                it.tvResetAfter.isVisible = true
                it.clRankingBlur.isGone = true
                it.layoutEmpty.isGone = true
                it.clRanking.isVisible = true
                it.rankingView.isVisible = true
            }

            // The img source is a drawable resource name that ImageGetter resolves; newlines
            // become <br> because the HTML parser would otherwise collapse them.
            val formattedString = StringBuilder("<img src=\"ic_learning_coution_black\"> ").append(
                context?.resources?.getString(R.string.MC_01_01_msg015)!!
                    .format()
                    .replace("\n", "<br>")
            )
                .toString()
            it.tvCoution.text = Html.fromHtml(
                formattedString,
                Html.FROM_HTML_MODE_COMPACT,
                ImageGetter(),
                null
            )

            updateVisiblityWithTooltip(this, false)

            // Inside this lambda `it` is each DailyRank; rankTotalCount from the view model is
            // passed to every mapped entry.
            it.rankingView.setRanking(list.map { it.asRankingData(viewModel.rankTotalCount) })

            if (list.isNotEmpty())
                // The countdown is started only when there are ranks, using the milliseconds
                // returned by CommonUtil.timeDiff().
                startRankingTimer(it.tvResetAfter, CommonUtil.timeDiff(), list)

            // Toggles the tooltip based on the arrow's current visibility and logs the click.
            it.ivQuestionGray.setOnClickListener { _ ->
                val isTooltipVisible = it.tooltipArrow.isVisible
                updateVisiblityWithTooltip(this, !isTooltipVisible)
                XAPI.LRN_031(
                    javaClassName = requireContext()::class.java.name,
                    screenCd = this::class.simpleName!!
                )
            }

            it.tooltipText.setOnClickListener {
                updateVisiblityWithTooltip(this, false)
            }
            it.ivRankingTootipCloseBtn.setOnClickListener {
                updateVisiblityWithTooltip(this, false)
            }

        }
    }

    /**
     * Counts down the given milliseconds, writing the formatted remainder every second. When it
     * finishes, it clears itself and rebuilds the panel with the same list, which starts a new
     * timer from a newly computed timeDiff. If a timer already exists, it is replaced the same
     * way. A non-positive timestamp just hides the reset view.
     */
    private fun startRankingTimer(view: TextView?, timestamp: Long, list: List<DailyRank>) {
        if (timestamp > 0) {
            if (rankingTimer == null) {
                rankingTimer = object : CountDownTimer(timestamp, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        view?.text = CommonUtil.longToDate(millisUntilFinished)
                    }

                    override fun onFinish() {
                        rankingTimer?.cancel()
                        rankingTimer = null
                        updateRankingList(list)
                    }
                }.apply { start() }
            } else {
                rankingTimer?.cancel()
                rankingTimer = null
                updateRankingList(list)
            }
        } else {
            view?.isGone = true
        }
    }

    /**
     * Resolves each HTML img source name to a drawable resource of this package and sizes it to a
     * 25 dp square, e.g. 50 by 50 px at a display density of 2.0.
     */
    inner class ImageGetter : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable? {
            val id = context?.resources?.getIdentifier(
                source, "drawable",
                context?.packageName
            )
            val d = context?.resources?.getDrawable(id!!, null)
            // If the conversion throws, the size falls back to 0, leaving a zero-size image.
            val px =
                try {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 25f,
                        context!!.resources.displayMetrics
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    0f
                }
            d!!.setBounds(
                0,
                0, px.toInt(), px.toInt()
            )
            return d
        }

    }

    /**
     * The flag is stored per learner, keyed by the saved "preference_lrnid" value, and reads true
     * when nothing has been stored; true makes the caseType observer show the tooltip.
     */
    private fun isTooltipShown(): Boolean {
        return commonPreferenceManager.getBoolean(
            "preference_tooltip_shown_my_class_${commonPreferenceManager.getString("preference_lrnid", "")}",
            true
        )
    }
}
