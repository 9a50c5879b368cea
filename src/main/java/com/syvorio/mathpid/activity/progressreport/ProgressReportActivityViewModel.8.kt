package com.syvorio.mathpid.activity.progressreport

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.gradeProgressBackgroundTrackResource
import com.syvorio.mathpid.util.gradeProgressThumbResource
import com.syvorio.mathpid.util.gradeProgressTrackResource
import com.syvorio.mathpid.util.reportProgressThumbResource
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import com.syvorio.mathpid.util.setProgressReportCharacter
import com.syvorio.mathpid.util.setReportProgressDownArrowResource
import com.syvorio.mathpid.util.setTextCharacterBackground
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * The progress report view model's UI work. It starts the progress-bar timer, binds
 * loading, tab and scroll events, applies the member's character theme to the views,
 * and switches the status/history tabs.
 */
class ProgressReportActivityViewModel : BaseViewModel() {

    private val homeRepository = HomeRepositoryCo()

    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()

    // true: status / false: history
    private var isStatusSelected: Boolean = true

    private val _loadingLiveData = MutableLiveData<Boolean>()

    lateinit var timer : Timer

    private var selectedGradeNation: String? = null

    fun moveProgressBarAtFirst() {
        // TimerTask.run runs on the timer's own thread. Each tick, every 15 ms and starting
        // immediately, hands the work to the UI thread, because views may only change there. timer
        // is lateinit, so reading it before this call throws.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // A qualified this is needed because inside the TimerTask, plain this is the
                    // task itself.
                    parentClass.runOnUiThread(ProgressBarAtFirstRunnable(this@ProgressReportActivityViewModel))
                }
            }, 0, 15)
        }
    }

    fun setLoadingUI() {
        // 로딩 관찰
        _loadingLiveData.observe(parentClass) {
            // Observing on parentClass ties this observer to the activity's lifecycle.
            if (it) parentBinding.viewLoading.visibility = View.VISIBLE else parentBinding.viewLoading.visibility = View.GONE
        }
    }

    fun getMbrInfo() {
        // With no member info, the live data and selectedGradeNation keep their previous values.
        homeRepository.memberInfo ?: return

        homeRepository.memberInfo?.let{
            _mbrInfoLiveData.value = it
            selectedGradeNation = it.currNatnCd
        }
    }

    fun setViewEvent() {
        if (null == parentBinding) {
            Timber.e("parentBinding is null : ProgressReportActivityViewModel -> setClickEvent")
            return
        }

        // 나의 학습현황 - 현황 탭
        parentBinding.textviewTabStatus.setOnClickListener {
            isStatusSelected = true
            changeTabView()
        }
        // 나의 학습현황 - 히스토리 탭
        parentBinding.textviewTabHistory.setOnClickListener {
            XAPI.REP_001("${parentClass.applicationContext.javaClass.name}", "${parentClass.localClassName}")

            isStatusSelected = false
            changeTabView()
        }
        // 나의 학습현황 - 현황 - 학년 레벨 리스트 컬랩스
        parentBinding.materialcardviewDailyTopicGradelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)
        parentBinding.materialcardviewDailyTopicGradesub.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_sub_expanded)
        parentBinding.materialcardviewDailyTopicGradelist.setOnClickListener { changeGradeCardViewUI() }

        // 나의 학습현황 - 히스토리 - 히스토리리스트 컬랩스
        parentBinding.materialcardviewHistoryTitlelist.setOnClickListener { changeHistoryCardViewUI() }

        // The scroll-to-top button is used on every screen type except 51
        if (CommonUtil.getScreenType(parentClass.baseContext) != 51) {
            parentBinding.scrollviewMain.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                val diff = (parentBinding.scrollviewMain.getChildAt(0).measuredHeight - v.measuredHeight)

                // The tab's scroll-to-top button shows once the scroll offset reaches about a
                // quarter of the scrollable range. The division is integer division. For example,
                // with content 4000 and viewport 1000, diff is 3000: at scrollY 750, 3000/750 = 4,
                // so the button is hidden; at scrollY 800, 3000/800 = 3, so it shows. The scrollY
                // > 0 check keeps the top position from dividing by zero.
                if (scrollY > 0 && diff / scrollY <= 3) {
                    showHideScrollButton(true)
                } else {
                    showHideScrollButton(false)
                }
            })
            parentBinding.imageviewScrollTop.setOnClickListener {
                parentBinding.scrollviewMain.smoothScrollTo(0, 0)
            }
        }
        if (CommonUtil.getScreenType(parentClass.baseContext) == 0) {
        }
    }

    fun setThemeToUI() {
        // With no member info, no view is themed and the layout defaults stay.
        homeRepository.memberInfo?.let {
            parentBinding.imageviewCharacter.setProgressReportCharacter(parentClass.baseContext, it.characterId)
            parentBinding.layoutTotalMain.setCharacterBackground(parentClass.baseContext, it.characterId)

            // The ?. calls skip views that the current layout's binding does not contain.
            parentBinding.progress?.setArrowDrawable(setReportProgressDownArrowResource(parentClass, it.characterId))
            parentBinding.progress?.setTrackDrawable(gradeProgressTrackResource(parentClass, it.characterId))
            parentBinding.progress?.setThumbAiDrawable(gradeProgressThumbResource(parentClass, it.characterId))
            parentBinding.progress?.setThumbAiText(characterColor(parentClass, it.characterId))
            parentBinding.progress?.setThumbAiTextBackground(setTextCharacterBackground(parentClass, it.characterId))

            parentBinding.viewAiDstributionChart?.correctAnswerRateProgress?.setBackgroundTrackDrawable(gradeProgressBackgroundTrackResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.correctAnswerRateProgress?.setTrackDrawable(gradeProgressTrackResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.correctAnswerRateProgress?.setThumbAiDrawable(reportProgressThumbResource(parentClass, it.characterId))

            parentBinding.viewAiDstributionChart?.solveSpeedProgress?.setBackgroundTrackDrawable(gradeProgressBackgroundTrackResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.solveSpeedProgress?.setTrackDrawable(gradeProgressTrackResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.solveSpeedProgress?.setThumbAiDrawable(reportProgressThumbResource(parentClass, it.characterId))

            parentBinding.viewAiDstributionChart?.accuracyProgress?.setBackgroundTrackDrawable(gradeProgressBackgroundTrackResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.accuracyProgress?.setTrackDrawable(gradeProgressTrackResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.accuracyProgress?.setThumbAiDrawable(reportProgressThumbResource(parentClass, it.characterId))
            parentBinding.viewAiDstributionChart?.ivThisMonth?.setBackgroundResource(reportProgressThumbResource(parentClass, it.characterId))
            parentBinding.viewTopicProgressReport?.ivThisMonth?.setBackgroundResource(reportProgressThumbResource(parentClass, it.characterId))
        }

    }

    fun setNavigationText() {
        if (null == parentBinding) {
            // Not need to show any message
            return
        }

        val navigationText = parentClass.baseContext.getString(R.string.NT_02_msg001)
        parentBinding.progressReportHeaderView.textViewNavigation.text = navigationText
    }

    fun changeTabView() {
        if (null == parentBinding) {
            Timber.e("parentBinding is null : ProgressReportActivityViewModel -> changeTabView")
            return
        }

        if (isStatusSelected) {
            // 나의 학습현황 - 현황 - Ai On 분석 화면
            if (mbrInfoLiveData.value?.aiYn == "Y") {
                parentBinding.layoutStatusAiOn.visibility = View.VISIBLE
                parentBinding.layoutStatusAiOff.visibility = View.GONE

                // This runs on every switch to the status tab. setOnClickListener replaces the
                // previous listener, so clicks never stack. Each click toggles the tooltip between
                // visible and gone.
                parentBinding.viewAiDstributionChart.ivQuestionGray.setOnClickListener {
                    XAPI.LRN_031("${parentBinding.root.context.javaClass.name}", "${parentClass.localClassName}")
                    parentBinding.viewAiDstributionChart.aiChartTooltip.visibility =
                        if (parentBinding.viewAiDstributionChart.aiChartTooltip.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                }

            }
            // 나의 학습현황 - 현황 - Ai Off 분석 화면
            else {
                parentBinding.layoutStatusAiOn.visibility = View.GONE
                parentBinding.layoutStatusAiOff.visibility = View.VISIBLE
            }
            parentBinding.layoutStatusHistory.visibility = View.GONE
        }

        // 나의 학습현황 - 히스토리 분석 화면
        else {
            // The history tab needs the member value set by getMbrInfo, or the !! throws. Both
            // branches hide the two status layouts.
            if (mbrInfoLiveData.value!!.aiYn.equals("Y")) {
                parentBinding.layoutStatusAiOn.visibility = View.GONE
                parentBinding.layoutStatusAiOff.visibility = View.GONE
            } else {
                parentBinding.layoutStatusAiOn.visibility = View.GONE
                parentBinding.layoutStatusAiOff.visibility = View.GONE
            }
            parentBinding.layoutStatusHistory.visibility = View.VISIBLE
        }

        // The two calls get opposite flags, so exactly one tab is styled as selected.
        changeTabAttribute(parentBinding.textviewTabStatus, isStatusSelected)
        changeTabAttribute(parentBinding.textviewTabHistory, !isStatusSelected)
    }

    fun changeTabAttribute(textview: TextView, isSelected: Boolean) {
        if (null == parentClass || null == parentClass.baseContext) {
            Timber.e("null exception : ProgressReportActivityViewModel -> changeTabAttribute")
            return
        }

        if (isSelected) {
            textview.setTextColor(ContextCompat.getColor(parentClass.baseContext, R.color.white))
            // The fixed tint is the fallback. When member info exists, the character tint below
            // overrides it.
            textview.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.subscribe_content_dialog_start_color))

            homeRepository.memberInfo?.let {
                textview.setCharacterBackgroundTint(parentClass.baseContext, it.characterId)
            }
        } else {
            textview.setTextColor(ContextCompat.getColor(parentClass.baseContext, R.color.home_border_color))
            textview.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.border_color))
        }
    }

    fun showHideScrollButton(isNeedToShow: Boolean) {
        if (isNeedToShow) {
            parentBinding.imageviewScrollArrow.visibility = View.VISIBLE
            parentBinding.imageviewScrollTop.visibility = View.VISIBLE
        } else {
            parentBinding.imageviewScrollArrow.visibility = View.GONE
            parentBinding.imageviewScrollTop.visibility = View.GONE
        }
    }
}
