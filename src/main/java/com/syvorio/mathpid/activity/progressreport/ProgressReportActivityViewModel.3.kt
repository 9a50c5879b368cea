package com.syvorio.mathpid.activity.progressreport

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.DailyTopicGradeTitleListViewAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.listener.OnGradeClickListener
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel
import com.syvorio.mathpid.model.ProgressReportDailyTopicDetailInfoModel
import com.syvorio.mathpid.model.ProgressReportDiagnosisHistoryModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.EventObserver
import org.koin.android.ext.android.inject

class ProgressReportActivityViewModel(private val homeRepository: HomeRepositoryCo) : BaseViewModel() {

    /**
     * Must be assigned before any method here is called, because nearly all of them read it or its
     * binding.
     */
    lateinit var parentClass: ProgressReportActivity
    private var isResponseArrived = MutableLiveData<Boolean>()
    private var cardviewHeight: Int? = null
    /**
     * Starts as ALL so the title matches the entry preselected in setHistoryCardView.
     */
    private var selectedHistoryCardItem: HistoryCardItems = HistoryCardItems.ALL

    lateinit var themeItems: ArrayList<ProgressReportDailyTopicDetailInfoModel>
    lateinit var chartData: ArrayList<ProgressReportDailyTopicDetailInfoModel>
    lateinit var progressReportResponseItem: ProgressReportResponseModel
    lateinit var diagnosisResponse: ProgressReportDiagnosisHistoryModel

    lateinit var historyCardViewList: ArrayList<DailyTopicGradeNationUIModel>

    // 자기 주도 학습이 없는 경우 화면에 출력
    fun showHideNoStudyRecord(isNeedToShow: Boolean) {
        if (isNeedToShow) {
            getParentBinding().layoutNoStatus.visibility = View.VISIBLE
            // While the no-record layout is shown, the scroll button is also hidden. Hiding the
            // layout leaves the button as it is.
            showHideScrollButton(false)
        } else
            getParentBinding().layoutNoStatus.visibility = View.GONE
    }

    fun changeGradeCardViewUI() {
        if (getParentBinding().materialcardviewDailyTopicGradesub.visibility == View.VISIBLE) {
            getParentBinding().materialcardviewDailyTopicGradesub.visibility = View.GONE
            getParentBinding().materialcardviewDailyTopicGradelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)
            getParentBinding().imageviewDailyTopicGradeTitleCardview.animate().setDuration(300L).rotation(0f)
        } else {
            getParentBinding().materialcardviewDailyTopicGradesub.visibility = View.VISIBLE
            getParentBinding().materialcardviewDailyTopicGradelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_expanded)
            getParentBinding().imageviewDailyTopicGradeTitleCardview.animate().setDuration(300L).rotation(180f)

            // Runs after the next layout pass, so the list already has a measured height to read.
            getParentBinding().listviewDailyTopicGradeTitle.post {
                if (cardviewHeight == null) {
                    // The extra 2 px is added to each row before multiplying by the entry count.
                    cardviewHeight = getParentBinding().listviewDailyTopicGradeTitle.height + 2
                }
                // Row height is measured once and cached, so later expansions reuse it. For
                // example, a 48 px list row caches 50, and 4 entries in gradeNationList give 200
                // px.
                val height = cardviewHeight!! * gradeNationList.size

                // Only reassigns the height and redraws when the value changes, so repeated
                // expansions do not relayout the list.
                if (height != getParentBinding().listviewDailyTopicGradeTitle.layoutParams.height) {
                    getParentBinding().listviewDailyTopicGradeTitle.layoutParams.height = height
                    getParentBinding().listviewDailyTopicGradeTitle.invalidateViews()
                }
            }
        }
    }

    fun changeHistoryCardViewUI() {
        if (getParentBinding().materialcardviewHistoryTitleSub.visibility == View.VISIBLE) {
            getParentBinding().materialcardviewHistoryTitleSub.visibility = View.GONE
            getParentBinding().materialcardviewHistoryTitlelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)
            getParentBinding().imageviewHistoryTitleCardview.animate().setDuration(300L).rotation(0f)
        } else {
            getParentBinding().materialcardviewHistoryTitleSub.visibility = View.VISIBLE
            // Unlike the grade card, expanding the history card also sets the sub panel's own
            // background.
            getParentBinding().materialcardviewHistoryTitleSub.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_sub_expanded)
            getParentBinding().materialcardviewHistoryTitlelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_expanded)
            getParentBinding().imageviewHistoryTitleCardview.animate().setDuration(300L).rotation(180f)
        }
    }

    // 로딩이 끝났을 때 로그용 자료 구성
    fun writeLog() {
        // Does nothing until a true value arrives and every lateinit field it reads is
        // initialized. Reading an uninitialized lateinit field would throw.
        isResponseArrived.observe(parentClass) { isArrived ->
            if (isArrived == false || !::progressReportResponseItem.isInitialized || !::diagnosisResponse.isInitialized ||
                !::themeItems.isInitialized || !::chartData.isInitialized || progressReportResponseItem.data == null)
                return@observe

            val params = mapOf(
                "소스 화면" to parentClass.localClassName,
                "평균 정답률" to progressReportResponseItem.data.learningCrAvg,
                "총 학습일 수" to progressReportResponseItem.data.learningDay,
                "총 푼 문제수" to progressReportResponseItem.data.solveQstCnt,
                "평균 학습시간" to progressReportResponseItem.data.learningAvgTime,
                "진단일시" to diagnosisResponse.leanDate,
                "진단결과 추천소주제" to diagnosisResponse.stgCd,
                "주제별 학습 완료율" to run {
                    // Entries are joined with ", " and the last one has no trailing separator,
                    // e.g. "A 평균 정답률 80%, 학습완료율50%, B 평균 정답률 70%, 학습완료율40%".
                    var contents = ""
                    themeItems.forEach {
                        contents += "${it.thmaNm} 평균 정답률 ${it.avgCrRate}%, 학습완료율${it.leanRate}%".let { text ->
                            if (it != themeItems.last())
                                "$text, "
                            else
                                text
                        }
                    }
                    contents
                },
                "국가 기준" to run {
                    // Entries are written as name immediately followed by rate, e.g. "A50%, B40%".
                    // The chart's bottom caption text is then appended after a leading space.
                    var contents = ""
                    chartData.forEach {
                        contents += "${it.thmaNm}${it.leanRate}%".let { text ->
                            if (it != chartData.last())
                                "$text, "
                            else
                                text
                        }
                    }
                    " $contents${getParentBinding().textviewChartBottom.text}"
                }
            )
        }
    }

    /**
     *     네트워크 에러 팝업 관련 셋팅
     */
    fun setNetworkErrorPopup() {
        // The EventObserver wrapper is used so each error is shown once. Observation is tied to
        // parentClass's lifecycle.
        throwableMessageLiveData.observe(parentClass, EventObserver {
            parentClass.showApiErrorPopup(it)
        })

        dialogMessageLiveData.observe(parentClass, EventObserver {
            // The dialog is resolved through Koin when an event is handled, not when the observer
            // is registered. The dismiss listener closes that same instance.
            val dialog: CommonDialog by parentClass.inject()
            dialog
                .bindDialogData(message = it, isCancelable = false, singleButtonText = parentClass.getString(R.string.confirm_text))
                .bindButtonListener {
                    dialog.dismiss()
                }
                .show(parentClass.supportFragmentManager, "CommonDialog")
        })
    }

    // 진도보고서 하단 학습 기록 카드뷰와 관련된 함수와 필드들
    fun setHistoryCardView() {
        // Rebuilds the list from scratch on every call. Only ALL starts selected, which matches
        // the initial value of selectedHistoryCardItem.
        historyCardViewList = arrayListOf()
        historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
            isSelected = true
            title = parentClass.baseContext.resources.getString(R.string.NT_04_msg001)
            code = HistoryCardItems.ALL.toString()
        })
        historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
            isSelected = false
            title = parentClass.baseContext.resources.getString(R.string.progress_report_ai_on)
            code = HistoryCardItems.AI_ON.toString()
        })
        historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
            isSelected = false
            title = parentClass.baseContext.resources.getString(R.string.progress_report_ai_off)
            code = HistoryCardItems.AI_OFF.toString()
        })
        historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
            isSelected = false
            title = parentClass.baseContext.resources.getString(R.string.NT_04_msg004)
            code = HistoryCardItems.MathCamera.toString()
        })
        historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
            isSelected = false
            title = parentClass.baseContext.resources.getString(R.string.NT_04_msg005)
            code = HistoryCardItems.Test.toString()
        })

        // School and Home are appended only when the first value of getLmsYn() is true. The list
        // therefore holds 5 or 7 entries, and positions past index 4 exist only in that case.
        if (homeRepository.getLmsYn().first) {
            historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
                isSelected = false
                title = parentClass.baseContext.resources.getString(R.string.NT_04_msg012)
                code = HistoryCardItems.School.toString()
            })
            historyCardViewList.add(DailyTopicGradeNationUIModel().apply {
                isSelected = false
                title = parentClass.baseContext.resources.getString(R.string.NT_04_msg011)
                code = HistoryCardItems.Home.toString()
            })
        }

        // A tap applies the selection and then toggles the card. Since the card is open when an
        // item is tapped, this collapses it.
        val gradeItemClickListener = OnGradeClickListener { position ->
            historyCardViewItemSelected(position)
            changeHistoryCardViewUI()
        }

        getParentBinding().textviewHistoryTitle.text = getHistoryTitle()
        getParentBinding().materialcardviewHistoryTitlelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)

        val contextCont = parentClass.baseContext
        val topLayerAdapter = DailyTopicGradeTitleListViewAdapter(contextCont, historyCardViewList, gradeItemClickListener)
        getParentBinding().listviewHistoryTitleSub.adapter = topLayerAdapter
    }

    /**
     * Topic and Course have titles here but are never added to historyCardViewList by
     * setHistoryCardView.
     */
    fun getHistoryTitle(): String = when (selectedHistoryCardItem) {
        HistoryCardItems.ALL -> parentClass.baseContext.resources.getString(R.string.NT_04_msg001)
        HistoryCardItems.MathCamera -> parentClass.baseContext.resources.getString(R.string.NT_04_msg004)
        HistoryCardItems.Topic -> parentClass.baseContext.resources.getString(R.string.NT_04_msg003)
        HistoryCardItems.Course -> parentClass.baseContext.resources.getString(R.string.NT_04_msg002)
        HistoryCardItems.Test -> parentClass.baseContext.resources.getString(R.string.NT_04_msg005)
        HistoryCardItems.Home -> parentClass.baseContext.resources.getString(R.string.NT_04_msg011)
        HistoryCardItems.School -> parentClass.baseContext.resources.getString(R.string.NT_04_msg012)
        HistoryCardItems.AI_ON -> parentClass.baseContext.resources.getString(R.string.progress_report_ai_on)
        HistoryCardItems.AI_OFF -> parentClass.baseContext.resources.getString(R.string.progress_report_ai_off)
    }
}
