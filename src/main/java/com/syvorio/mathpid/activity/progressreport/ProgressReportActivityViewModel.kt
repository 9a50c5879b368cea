/*
 * Drives a learning progress report screen: initialize binds one activity and its view binding,
 * registers LiveData observers and click handlers, then getDataFromServer starts independent
 * coroutine requests for the status summary, the one-year learning history, the my-class status,
 * the grade-nation list and the AI monthly report. Each successful response is kept in a lateinit
 * field, so a later getDataFromServer call redraws from memory instead of asking again. Picking a
 * grade-nation starts a chain of calls: gradeNationItemSelected, then getDailyTopicAllInfo, then
 * getDailyTopicProgressInfo, then setDailyTopicUI. Several of these paths set isResponseArrived to
 * true, and the XAPI observer and writeLog check for themselves which fields are ready. All
 * requests share one loading flag, one dialog-message stream and one error stream.
 */
package com.syvorio.mathpid.activity.progressreport

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.leveltestresult.model.LevelTestProgress
import com.syvorio.mathpid.activity.progressreport.model.reportAiOnTopic
import com.syvorio.mathpid.activity.progressreport.model.reportProgress
import com.syvorio.mathpid.adapter.DailyTopicGradeTitleListViewAdapter
import com.syvorio.mathpid.adapter.ProgressReportDailyTopicAdapter
import com.syvorio.mathpid.adapter.ProgressReportHistoryAdapter
import com.syvorio.mathpid.adapter.ProgressReportTopicAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityProgressReportBinding
import com.syvorio.mathpid.decoration.DiagnosisTutorialDecoration
import com.syvorio.mathpid.listener.OnGradeClickListener
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel
import com.syvorio.mathpid.model.GradeModel
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.ProgressReportDailyTopicDetailInfoModel
import com.syvorio.mathpid.model.ProgressReportDiagnosisHistoryModel
import com.syvorio.mathpid.model.ProgressReportHistoryUIModel
import com.syvorio.mathpid.model.ProgressReportMonthTopicModel
import com.syvorio.mathpid.model.reportModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.model.response.DailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.propgressreport.ProgressReportDataSourceCo
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.asHourMin
import com.syvorio.mathpid.util.asMinSecV2
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.gradeProgressBackgroundTrackResource
import com.syvorio.mathpid.util.gradeProgressThumbResource
import com.syvorio.mathpid.util.gradeProgressTrackResource
import com.syvorio.mathpid.util.removeAllDecorations
import com.syvorio.mathpid.util.reportProgressThumbResource
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import com.syvorio.mathpid.util.setProgressReportCharacter
import com.syvorio.mathpid.util.setReportProgressDownArrowResource
import com.syvorio.mathpid.util.setTextCharacterBackground
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The view model keeps no data of its own until initialize has run. Every method reads
 * parentBinding or parentClass without a check, so the activity must call initialize before any
 * other member is used.
 */
@Suppress("PrivatePropertyName")
class ProgressReportActivityViewModel(
    private val progressReportDataSource: ProgressReportDataSourceCo,
    val homeRepository: HomeRepositoryCo,
    // 일일과제 진도율 상황
    private val dailyTopicDataSource: DailyTopicDataSourceCo
) : BaseViewModel() {
    /**
     * Assigned only in initialize. Every UI method writes straight into this binding, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parentBinding: ActivityProgressReportBinding



    /**
     * Must be assigned before any method here is called, because nearly all of them read it or its
     * binding.
     * Its class name is sent as the first log field, so it must be assigned before the observer
     * sees true.
     */
    lateinit var parentClass: ProgressReportActivity


    /**
     * Every request posts true before it starts and false when it ends or fails; setLoadingUI
     * turns this into the visibility of viewLoading. It is a single flag, not a counter, so when
     * requests overlap, whichever posts last decides whether the overlay shows.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()


    /**
     * Filled only by getMbrInfo from homeRepository.memberInfo. Its aiYn picks the AI-on or AI-off
     * layouts and the XAPI path, and its currNatnCd picks the grade labels.
     * setGradeProgressListData, setNationData and the history tab read it with !!, so they need it
     * set.
     */
    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val mbrInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _mbrInfoLiveData


    /**
     * Created in setAiOnData. setAiProgressReportUI calls updateList on it, so setAiOnData has to
     * assign it before any AI report is drawn.
     */
    lateinit var progressReportTopicAdapter: ProgressReportTopicAdapter

    /**
     * Row height of the grade dropdown, measured once on the first expansion and reused after
     * that. It stays null until the list has been laid out at least once.
     */
    private var cardviewHeight: Int? = null

    private var isPurchasePopupShow = false

    /**
     * Created by moveProgressBarAtFirst once the status response arrives. The back button cancels
     * it only if it was ever created, so leaving before the status arrives skips the cancel.
     */
    lateinit var timer: Timer


    /**
     * My-class response. Because it is initialized, the next getDataFromServer call redraws from
     * this value without asking the server again.
     */
    lateinit var dailyCourseItems: ProgressReportMyClassResponseModel
    /**
     * Set only inside setDailyTopicUI, after the guard there has passed.
     */
    lateinit var dailyTopicItems: ProgressReportDailyTopicResponseModel
    /**
     * AI monthly report. getAiProgressReport and setAiOnData render it again from here once it has
     * been set.
     */
    lateinit var progressAiReportItem: ProgressAiReportResponseModel

    // true: status / false: history
    private var isStatusSelected = true

    // 1. 선택한 학년국가
    private var selectedGradeNation = ""

    /**
     * Survives repeated getDataFromServer calls, so the history tab can re-select the same
     * category by its code. It starts as ALL.
     */
    private var selectedHistoryCardItem = HistoryCardItems.ALL

    private var productDetails: List<ProductDetails> = emptyList()


    /**
     * Carries the server msg for any response whose code is not S000000. Wrapping it in Event lets
     * the EventObserver in setNetworkErrorPopup handle each message once, even after the observer
     * is registered again.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData


    /**
     * Carries the text of a caught exception. A null exception message becomes the four-letter
     * text "null" through toString().
     */
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData


    /**
     * Status summary. Whether it is initialized decides if getDataFromServer asks again. The XAPI
     * observer and writeLog both need it before they act.
     */
    lateinit var progressReportResponseItem: ProgressReportResponseModel

    /**
     * Root topic list from getDailyTopicAllInfo. setDailyTopicUI builds up to eight base theme
     * rows from its first entries, so it must be set before that method runs.
     */
    lateinit var dailyTopicTotalItem: DailyTopicResponseModel

    /**
     * Rebuilt from scratch on each setDailyTopicUI call. It supplies the topic cards, the XAPI
     * theme slots and the log text.
     */
    lateinit var themeItems: ArrayList<ProgressReportDailyTopicDetailInfoModel> // 테마 목록 표시 데이터


    /**
     * Grade-nation response. Once set, a later getDataFromServer call passes it straight to
     * setGradeNation.
     */
    lateinit var gradeNationResponseItem: DailyTopicGradeNationResponseModel


    /**
     * History categories built by setHistoryCardView. Each entry's code holds an enum name as
     * text, and historyCardViewItemSelected matches that text to choose a filter.
     */
    lateinit var historyCardViewList: ArrayList<DailyTopicGradeNationUIModel> // 테마 세부 목록 표시될 데이터 (!)

    /**
     * The last DGNS entry that setDiagnosisUI finds in server order. If the history holds no such
     * entry, it stays unset and the XAPI observer never sends.
     */
    lateinit var diagnosisResponse: ProgressReportDiagnosisHistoryModel

    /**
     * One year of learning history. Whether it is initialized decides if getDataFromServer asks
     * again or just redraws.
     */
    lateinit var totalHistoryResultItem: ProgressReportDiagnosisResponseModel

    /**
     * One UI row per grade-nation from the server. isSelected is true only for the code that
     * matched selectedGradeNation when the list was built.
     */
    lateinit var gradeNationList: ArrayList<DailyTopicGradeNationUIModel> // 학년(국가) 표시될 데이터 (!)
    /**
     * Grade progress rows for the chart. setDailyTopicUI merges its rows by eduCursCd and rebuilds
     * the list on every call.
     */
    lateinit var chartData: ArrayList<ProgressReportDailyTopicDetailInfoModel> // 차트 그래프 이전 데이터

    /**
     * Only ever set to true, by the status, my-class, diagnosis and daily-topic paths. LiveData
     * dispatches each setValue even when the value does not change, so observers run after every
     * arrival and must check on their own whether the data they need is there. For example, if the
     * status arrives first, the XAPI observer returns early because themeItems is not set yet, and
     * it sends later when setDailyTopicUI sets the flag again.
     */
    private var isResponseArrived =  MutableLiveData<Boolean>() // 서버 응답 완료 여부

    /**
     * Top-level log map filled at the end of setDailyTopicUI. It holds the four maps below by
     * reference, so later writes to them show through.
     */
    private var progressReportLoadingEventValues: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Written by setStatusUI with the raw values, zeros included.
     */
    private var progressReportLoadingEventValues_total_data: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Overwritten for each DGNS entry in setDiagnosisUI, so it ends with the last entry's values.
     */
    private var progressReportLoadingEventValues_diagnosis: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Cleared and rebuilt with one map per theme on each setDailyTopicUI call.
     */
    private var progressReportLoadingEventValues_topic: ArrayList<Map<String, String>> = arrayListOf()
    /**
     * Country name, chart rows and the chart sentence, written in setDailyTopicUI.
     */
    private var progressReportLoadingEventValues_country: MutableMap<String, Any?> = mutableMapOf()

    // Sends the progress report log to XAPI once all report data is loaded, then unregisters itself.
    // Members with AI learning enabled are not logged.
    private val xapiSendingObserver = Observer<Boolean> {
        // False never reaches this code in practice, because the flag is only ever set to true.
        if (it) {

            // All three data sets load separately, so whichever arrival sets the flag last is the
            // one that leads to the send.
            if (this::progressReportResponseItem.isInitialized && this::themeItems.isInitialized && this::diagnosisResponse.isInitialized) {
                if (mbrInfoLiveData.value?.aiYn == "Y") {
                    return@Observer
                }

                // diagnosisResponse is the receiver inside this block, so this.thmaCd below is the
                // diagnosis's theme code. The theme name is "NA" when no theme row has that code.
                diagnosisResponse?.run {
                    val themeName = themeItems.find { it.thmaCd == this.thmaCd }?.thmaNm
                    // Argument order: activity class name, diagnosis theme name, learning days,
                    // time, correct count, average time, then the average correct rate and
                    // completion rate of the theme with the highest leanRate (maxBy returns the
                    // first on a tie), the grade-nation code, and fifteen per-theme completion
                    // slots. For example, with three themes, slots four to fifteen are "NA".
                    XAPI.REP_000(
                        parentClass.javaClass.name,
                        themeName ?: "NA",
                        progressReportResponseItem.data.learningDay.toString(),
                        progressReportResponseItem.data.learningTime.toString(),
                        progressReportResponseItem.data.cransrQstCt.toString(),
                        progressReportResponseItem.data.learningAvgTime.toString(),
                        themeItems.maxBy { it.leanRate }.avgCrRate.toString(),
                        themeItems.maxBy { it.leanRate }.leanRate.toString(),
                        selectedGradeNation,
                        themeItems.getOrNull(0)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(1)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(2)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(3)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(4)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(5)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(6)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(7)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(8)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(9)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(10)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(11)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(12)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(13)?.leanRate?.toString() ?: "NA",
                        themeItems.getOrNull(14)?.leanRate?.toString() ?: "NA"
                    )

                    // Removing the observer makes the report go out once per registration; only
                    // another sendXApiLog call would send again.
                    removeXapiLogObserver()
                }
            }
        }
    }


    /**
     * Order matters here: the binding and activity are stored first because every later call reads
     * them. getMbrInfo runs before changeTabView and getDataFromServer because both read member
     * info. setHistoryCardView runs before getDataFromServer because history selection indexes
     * into historyCardViewList. showHideNoStudyRecord(true) keeps the empty state visible until
     * the status response hides it.
     */
    fun initialize(binding: ActivityProgressReportBinding, parentActivity: ProgressReportActivity)
    {
        this.parentBinding = binding
        this.parentClass = parentActivity
        // The timer is cancelled before finishing, so its task stops posting runnables to an
        // activity that is closing.
        parentBinding.progressReportHeaderView.backBtnImageView.setOnClickListener{
            if (::timer.isInitialized) timer.cancel()
            parentClass?.Finished()
        }
        // The loading observer is registered first so the requests started below already drive the
        // overlay.
        setLoadingUI()
        getMbrInfo()
        setNetworkErrorPopup()
        setStatusTitleUI(StatusType.CUMULATE)
        setHistoryCardView()
        setNavigationText()
        setThemeToUI()
        setViewEvent()
        changeTabView()
        showHideNoStudyRecord(true)
        getDataFromServer()
        showHideScrollButton(false)
        writeLog()
        sendXApiLog()
        setAiOnData()
    }


    /**
     * Called by the observer itself after a successful send.
     */
    fun removeXapiLogObserver(){
        isResponseArrived.removeObserver(xapiSendingObserver)
    }

    /**
     * Tied to the activity lifecycle, so LiveData delivers only while the activity is at least
     * started and drops the observer when it is destroyed.
     */
    fun sendXApiLog(){
        isResponseArrived.observe(parentClass,xapiSendingObserver)
    }



    /**
     * Called after the AI report request for members whose aiYn is "Y", even when the response
     * code was not success. If no AI report is stored, every field falls back to "NA". Report
     * index 0 feeds the this* fields and index 1 the last* fields.
     */
    private fun sendXApiLogForAIOn()
    {
        val reports = if (::progressAiReportItem.isInitialized) this.progressAiReportItem.data else null
        val cumulateAsses: reportModel? = reports?.report?.getOrNull(1)
        val weeksAsses: reportModel? = reports?.report?.getOrNull(0)

        // Course names come from nationCurs by matching lastCursCd. thisPoint uses index 0's code
        // and lastPoint uses index 1's, and a name is "NA" when no course matches.
        val lastCurseOfCumulate = reports?.nationCurs?.firstOrNull { it.cursCd == weeksAsses?.lastCursCd }?.cursNm ?: "NA"
        val lastCurseOfWeek = reports?.nationCurs?.firstOrNull { it.cursCd == cumulateAsses?.lastCursCd }?.cursNm ?: "NA"

        // Up to fifteen theme completion rates are sent per report, in list order; missing
        // positions become "NA".
        XAPI.REP_002(
            parentClass.javaClass.name,
            parentClass.localClassName,
            nickNm = mbrInfoLiveData.value?.mbrNm ?: "NA", //회원이름

            thisPoint = lastCurseOfCumulate,
            lastPoint = lastCurseOfWeek,

            sumDate = reports?.learningDay ?: "NA",//누적 학습일수
            sumTime = reports?.learningTime ?: "NA",//누적 공부시간

            thisAnswer = weeksAsses?.avgCransrRt?: "NA",
            thisSpeed = weeksAsses?.avgMbrSped?: "NA",
            thisAccuracy = weeksAsses?.avgAcrcyRt?: "NA",

            lastAnswer = cumulateAsses?.avgCransrRt?: "NA",
            lastSpeed = cumulateAsses?.avgMbrSped ?: "NA",
            lastAccuracy = cumulateAsses?.avgAcrcyRt?: "NA",


            thisUnder01 = weeksAsses?.thmaList?.getOrNull(0)?.learningCompRt?: "NA",
            thisUnder02 = weeksAsses?.thmaList?.getOrNull(1)?.learningCompRt?: "NA",
            thisUnder03 = weeksAsses?.thmaList?.getOrNull(2)?.learningCompRt?: "NA",
            thisUnder04 = weeksAsses?.thmaList?.getOrNull(3)?.learningCompRt?: "NA",
            thisUnder05 = weeksAsses?.thmaList?.getOrNull(4)?.learningCompRt?: "NA",
            thisUnder06 = weeksAsses?.thmaList?.getOrNull(5)?.learningCompRt?: "NA",
            thisUnder07 = weeksAsses?.thmaList?.getOrNull(6)?.learningCompRt?: "NA",
            thisUnder08 = weeksAsses?.thmaList?.getOrNull(7)?.learningCompRt?: "NA",
            thisUnder09 = weeksAsses?.thmaList?.getOrNull(8)?.learningCompRt?: "NA",
            thisUnder10 = weeksAsses?.thmaList?.getOrNull(9)?.learningCompRt?: "NA",
            thisUnder11 = weeksAsses?.thmaList?.getOrNull(10)?.learningCompRt?: "NA",
            thisUnder12 = weeksAsses?.thmaList?.getOrNull(11)?.learningCompRt?: "NA",
            thisUnder13 = weeksAsses?.thmaList?.getOrNull(12)?.learningCompRt?: "NA",
            thisUnder14 = weeksAsses?.thmaList?.getOrNull(13)?.learningCompRt?: "NA",
            thisUnder15 = weeksAsses?.thmaList?.getOrNull(14)?.learningCompRt?: "NA",
            lastUnder01 = cumulateAsses?.thmaList?.getOrNull(0)?.learningCompRt?: "NA",
            lastUnder02 = cumulateAsses?.thmaList?.getOrNull(1)?.learningCompRt?: "NA",
            lastUnder03 = cumulateAsses?.thmaList?.getOrNull(2)?.learningCompRt?: "NA",
            lastUnder04 = cumulateAsses?.thmaList?.getOrNull(3)?.learningCompRt?: "NA",
            lastUnder05 = cumulateAsses?.thmaList?.getOrNull(4)?.learningCompRt?: "NA",
            lastUnder06 = cumulateAsses?.thmaList?.getOrNull(5)?.learningCompRt?: "NA",
            lastUnder07 = cumulateAsses?.thmaList?.getOrNull(6)?.learningCompRt?: "NA",
            lastUnder08 = cumulateAsses?.thmaList?.getOrNull(7)?.learningCompRt?: "NA",
            lastUnder09 = cumulateAsses?.thmaList?.getOrNull(8)?.learningCompRt?: "NA",
            lastUnder10 = cumulateAsses?.thmaList?.getOrNull(9)?.learningCompRt?: "NA",
            lastUnder11 = cumulateAsses?.thmaList?.getOrNull(10)?.learningCompRt?: "NA",
            lastUnder12 = cumulateAsses?.thmaList?.getOrNull(11)?.learningCompRt?: "NA",
            lastUnder13 = cumulateAsses?.thmaList?.getOrNull(12)?.learningCompRt?: "NA",
            lastUnder14 = cumulateAsses?.thmaList?.getOrNull(13)?.learningCompRt?: "NA",
            lastUnder15 = cumulateAsses?.thmaList?.getOrNull(14)?.learningCompRt?: "NA",

        )
    }

    // 자기 주도 학습이 없는 경우 화면에 출력
    fun showHideNoStudyRecord(isNeedToShow: Boolean) {
        // Showing the empty state also hides the scroll buttons, since there is nothing to scroll
        // through.
        if (isNeedToShow) {
            parentBinding.layoutNoStatus.visibility = View.VISIBLE
            showHideScrollButton(false)
        } else
            parentBinding.layoutNoStatus.visibility = View.GONE
    }

    fun changeGradeCardViewUI() {
        // Toggles the grade dropdown. Visibility of the sub card is the only state, so each click
        // flips it.
        if (parentBinding.materialcardviewDailyTopicGradesub.visibility == View.VISIBLE) {
            parentBinding.materialcardviewDailyTopicGradesub.visibility = View.GONE
            parentBinding.materialcardviewDailyTopicGradelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)
            // The arrow rotates back to 0 degrees on collapse and to 180 on expand, over 300 ms.
            parentBinding.imageviewDailyTopicGradeTitleCardview.animate().setDuration(300L).rotation(0f)
        } else {
            parentBinding.materialcardviewDailyTopicGradesub.visibility = View.VISIBLE
            parentBinding.materialcardviewDailyTopicGradelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_expanded)
            parentBinding.imageviewDailyTopicGradeTitleCardview.animate().setDuration(300L).rotation(180f)

            // The height is set after layout because the row height is only known once the list
            // has been measured. Before the grade-nation list exists, nothing is resized.
            parentBinding.listviewDailyTopicGradeTitle.post {
                if (!::gradeNationList.isInitialized) return@post
                if (cardviewHeight == null) {
                    // The first measured height plus 2 px becomes the row height. For example, a
                    // first height of 48 gives 50, and four grade entries then make the list 200
                    // px tall.
                    cardviewHeight = parentBinding.listviewDailyTopicGradeTitle.height + 2
                }
                val height = cardviewHeight!! * gradeNationList.size

                // The height is written and the list redrawn only when it changed, so repeated
                // expansions do not force another layout.
                if (height != parentBinding.listviewDailyTopicGradeTitle.layoutParams.height) {
                    parentBinding.listviewDailyTopicGradeTitle.layoutParams.height = height
                    parentBinding.listviewDailyTopicGradeTitle.invalidateViews()
                }
            }
        }
    }

    /**
     * Same toggle for the history category dropdown. Unlike the grade list, its height is left as
     * it is.
     */
    fun changeHistoryCardViewUI() {
        if (parentBinding.materialcardviewHistoryTitleSub.visibility == View.VISIBLE) {
            parentBinding.materialcardviewHistoryTitleSub.visibility = View.GONE
            parentBinding.materialcardviewHistoryTitlelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)
            parentBinding.imageviewHistoryTitleCardview.animate().setDuration(300L).rotation(0f)
        } else {
            parentBinding.materialcardviewHistoryTitleSub.visibility = View.VISIBLE
            parentBinding.materialcardviewHistoryTitleSub.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_sub_expanded)
            parentBinding.materialcardviewHistoryTitlelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_expanded)
            parentBinding.imageviewHistoryTitleCardview.animate().setDuration(300L).rotation(180f)
        }
    }

    // 로딩이 끝났을 때 로그용 자료 구성
    fun writeLog() {
        // Registers a second observer on the arrival flag. It stays silent until the arrival flag
        // is true, the status, diagnosis, theme and chart data are all set, and the status data is
        // non-null.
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
                    // Joins every theme as "name, average correct rate, completion rate" with ", "
                    // between entries and nothing after the last one.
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
                    // The chart part starts with a space and ends with the chart sentence from
                    // textviewChartBottom, appended with no separator.
                    var contents = ""
                    chartData.forEach {
                        contents += "${it.thmaNm}${it.leanRate}%".let { text ->
                            if (it != chartData.last())
                                "$text, "
                            else
                                text
                        }
                    }
                    " $contents${parentBinding.textviewChartBottom.text}"
                }
            )
        }
    }

    /**
     *     네트워크 에러 팝업 관련 셋팅
     */
    fun setNetworkErrorPopup() {
        // Registered once per call, bound to the activity lifecycle. Exception text goes to the
        // activity's own API error popup.
        throwableMessageLiveData.observe(parentClass, EventObserver {
            parentClass.showApiErrorPopup(it)
        })

        dialogMessageLiveData.observe(parentClass, EventObserver {
            // The dialog is obtained through Koin injection from the activity for each message. It
            // cannot be cancelled by tapping outside, and its only button dismisses it.
            val dialog: CommonDialog by parentClass.inject()
            dialog
                .bindDialogData(message = it, rightBtnText = parentClass.getString(R.string.confirm_text)).apply { isCancelable = false }
                .bindButtonListener {
                    dialog.dismiss()
                }
                .show(parentClass.supportFragmentManager, "CommonDialog")
        })
    }

    // 진도보고서 하단 학습 기록 카드뷰와 관련된 함수와 필드들
    fun setHistoryCardView() {
        // Rebuilt on every call. ALL comes first and is the only entry marked selected. The AI-on,
        // AI-off, camera and test entries follow.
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

        // The first value of the LMS pair gates the School and Home entries, so without LMS the
        // list has five entries and with it seven.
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

        // A tap first applies the filter and then collapses the dropdown.
        val gradeItemClickListener = OnGradeClickListener { position ->
            historyCardViewItemSelected(position)
            changeHistoryCardViewUI()
        }

        // The header shows the title of the current selection, which is ALL on the first call.
        parentBinding.textviewHistoryTitle.text = getHistoryTitle()
        parentBinding.materialcardviewHistoryTitlelist.setBackgroundResource(R.drawable.bg_daily_topic_grade_cardview_collapsed)

        val contextCont = parentClass.baseContext
        val topLayerAdapter = DailyTopicGradeTitleListViewAdapter(contextCont, historyCardViewList, gradeItemClickListener)
        parentBinding.listviewHistoryTitleSub.adapter = topLayerAdapter
    }

    /**
     * As a when expression with no else branch, it must cover every HistoryCardItems value, so
     * adding a value to the enum needs a branch here.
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

    /**
     * Five independent parts follow. Each either starts a request or, when its response is already
     * stored, redraws from memory. The requests run concurrently on viewModelScope, so their
     * responses can arrive in any order.
     */
    fun getDataFromServer() {

        if (!this::progressReportResponseItem.isInitialized) {

            viewModelScope.launch {

                try {
                    _loadingLiveData.postValue(true)

                    // Status summary request. It runs only the first time, while no status
                    // response is stored.
                    val result = progressReportDataSource.getStatusInfoV2()

                    if ("S000000" == result.code) {

                        progressReportResponseItem = result

                        // The flag is set before the UI is updated, so observers can already act
                        // on the stored response.
                        isResponseArrived.value = true

                        if (progressReportResponseItem != null && progressReportResponseItem.data != null) {
                            // Starts the 15 ms progress-bar timer.
                            moveProgressBarAtFirst()
                        }

                        parentClass.traceStart("_상단 학습일수 등 상태 UI")
                        setStatusUI()
                        showHideNoStudyRecord(false)
                        parentClass.traceStop("_상단 학습일수 등 상태 UI")
                    } else {
                        // A non-success code leaves the field unset, so the next getDataFromServer
                        // call asks again.
                        _dialogMessageLiveData.value = (Event(result.msg))
                    }
                    _loadingLiveData.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Any exception, including one from the UI code above, ends up in the error
                    // popup.
                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }
            }
        } else {
            // Cached path: redraw the status and hide the empty state.
            setStatusUI()
            showHideNoStudyRecord(false)
        }

        if (!this::totalHistoryResultItem.isInitialized) { // 학습 이력

            // The common info is fetched and passed on, but the history range and filters are
            // worked out inside callHistoryDataTask.
            val lrnCmnInfo = homeRepository.getLrnCmnInfo()
            callHistoryDataTask(lrnCmnInfo)
        } else {
            setDiagnosisUI()
            // Re-selects the previous category by code. If it is missing from the current list,
            // indexOfFirst gives -1 and max turns that into 0, the ALL entry; for example, School
            // selected while LMS is now off.
            val index = historyCardViewList.indexOfFirst {
                it.code == selectedHistoryCardItem.toString()
            }
            historyCardViewItemSelected(max(index, 0))
        }

        if (!this::dailyCourseItems.isInitialized) { // 나의 반

            viewModelScope.launch {

                try {
                    _loadingLiveData.postValue(true)

                    // With no member info, an empty nation code is sent.
                    val currNatnCd = mbrInfoLiveData.value?.currNatnCd ?: ""
                    val result = progressReportDataSource.getMyClassStatusInfo(CommonUtil.getLangCd(), currNatnCd)

                    if ("S000000" == result.code) {

                        dailyCourseItems = result
                        setDailyCourseUI(result)

                        // Raises the arrival flag as well, which lets waiting observers check
                        // their data again.
                        isResponseArrived.value = true
                    } else {
                        _dialogMessageLiveData.value = Event(result.msg)
                    }
                    _loadingLiveData.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()

                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }


            }
        } else {
            setDailyCourseUI(dailyCourseItems)
        }

        if (!this::gradeNationResponseItem.isInitialized) {

            viewModelScope.launch {

                try {
                    _loadingLiveData.postValue(true)

                    val result =
                        dailyTopicDataSource.getDailyTopicGradeNationList(CommonUtil.getLangCd())!!

                    if ("S000000" == result.code) {

                        gradeNationResponseItem = result
                        // Setting the grade-nation list also selects an entry, which starts the
                        // daily-topic request chain.
                        setGradeNation(result)
                    } else
                        _dialogMessageLiveData.value = Event(result.msg)

                    _loadingLiveData.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()

                    _throwableMessageLiveData.postValue(Event(e.message.toString()))

                    _loadingLiveData.postValue(false)
                }


            }

        } else {
            setGradeNation(gradeNationResponseItem)
        }

        // Always called. It decides for itself whether to fetch or redraw.
        getAiProgressReport()
    }


    /**
     * 전체 학습이력
     * */
    private fun callHistoryDataTask(lrnCmnIn: LrnCmnInfoModel) {
        // The student serial is sent only when LMS is enabled and class info exists; otherwise
        // null is passed.
        var stdntSno: String? = null

        val lmsClassInfo = homeRepository.getLmsClassInfo()
        if (homeRepository.getLmsYn().first && null != lmsClassInfo) { // Pair<사용 여부 , 등록 회원 정보>
            stdntSno = lmsClassInfo.stdntSno
        }

        // Dates are formatted as eight digits, year then month then day. No locale is given, so
        // the default locale is used.
        val simpleFormat = SimpleDateFormat("yyyyMMdd")

        // From one year ago until today
        var date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.YEAR, -1)
        // The range runs from the same day one year earlier up to today.
        date = cal.time

        viewModelScope.launch {

            try {
                _loadingLiveData.postValue(true)

                val result = progressReportDataSource.getHistoryInfoV3(
                    CommonUtil.getLangCd(),
                    simpleFormat.format(date),
                    simpleFormat.format(Date()), "",
                    stdntSno
                )

                if ("S000000" == result.code) {
                    totalHistoryResultItem = result
                    setDiagnosisUI()
                    // A fresh load always resets the filter to the first entry, ALL.
                    historyCardViewItemSelected(0)
                } else _dialogMessageLiveData.value = Event(result.msg)

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()

                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getAiProgressReport() {
        // Cached path: redraw the stored AI report without a request.
        if(this::progressAiReportItem.isInitialized) {
            setAiProgressReportUI(progressAiReportItem)
        } else {
            viewModelScope.launch {
                try {
                    _loadingLiveData.postValue(true)
                    val progressReportInfo = progressReportDataSource.getStatusReportInfo(CommonUtil.getLangCd())
                    if("S000000" == progressReportInfo.code) {
                        progressAiReportItem = progressReportInfo
                        setAiProgressReportUI(progressReportInfo)
                    } else {
                        // 성공이 아닌 모든 경우는 다이얼로그 알럿 메세지 처리 메인 액티비티 덮고 노출
                        _dialogMessageLiveData.value = Event(progressReportInfo.msg)
                    }
                    // The AI-on XAPI log is sent after either outcome of the code check.
                    if("Y" == _mbrInfoLiveData.value?.aiYn) {
                        sendXApiLogForAIOn()
                    }
                    _loadingLiveData.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * Always asks the server again, using the grade-nation currently selected; nothing is cached
     * here.
     */
    fun getDailyTopicProgressInfo() {
        viewModelScope.launch{
            try {
                _loadingLiveData.postValue(true)
                val progressDailyTopicInfo = progressReportDataSource.getDailyTopicInfoV2(CommonUtil.getLangCd(), selectedGradeNation)
                if("S000000" == progressDailyTopicInfo.code) {
                    // The response goes straight to setDailyTopicUI, which stores it only if its
                    // guard passes.
                    setDailyTopicUI(progressDailyTopicInfo) // 8개 카드 초기화 포함
                } else {
                    // 성공이 아닌 모든 경우는 다이얼로그 알럿 메세지 처리 메인 액티비티 덮고 노출
                    _dialogMessageLiveData.value = Event(progressDailyTopicInfo.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun setDailyTopicUI(item: ProgressReportDailyTopicResponseModel) {
        // Runs only when the root topic list has at least one entry and the response carries theme
        // data. dailyTopicTotalItem is lateinit, so this must follow getDailyTopicAllInfo. When
        // the guard fails, nothing changes and the arrival flag is not raised.
        if(dailyTopicTotalItem?.data != null && dailyTopicTotalItem?.data!!.count() > 0 && item.data != null && item.data.thmaLeanInfo != null) {
            dailyTopicItems = item
            parentClass.traceStart("_주제학습 항목 UI_fix")
            parentClass.traceStart("_학년별 학습 진행상황 차트 UI_fix")

            var mostNm = ""
            var mostRate = 0
            var avgCrRate = 0
            var gradeMostNm = ""
            var gradeMostRate = 0

            themeItems = arrayListOf()

            // Last index to take: at most 7, never past the end of the list
            val endItemCnt = if(dailyTopicTotalItem?.data!!.count() < 8) dailyTopicTotalItem?.data!!.count() - 1 else 7

            // For example, a root list of 5 entries gives indices 0 to 4, and a list of 12 gives 0
            // to 7, so at most eight base rows.
            for (i in 0..endItemCnt) {
                val item = dailyTopicTotalItem?.data!![i]
                item?.let {
                    // Base rows start with zero counts and rates and empty strings in the last two
                    // fields, so topics with no progress still appear at 0%.
                    themeItems.add(ProgressReportDailyTopicDetailInfoModel(item.thmaCd, item.thmaNm, 0, 0, 0, 0, "", ""))
                }
            }

            if(item.data.thmaLeanInfo != null && item.data.thmaLeanInfo.isNotEmpty()) {
                for (item in item.data.thmaLeanInfo) {
                    // A progress item updates a base row only when both name and code match.
                    // Unmatched items are appended, so themeItems can grow past eight.
                    val itemTemp = themeItems.firstOrNull { it.thmaNm == item.thmaNm && it.thmaCd == item.thmaCd }
                    itemTemp?.let {
                        it.totCnt = item.totCnt
                        it.leanCnt = item.leanCnt
                        it.leanRate = item.leanRate
                        it.avgCrRate = item.avgCrRate
                    }?: themeItems.add(item)

                    // The strict greater-than keeps the first of equal maxima. If every rate is 0,
                    // the sentence gets an empty subject and 0%.
                    if(item.leanRate > mostRate) {
                        mostNm = item.thmaNm
                        mostRate = item.leanRate
                        avgCrRate = item.avgCrRate
                    }
                }
            }

            chartData = arrayListOf()

            if(item.data.gradeLeanInfo != null && item.data.gradeLeanInfo.isNotEmpty()) {
                val chartTemp = item.data.gradeLeanInfo
                for (item in chartTemp) {
                    // The "most" grade is chosen from single items before merging, so for example
                    // with G1 at 30 and 20 and G2 at 40, the chart shows G1 at 50 and G2 at 40,
                    // but the text names G2 at 40.
                    if(item.leanRate > gradeMostRate) {
                        gradeMostNm = item.unitCdNm
                        gradeMostRate = item.leanRate
                    }
                    // A row matches when its eduCursCd contains the new item's code as a
                    // substring. Matching items add their leanRate to the first matching row;
                    // otherwise a new row is created that carries the item's own code.
                    val itemTemp = chartData.filter {
                        it.eduCursCd.contains(item.eduCursCd)
                    }
                    if(itemTemp.count() > 0) {
                        itemTemp[0].leanRate += item.leanRate
                    }
                    else {
                        chartData.add(ProgressReportDailyTopicDetailInfoModel("", item.unitCdNm, 0, 0, item.leanRate, 0, item.eduCursCd, ""))
                    }
                }
            }

            // Both sentences read the grade title and learner name from the screen and repository,
            // so the grade title must already have been set by gradeNationItemSelected.
            setDailyTopicReportTextUI(mostNm, mostRate, avgCrRate)
            setDailyTopicChartTextUI(gradeMostNm, gradeMostRate.toString())

            // The topic log list is rebuilt so that repeated calls do not pile up old entries.
            progressReportLoadingEventValues_topic.clear()
            for (item in themeItems) {
                progressReportLoadingEventValues_topic.add(mutableMapOf("학습완료율" to item.leanRate.toString(),"평균정답률" to item.avgCrRate.toString(),"소주제코드" to item.thmaCd,"소주제이름" to item.thmaNm))
            }

            // Codes other than the four listed leave the country name empty.
            val country = when(selectedGradeNation.lowercase()){
                "kr" -> "한국"
                "gb" -> "영국"
                "us" -> "미국"
                "in" -> "인도"
                else -> ""
            }

            val chartItemResult = ArrayList<String>()

            for (item in chartData) {
                chartItemResult.add("${item.thmaNm} ${item.leanRate}%")
            }

            progressReportLoadingEventValues_country.put("국가",country)
            progressReportLoadingEventValues_country.put("국가별 진행상황 데이터",chartItemResult)
            // This is read after setDailyTopicChartTextUI above, so it holds the new sentence.
            progressReportLoadingEventValues_country.put("결과",parentBinding.textviewChartBottom.text.toString())

            // The sub maps are stored by reference, so their later updates also show up in this
            // map.
            progressReportLoadingEventValues.put("소스화면",parentClass.localClassName)
            progressReportLoadingEventValues.put("누적학습데이터",progressReportLoadingEventValues_total_data)
            progressReportLoadingEventValues.put("진단데이터",progressReportLoadingEventValues_diagnosis)
            progressReportLoadingEventValues.put("주제학습데이터",progressReportLoadingEventValues_topic)
            progressReportLoadingEventValues.put("학년학습 국가정보",progressReportLoadingEventValues_country)

            // 리사이클러 뷰 init
            val dailyTopicAdapter = ProgressReportDailyTopicAdapter(themeItems, this)
            // Decorations are removed before one is added, so repeated calls do not stack extra 20
            // dp gaps.
            parentBinding.recyclerviewDailyTopic.run {
                adapter = dailyTopicAdapter
                removeAllDecorations()
                layoutManager = LinearLayoutManager(parentClass.baseContext)
                addItemDecoration(
                    DiagnosisTutorialDecoration(
                        CommonUtil.convertDpToPx(
                            parentClass.baseContext,
                            20
                        )
                    )
                )   // Gap Deco
            }
            dailyTopicAdapter.notifyDataSetChanged()

            // 리사이클러 뷰 init
            val chartAdapter = ProgressReportDailyTopicAdapter(chartData, this, false)
            parentBinding.recyclerviewChart.run {
                adapter = chartAdapter
                layoutManager = LinearLayoutManager(parentClass.baseContext)
                removeAllDecorations()
                addItemDecoration(
                    DiagnosisTutorialDecoration(
                        CommonUtil.convertDpToPx(
                            parentClass.baseContext,
                            20
                        )
                    )
                )   // Gap Deco
            }

            // Raises the arrival flag so the XAPI observer can send once the theme data exists.
            isResponseArrived.value = true
            parentClass.traceStop("_주제학습 항목 UI_fix")
            parentClass.traceStop("_학년별 학습 진행상황 차트 UI_fix")
        }
    }

    /**
     * 3. 학년별 일일과제 진도율 _ 텍스트 설정
     * @param subject (String) -> 과목명
     * @param percent (String) -> 일일과제 진도율
     */
    fun setDailyTopicChartTextUI(subject: String, percent: String) {

        // Builds the grade-chart sentence for EN and KO only; for any other language the text is
        // just the name prefix. Each highlight covers the first occurrence of its piece, so if the
        // same text appears earlier (for example a percent that also occurs in the grade title),
        // the earlier occurrence is styled.
        var result = ""
        val gradeStr = parentBinding.textviewDailyTopicGradeGradeTitle.text.toString()
        val contents: String? = homeRepository.getLearnerNameDirectly(
            homeRepository.learnerId
        )

        // A missing or empty learner name leaves no prefix; otherwise the name is followed by a
        // resource word.
        if (contents.isNullOrEmpty()) {
            result = ""
        } else {
            result = "$contents ${
                parentClass.baseContext.resources.getText(R.string.progress_report_dailycourse_student)
            }"
        }

        // 해외공통 - 영어만 처리.
        if (CommonUtil.langCd == "EN") {
            result = "$result has completed $subject progress at $percent% according to $gradeStr."
        }

        if (CommonUtil.langCd == "KO") {
            result = "$result ${gradeStr}${parentClass.baseContext.resources.getString(R.string.progress_report_dailytopic_chart_nation)}"
            result =
                "$result $subject ${parentClass.baseContext.resources.getString(R.string.progress_report_dailytopic_chart_process)}"
            result =
                "$result $percent% ${parentClass.baseContext.resources.getString(R.string.progress_report_dailytopic_chart_finish)}"
        }

        // The grade title, subject and percent each get bold text plus the text colour.
        val targetString: String = result
        val subjectStartIndex = targetString.indexOf(subject)
        val chartPercentStartIndex = targetString.indexOf(percent)
        val gradeStartIndex = targetString.indexOf(gradeStr)

        val spannableString = SpannableStringBuilder()
        spannableString.append(targetString)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), gradeStartIndex, gradeStartIndex + gradeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            gradeStartIndex, gradeStartIndex + gradeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), subjectStartIndex, subjectStartIndex + subject.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            subjectStartIndex, subjectStartIndex + subject.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), chartPercentStartIndex,
            chartPercentStartIndex + percent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            chartPercentStartIndex, chartPercentStartIndex + percent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        parentBinding.textviewChartBottom.setText(spannableString)
    }

    /**
     * 가장 많이 푼 단원 정보에 대한 텍스트 설정
     * @param mostSubject (String) -> 가장 많이 푼 과목
     * @param mostPercent (Int) -> 가장 많이 푼 단원 퍼센트
     * @param correctPercent (Int) -> 정답률
     */
    fun setDailyTopicReportTextUI(
        mostSubject: String,
        mostPercent: Int,
        correctPercent: Int
    ){
        // Builds the "most studied topic" sentence. Each value is padded with spaces, and the
        // subject is also quoted, so indexOf finds the padded piece rather than the same digits
        // elsewhere.
        val studentName: String? = homeRepository.getLearnerNameDirectly(
            homeRepository.learnerId
        )

        // With no learner name, English falls back to "Student " and other languages to nothing.
        val defaultName = if (CommonUtil.langCd == "EN") {
            "Student "
        } else {
            ""
        }

        // English puts a space between the name and the resource text; other languages join them
        // directly.
        val namePrefix = if (studentName.isNullOrEmpty()) {
            defaultName
        } else if (CommonUtil.langCd == "EN") {
            studentName + " " + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_1)
        } else {
            studentName + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_1)
        }

        val subjectStr = " \"$mostSubject\" "
        val mostPercentStr = " $mostPercent% "
        val correctPercentStr = " $correctPercent% "

        // The three pieces are appended in a fixed order, so the subject always comes before both
        // percents.
        var result = "$namePrefix "
        result = result + subjectStr + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_2)
        result = result + mostPercentStr + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_3)
        result = result + correctPercentStr + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_4)

        val fullTextStr: String = result
        val subjectStartIndex = fullTextStr.indexOf(subjectStr)
        val doingPercentStartIndex = fullTextStr.indexOf(mostPercentStr)
        // 두 퍼센트 값이 같아도 정답률 위치를 찾도록 앞 퍼센트 뒤부터 검색
        val correctPercentStartIndex =
            fullTextStr.indexOf(correctPercentStr, doingPercentStartIndex + mostPercentStr.length)

        val spannableString = SpannableStringBuilder()
        spannableString.append(fullTextStr)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            subjectStartIndex,
            subjectStartIndex + subjectStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            subjectStartIndex,
            subjectStartIndex + subjectStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(StyleSpan(Typeface.BOLD), doingPercentStartIndex,
            doingPercentStartIndex + mostPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            doingPercentStartIndex, doingPercentStartIndex + mostPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), correctPercentStartIndex,
            correctPercentStartIndex + correctPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            correctPercentStartIndex, correctPercentStartIndex + correctPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        parentBinding.textviewDailyTopicBody.setText(spannableString)
    }

    /**
     * 일일과제 진도율 정보를 처리
     */
    fun getDailyTopicAllInfo() {
        // Fetches the root topic list. On success it stores the list and starts the progress
        // request, which posts its own loading values.
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // Uses CommonUtil.langCd here, while the other requests use
                // CommonUtil.getLangCd().
                val dailyTopicTotalInfo = dailyTopicDataSource.getDailyTopicRootList(CommonUtil.langCd)!!
                if ("S000000" == dailyTopicTotalInfo.code) {
                    dailyTopicTotalItem = dailyTopicTotalInfo
                    // 일일학습진단
                    getDailyTopicProgressInfo()
                } else {
                    _dialogMessageLiveData.value = Event(dailyTopicTotalInfo.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Compares the stored country_vpn_code preference with cmnCd, ignoring case. An empty cmnCd
     * returns false, and a missing preference reads as an empty string, which never equals a
     * non-empty code.
     */
    fun checkLocale(cmnCd: String): Boolean {
        if (cmnCd.isEmpty()) {
            return false
        }
        val sharedManager = CommonPreferenceManager()

        val locale: String = sharedManager.getString("country_vpn_code", "")
                .lowercase(Locale.ROOT)

        val cmnCdLower = cmnCd.lowercase(Locale.ROOT)

        return if (locale == cmnCdLower) {
            true
        } else {
            false
        }
    }

    /**
     * 1. 학년국가 관련 데이터 설정
     * @param item (DailyTopicGradeNationResponseModel) -> 학년국가 관련 요청한 서버 데이터
     */
    fun setGradeNation(item: DailyTopicGradeNationResponseModel) {
        // A null or empty list returns before anything is built, leaving the previous dropdown and
        // selection untouched.
        if (item.data == null || item.data.size <= 0) {
            return
        }

        parentClass.traceStart("_\ud559\ub144\ubcc4 \ud559\uc2b5 \uc9c4\ud589\uc0c1\ud669 \ub4dc\ub86d\ub2e4\uc6b4 UI_fix")
        gradeNationList = arrayListOf()
        for (gradeNationItem in item.data) {
            val uiModel = DailyTopicGradeNationUIModel()
            // Korean uses the server name with "School year" lowercased; other languages build the
            // title from the code plus " school year".
            if (CommonUtil.langCd == "KO") {
                uiModel.title = gradeNationItem.cdNm.replace("School year", "school year")
            } else {
                uiModel.title = gradeNationItem.cmnCd + " school year"
            }
            uiModel.code = gradeNationItem.cmnCd
            uiModel.isSelected = false

            // Preselects the entry whose code equals selectedGradeNation, which getMbrInfo sets
            // from currNatnCd.
            if (selectedGradeNation == gradeNationItem.cmnCd) {
                uiModel.isSelected = true
            }
            gradeNationList.add(uiModel)
        }

        if (gradeNationList.size > 0) {
            val itemInfo = gradeNationList.filter { it.isSelected }.firstOrNull()
            val imageType: String
            // When nothing matches, the first entry is shown and selected. Both paths call
            // gradeNationItemSelected, which starts the daily-topic request chain.
            if (itemInfo == null) {
                parentBinding.textviewDailyTopicGradeGradeTitle.text = gradeNationList.first().title
                imageType = gradeNationList[0].code
                gradeNationItemSelected(0)
            } else {
                val index = gradeNationList.indexOf(itemInfo)
                imageType = itemInfo.code
                parentBinding.textviewDailyTopicGradeGradeTitle.text = itemInfo.title
                // 선택한 학년국가 기준으로 이미지 설정
                gradeNationItemSelected(index)
            }

            // Codes other than the four listed leave the flag image unchanged.
            when (imageType.lowercase(Locale.ROOT)) {
                "kr" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_kr)
                "us" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_america)
                "in" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_india)
                "gb" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_england)
            }
        }

        // 학년국가 리스트 드롭다운
        val listener = OnGradeClickListener { position ->
            gradeNationItemSelected(position)
            changeGradeCardViewUI()
        }
        val adapter = DailyTopicGradeTitleListViewAdapter(parentClass.baseContext, gradeNationList, listener)
        parentBinding.listviewDailyTopicGradeTitle.adapter = adapter
        parentClass.traceStop("_\ud559\ub144\ubcc4 \ud559\uc2b5 \uc9c4\ud589\uc0c1\ud669 \ub4dc\ub86d\ub2e4\uc6b4 UI_fix")
    }

    /**
     * Selecting a grade-nation stores its code, updates the title and flag, and asks for the grade
     * list. Only the success code of that reply is used; the data comes from getDailyTopicAllInfo.
     * The isSelected flags in gradeNationList are not changed here.
     */
    fun gradeNationItemSelected(position : Int){

        // The position must be within the list; otherwise nothing happens and no request starts.
        if(gradeNationList != null && gradeNationList!!.size > 0 && gradeNationList!!.size-1 >= position) {

            selectedGradeNation = gradeNationList!![position].code
            parentBinding.textviewDailyTopicGradeGradeTitle.setText(gradeNationList!![position].title)

            when(gradeNationList!![position].code.lowercase()) {

                "in" -> {
                    parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_india)
                }
                "gb" -> {
                    parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_england)
                }
                "us" -> {
                    parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_america)
                }
                "kr" -> {
                    parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_kr)
                }
            }

            viewModelScope.launch {
                try {
                    _loadingLiveData.postValue(true)

                    val response = dailyTopicDataSource.getDailyTopicGradeList(
                        CommonUtil.getLangCd(),
                        selectedGradeNation
                    )!!

                    // Only the code is checked; the next step fetches the root topics, then the
                    // progress for selectedGradeNation.
                    if(response.code == "S000000") {
                        getDailyTopicAllInfo()
                    } else {
                        _dialogMessageLiveData.value = Event(response.msg)
                    }
                    _loadingLiveData.postValue(false)
                } catch (e : Exception) {
                    e.printStackTrace()
                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * Maps the tapped category to a filter, filters the stored history, groups it by date and
     * builds a new adapter. Positions outside the list show the empty state.
     */
    fun historyCardViewItemSelected(position : Int){

        if(this::historyCardViewList.isInitialized && historyCardViewList.isNotEmpty() && historyCardViewList.size - 1 >= position ) {

            this@ProgressReportActivityViewModel.parentClass.traceStart("_\ud788\uc2a4\ud1a0\ub9ac \uba54\uc778 UI_fix")

            var selectedCardViewName = ""
            /* AI 수업 분류에서만 쓰이는 학습진입구분코드 */
            var selectedLearningEntryCode : String? = null

            val codeName = historyCardViewList[position].code

            // An unknown code leaves selectedHistoryCardItem unchanged and the filter name empty,
            // so every entry passes.
            when(codeName) {

                HistoryCardItems.ALL.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.ALL
                    selectedCardViewName = ""
                }

                HistoryCardItems.Course.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.Course
                    selectedCardViewName = "COUS"
                }

                HistoryCardItems.Topic.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.Topic
                    selectedCardViewName = "THMA"
                }

                HistoryCardItems.MathCamera.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.MathCamera
                    selectedCardViewName = "OCR"
                }

                HistoryCardItems.Test.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.Test
                    selectedCardViewName = "DGNS"
                }

                HistoryCardItems.Home.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.Home
                    selectedCardViewName = "HOME"
                }

                HistoryCardItems.School.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.School
                    selectedCardViewName = "SCHOOL"
                }

                // Both AI categories share the name CLASS and differ only by entry code: LESC04
                // for AI-on, LESC05 for AI-off.
                HistoryCardItems.AI_ON.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.AI_ON
                    selectedLearningEntryCode = "LESC04"
                    selectedCardViewName = "CLASS"
                }

                HistoryCardItems.AI_OFF.toString() -> {
                    selectedHistoryCardItem = HistoryCardItems.AI_OFF
                    selectedLearningEntryCode = "LESC05"
                    selectedCardViewName = "CLASS"
                }
            }

            if(this::totalHistoryResultItem.isInitialized && totalHistoryResultItem.data != null) {

                val listViewHistoryItem : ArrayList<ProgressReportHistoryUIModel> = ArrayList() /* 최종적으로 적용 될 history 객체를 담는 variable */

                // LinkedHashMap keeps dates in the order they first appear, and the grouping spans
                // every data block.
                val duplicatedDateGroup : LinkedHashMap<String, ArrayList<ProgressReportHistoryUIModel>> = LinkedHashMap() /* dataList를 날짜가 중복 되는 것들 끼리 LinkedHashMap형태로 담아주는 리스트*/

                totalHistoryResultItem.data.forEach { diagnosisResponseItemOriginal ->

                    if(diagnosisResponseItemOriginal.histList != null && diagnosisResponseItemOriginal.histList.size > 0) {

                        // AI categories keep entries whose lrnEntyScnCd equals the chosen code and
                        // whose entyPathCd is not OCR. DGNS, OCR, HOME and SCHOOL keep entries
                        // whose entyPathCd equals the name. ALL, COUS and THMA keep everything.
                        val histFiltered : List<ProgressReportDiagnosisHistoryModel?> = when {

                            selectedLearningEntryCode != null && selectedCardViewName != "OCR" -> { /* AI 수업 분류 선택 시 학습진입구분코드로 거르고 OCR 항목은 제외 */
                                diagnosisResponseItemOriginal.histList.filterNotNull().filter { historyModelItem -> selectedLearningEntryCode == historyModelItem.lrnEntyScnCd }.filter { ocrFilteredOut -> ocrFilteredOut.entyPathCd != "OCR" }
                            }
                            selectedCardViewName == "DGNS" || selectedCardViewName == "OCR" || selectedCardViewName == "HOME" || selectedCardViewName == "SCHOOL" -> {
                                diagnosisResponseItemOriginal.histList.filter { histItems -> if (selectedCardViewName == histItems.entyPathCd) true else false }
                            }
                            else -> {
                                diagnosisResponseItemOriginal.histList /* 그 외 분류는 거르지 않고 전체 처리 */
                            }
                        }

                        histFiltered.forEach {

                            val generatedChildViewModel = ProgressReportHistoryUIModel()

                            // Only the first entry of a date carries mainDate, so the date header
                            // shows once. With five entries on one date, the first has the date,
                            // the second and third are plain, the fourth gets isShowMore, and the
                            // fifth is hidden.
                            if(duplicatedDateGroup.containsKey(it!!.leanDate)) { /* if duplicated date exist already */

                                generatedChildViewModel.mainDate = ""

                                if(duplicatedDateGroup[it.leanDate]!!.size == 3) {
                                    generatedChildViewModel.isShowMore = true
                                }

                                if(duplicatedDateGroup[it.leanDate]!!.size > 3) {
                                    generatedChildViewModel.isNeedToHide = true
                                }

                                duplicatedDateGroup[it.leanDate]!!.add(generatedChildViewModel)

                            } else { /*NOT duplcated date*/

                                val listToBeAdded = arrayListOf(generatedChildViewModel)

                                generatedChildViewModel.mainDate = it.leanDate
                                duplicatedDateGroup[it.leanDate] = listToBeAdded
                            }

                            generatedChildViewModel.origin = it

                            listViewHistoryItem.add(generatedChildViewModel)
                        }
                    }
                }

                // The header title is refreshed even when the filter leaves nothing to show.
                parentBinding.textviewHistoryTitle.text = getHistoryTitle()

                if(listViewHistoryItem.size > 0) { /* data available */

                    parentBinding.layoutNoStatusHistory.visibility = View.GONE
                    parentBinding.recyclerviewHistory.visibility = View.VISIBLE

                    // A new adapter and layout manager are created for each selection; the adapter
                    // receives this view model.
                    val rvAdapter = ProgressReportHistoryAdapter(listViewHistoryItem, this)
                    parentBinding.recyclerviewHistory.adapter = rvAdapter
                    parentBinding.recyclerviewHistory.layoutManager = LinearLayoutManager(parentClass)

                    this@ProgressReportActivityViewModel.parentClass.traceStop("_\ud788\uc2a4\ud1a0\ub9ac \uba54\uc778 UI_fix")

                } else { /* No data available */
                    // The filter left no entries, so the empty-history view replaces the list.
                    parentBinding.recyclerviewHistory.visibility = View.GONE
                    parentBinding.layoutNoStatusHistory.visibility = View.VISIBLE
                }

            } else { /* No data available */

                parentBinding.recyclerviewHistory.visibility = View.GONE
                parentBinding.layoutNoStatusHistory.visibility = View.VISIBLE
            }

        } else { /* No data available */
            parentBinding.recyclerviewHistory.visibility = View.GONE
            parentBinding.layoutNoStatusHistory.visibility = View.VISIBLE
        }
    }

    fun setDailyCourseUI(item : ProgressReportMyClassResponseModel){
        parentBinding.layoutDailyCourseMain.visibility = View.GONE
    }

    fun setStatusUI(){

        // Reads the stored status response; callers make sure it is set first.
        val data = progressReportResponseItem.data

        // Each field is written only when it is above zero, so zero values keep whatever the
        // layout shows.
        if(data.learningCrAvg > 0) {
            parentBinding.textviewProgressResultTitle.text = data.learningCrAvg.toString() + "%"
        }
        if(data.learningDay > 0) {
            parentBinding.textviewLearningDaysBody.text = data.learningDay.toString()
        }
        if(data.learningTime > 0){
            parentBinding.textviewTotalTimeBody.text = data.learningTime.asHourMin(parentClass)
        }
        if(data.solveQstCnt > 0) {
            parentBinding.textviewSolvedBody.text = data.solveQstCnt.toString()
        }
        if(data.learningAvgTime > 0) {
            parentBinding.textviewSpeedBody.text = data.learningAvgTime.asMinSecV2(parentClass)
        }

        // The log map takes the raw values, zeros included.
        progressReportLoadingEventValues_total_data["\ud3c9\uade0 \uc815\ub2f5\ub960"] = data.learningCrAvg
        progressReportLoadingEventValues_total_data["\ucd1d \ud559\uc2b5\uc77c \uc218"] = data.learningDay
        progressReportLoadingEventValues_total_data["\ucd1d \ud47c \ubb38\uc81c\uc218"] = data.solveQstCnt
        progressReportLoadingEventValues_total_data["\ud3c9\uade0 \ud559\uc2b5\uc2dc\uac04"] = data.learningAvgTime

    }
    fun setDiagnosisUI(){

        // Collects every history entry whose entyPathCd is DGNS, ignoring case. A null path gives
        // null, and equals on null is false, so such entries are skipped.
        val diagnosisList = ArrayList<ProgressReportDiagnosisHistoryModel>()

        totalHistoryResultItem.data.forEach {
            if(it.histList != null && it.histList.size > 0) {
                it.histList.forEach { histItem ->

                    val isDiagnosis = histItem.entyPathCd?.uppercase(Locale.ROOT).equals("DGNS")
                    if(isDiagnosis) {
                        diagnosisList.add(histItem)

                        progressReportLoadingEventValues_diagnosis["\uc9c4\ub2e8\uc77c\uc2dc"] = histItem.leanDate
                        progressReportLoadingEventValues_diagnosis["\uc9c4\ub2e8\uacb0\uacfc \ucd94\ucc9c\uc18c\uc218\uc81c"] = histItem.stgNm
                    }
                }
            }
        }

        if(diagnosisList.isNotEmpty()){
            // The last match in server order becomes the diagnosis. With no match, the field stays
            // unset and the arrival flag is not raised here.
            diagnosisResponse = diagnosisList.last()
            isResponseArrived.value = true

            CommonUtil.getScreenType(parentClass.baseContext)
        }
    }

    fun onDiagnosisClicked(item : ProgressReportDiagnosisHistoryModel){
        // Opens the level test result with only the session serial; the remaining values are
        // fixed.
        parentClass.navigationController.navigateToLevelTestResultActivity(item.lrnTmeSn, null, null, null, null, 1, false)
    }

    /**
     * Splits seconds into hours, minutes and seconds using the resource units. For example, 3725
     * gives 1 hour, 2 minutes and 5 seconds; 45 gives 45 seconds; 3600 gives "1" plus the hour
     * unit and a trailing space; zero or a negative value gives an empty string.
     */
    fun translateSecondToHour(seconds : Int) : String {

        var converted = ""

        if(seconds > 0) {

            val totalMinute = seconds/60
            val second = seconds%60
            val minute = totalMinute%60
            val hour = totalMinute/60

            if(hour > 0) {
                converted = converted + hour.toString() + parentClass.resources.getString(R.string.DATE_HOUR)  + " "
            }

            if(minute > 0) {
                converted = converted + minute.toString() + parentClass.resources.getString(R.string.DATE_MINUTE)+ " "
            }

            // Zero seconds are dropped when hours or minutes are shown, but kept when they are the
            // only part.
            if(converted.isNotEmpty()) {
                if(second > 0) {
                    converted = converted + second.toString() + parentClass.resources.getString(R.string.DATE_SECOND)
                }
            } else {
                converted = converted + second.toString() + parentClass.resources.getString(R.string.DATE_SECOND)
            }
        }

        return converted
    }

    fun moveProgressBarAtFirst() {
        // The task starts at once and repeats every 15 ms on the timer's own thread. Each run
        // posts MoveProgressBarRunnable to the UI thread, because views may only be changed there.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    parentClass.runOnUiThread(MoveProgressBarRunnable(this@ProgressReportActivityViewModel))
                }
            }, 0, 15)
        }
    }

    fun setLoadingUI() {
        // 로딩 관찰
        _loadingLiveData.observe(parentClass) {
            // True shows the loading overlay and false hides it.
            if (it) parentBinding.viewLoading.visibility = View.VISIBLE else parentBinding.viewLoading.visibility = View.GONE
        }
    }

    fun getMbrInfo() {
        // With no member info, the LiveData stays empty and selectedGradeNation stays "", so
        // setGradeNation later falls back to the first grade entry.
        homeRepository.memberInfo ?: return

        homeRepository.memberInfo?.let{
            _mbrInfoLiveData.value = it
            // The member's current nation code becomes the preselected grade-nation.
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
            // Each tap on the history tab sends an XAPI event before switching.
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
        // Every element is tinted from the member's characterId; without member info the default
        // look stays.
        homeRepository.memberInfo?.let {
            parentBinding.imageviewCharacter.setProgressReportCharacter(parentClass.baseContext, it.characterId)
            parentBinding.layoutTotalMain.setCharacterBackground(parentClass.baseContext, it.characterId)

            parentBinding.progress?.setArrowDrawable(parentClass.setReportProgressDownArrowResource(it.characterId))
            parentBinding.progress?.setTrackDrawable(parentClass.gradeProgressTrackResource(it.characterId))
            parentBinding.progress?.setThumbAiDrawable(parentClass.gradeProgressThumbResource(it.characterId))
            parentBinding.progress?.setThumbAiText(parentClass.characterColor(it.characterId))
            parentBinding.progress?.setThumbAiTextBackground(parentClass.setTextCharacterBackground(it.characterId))

            // All three AI distribution bars use the same background track, track and thumb
            // resources.
            parentBinding.viewAiDstributionChart?.correctAnswerRateProgress?.setBackgroundTrackDrawable(parentClass.gradeProgressBackgroundTrackResource(it.characterId))
            parentBinding.viewAiDstributionChart?.correctAnswerRateProgress?.setTrackDrawable(parentClass.gradeProgressTrackResource(it.characterId))
            parentBinding.viewAiDstributionChart?.correctAnswerRateProgress?.setThumbAiDrawable(parentClass.reportProgressThumbResource(it.characterId))

            parentBinding.viewAiDstributionChart?.solveSpeedProgress?.setBackgroundTrackDrawable(parentClass.gradeProgressBackgroundTrackResource(it.characterId))
            parentBinding.viewAiDstributionChart?.solveSpeedProgress?.setTrackDrawable(parentClass.gradeProgressTrackResource(it.characterId))
            parentBinding.viewAiDstributionChart?.solveSpeedProgress?.setThumbAiDrawable(parentClass.reportProgressThumbResource(it.characterId))

            parentBinding.viewAiDstributionChart?.accuracyProgress?.setBackgroundTrackDrawable(parentClass.gradeProgressBackgroundTrackResource(it.characterId))
            parentBinding.viewAiDstributionChart?.accuracyProgress?.setTrackDrawable(parentClass.gradeProgressTrackResource(it.characterId))
            parentBinding.viewAiDstributionChart?.accuracyProgress?.setThumbAiDrawable(parentClass.reportProgressThumbResource(it.characterId))
            parentBinding.viewAiDstributionChart?.ivThisMonth?.setBackgroundResource(parentClass.reportProgressThumbResource(it.characterId))
            parentBinding.viewTopicProgressReport?.ivThisMonth?.setBackgroundResource(parentClass.reportProgressThumbResource(it.characterId))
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

        // The status tab picks the AI-on or AI-off layout from aiYn. In either case the history
        // layout is hidden.
        if (isStatusSelected) {
            // 나의 학습현황 - 현황 - Ai On 분석 화면
            if (mbrInfoLiveData.value?.aiYn == "Y") {
                parentBinding.layoutStatusAiOn.visibility = View.VISIBLE
                parentBinding.layoutStatusAiOff.visibility = View.GONE

                // Assigned on each call to the AI-on status tab, replacing the previous listener.
                // Each tap logs an XAPI event and flips the tooltip.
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
            // On the history tab both status layouts are hidden whatever aiYn is, and only the
            // history layout shows.
            if (mbrInfoLiveData.value!!.aiYn.equals("Y")) {
                parentBinding.layoutStatusAiOn.visibility = View.GONE
                parentBinding.layoutStatusAiOff.visibility = View.GONE
            } else {
                parentBinding.layoutStatusAiOn.visibility = View.GONE
                parentBinding.layoutStatusAiOff.visibility = View.GONE
            }
            parentBinding.layoutStatusHistory.visibility = View.VISIBLE
        }

        // Both tabs are restyled on every change, with exactly one marked as selected.
        changeTabAttribute(parentBinding.textviewTabStatus, isStatusSelected)
        changeTabAttribute(parentBinding.textviewTabHistory, !isStatusSelected)
    }

    fun changeTabAttribute(textview: TextView, isSelected: Boolean) {
        if (null == parentClass || null == parentClass.baseContext) {
            Timber.e("null exception : ProgressReportActivityViewModel -> changeTabAttribute")
            return
        }

        // The selected tab gets white text and a default tint, and the character tint then
        // replaces it when member info exists.
        if (isSelected) {
            textview.setTextColor(ContextCompat.getColor(parentClass.baseContext, R.color.white))
            textview.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.subscribe_content_dialog_start_color))

            homeRepository.memberInfo?.let {
                textview.setCharacterBackgroundTint(parentClass.baseContext, it.characterId)
            }
        } else {
            textview.setTextColor(ContextCompat.getColor(parentClass.baseContext, R.color.home_border_color))
            textview.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.border_color))
        }
    }

    /**
     * The arrow and the top button always change visibility together.
     */
    fun showHideScrollButton(isNeedToShow: Boolean) {
        if (isNeedToShow) {
            parentBinding.imageviewScrollArrow.visibility = View.VISIBLE
            parentBinding.imageviewScrollTop.visibility = View.VISIBLE
        } else {
            parentBinding.imageviewScrollArrow.visibility = View.GONE
            parentBinding.imageviewScrollTop.visibility = View.GONE
        }
    }

    fun onHistoryItemClicked(item: ProgressReportHistoryUIModel) {
        // Routes by entry path first, then by entry code. HOME and SCHOOL send QUIZ to the quiz
        // result, DGNS to the level test result with class details, and anything else to the class
        // result with assignment serials and the path. CLASS and unknown paths pass 2 for LESC04
        // and 3 for anything else. An unknown path with a null entry code does nothing.
        when (item.origin.entyPathCd) {
            "HOME" -> {
                if (item.origin.lrnEntyScnCd == "QUIZ") {
                    parentClass.navigationController.navigateToQuizCompleteActivity(CommonUtil.getLangCd(), homeRepository.learnerId, item.origin.stdntSno ?: "", item.origin.asgnSno ?: "", item.origin.asgnDtlSno ?: "", 1)
                } else if (item.origin.lrnEntyScnCd == "DGNS") {
                    parentClass.navigationController.navigateToLevelTestResultActivity(item.origin.lrnTmeSn, item.origin.clsId, item.origin.asgnSno, item.origin.asgnDtlSno, item.origin.stdntSno, 2, true)
                } else {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3, item.origin.stdntSno, item.origin.asgnSno, item.origin.asgnDtlSno, "HOME")
                }
            }
            "SCHOOL" -> {
                if (item.origin.lrnEntyScnCd == "QUIZ") {
                    parentClass.navigationController.navigateToQuizCompleteActivity(CommonUtil.getLangCd(), homeRepository.learnerId, item.origin.stdntSno ?: "", item.origin.asgnSno ?: "", item.origin.asgnDtlSno ?: "", 1)
                } else if (item.origin.lrnEntyScnCd == "DGNS") {
                    parentClass.navigationController.navigateToLevelTestResultActivity(item.origin.lrnTmeSn, item.origin.clsId, item.origin.asgnSno, item.origin.asgnDtlSno, item.origin.stdntSno, 2, true)
                } else {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3, item.origin.stdntSno, item.origin.asgnSno, item.origin.asgnDtlSno, "SCHOOL")
                }
            }
            "CLASS" -> {
                if (item.origin.lrnEntyScnCd != "LESC04") {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3
                    )
                } else {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 2
                    )
                }
            }
            "OCR" -> {
                // OCR entries always open the class result screen with mode 3.
                parentClass.navigationController.navigateToMyClassCompleteActivity(
                    CommonUtil.getLangCd(),
                    homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3
                )
            }
            "DGNS" -> {
                // Plain diagnosis entries open the level test result without any class details.
                parentClass.navigationController.navigateToLevelTestResultActivity(item.origin.lrnTmeSn, null, null, null, null, 2, false)
            }
            else -> {
                if (item.origin.lrnEntyScnCd != null) {
                    if (item.origin.lrnEntyScnCd != "LESC04") {
                        parentClass.navigationController.navigateToMyClassCompleteActivity(
                            CommonUtil.getLangCd(),
                            homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3
                        )
                    } else {
                        parentClass.navigationController.navigateToMyClassCompleteActivity(
                            CommonUtil.getLangCd(),
                            homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 2
                        )
                    }
                }
            }
        }
    }

    fun setAiOnData() {
        val name = homeRepository.getLearnerNameDirectly(homeRepository.learnerId)
        // The title is formatted with the learner name from the repository.
        parentBinding?.textviewProgressTitleAiOn?.text = String.format(parentClass.baseContext.resources.getString(R.string.NT_02_msg080), name)
        progressReportTopicAdapter = ProgressReportTopicAdapter()
        parentBinding.viewTopicProgressReport.rvTopic.adapter = progressReportTopicAdapter
        parentBinding.viewTopicProgressReport.rvTopic.layoutManager = LinearLayoutManager(parentClass)
        // The topic list stays hidden, with the default view shown, until setAiProgressReportUI
        // has data to draw.
        parentBinding.viewTopicProgressReport.rvTopic.visibility = View.GONE
        parentBinding.viewTopicProgressReport.clDefualt.visibility = View.VISIBLE
        // If the AI report arrived before this call, it is drawn now.
        if (::progressAiReportItem.isInitialized) setAiProgressReportUI(progressAiReportItem)
        parentBinding.viewAiDstributionChart.ivChartTootipCloseBtn.setOnClickListener {
            parentBinding.viewAiDstributionChart.aiChartTooltip.visibility =
                if (parentBinding.viewAiDstributionChart.aiChartTooltip.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
        // The position label depends on the nation code, so member info must be loaded first.
        parentBinding.tvLearningPosition.text = setNationData()
    }

    fun setAiProgressReportUI(item: ProgressAiReportResponseModel) {
        // A response with no data leaves the AI section as it is.
        if(item.data==null){
            return
        }
        try {
            // With no monthly report, only the grade progress bar is drawn, with both positions at
            // 0.
            if (item.data.report == null) {
                parentBinding.progress.setProgress(reportProgressInit(item.data), true)
                parentBinding.progress.setInitProgress(false)
            } else {
                val learnerModel = homeRepository.memberInfo
                parentBinding.textviewLearningDaysBodyAi.text = item.data.learningDay
                parentBinding.textviewTotalTimeBodyAi.text =
                    item.data.learningTime.toInt().asHourMin(parentClass)
                val sampleTopicData =
                    HashMap<String, ArrayList<HashMap<String, reportAiOnTopic>>>()
                val topicSortKeys = ArrayList<String>()
                val yearMonths = ArrayList<String>()
                // Month keys are collected in server order; the loop below compares positions 0
                // and 1 of this list.
                for (report in item.data.report) {
                    yearMonths.add(report.yrMnth)
                }
                var lastCorrectRate = 0
                var nowCorrectRate = 0
                var lastSolvingSpeed = 0
                var nowSolvingSpeed = 0
                var lastAccuRate = 0
                var nowAccuRate = 0
                for (report in item.data.report) {
                    // A single month is "now" only if it is the current month; of two months only the later one is "now"
                    var entry = ""
                    // With one month, that month is "now" only if it equals CommonUtil.getMonth().
                    // With two or more, a report is "now" only when it is the first month and the
                    // first month compares greater, as text, than the second.
                    if (yearMonths.size == 1){
                        if (yearMonths[0] == CommonUtil.getMonth()) {
                            // The CommonUtil.isNumeric result is converted to Double and rounded
                            // with roundToInt, which rounds halves up; for example, 72.5 becomes
                            // 73.
                            nowCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            nowSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            nowAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "now"
                        } else {
                            lastCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            lastSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            lastAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "last"
                        }
                    }else{
                        if (yearMonths[0] > yearMonths[1] && yearMonths[0] == report.yrMnth) {
                            nowCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            nowSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            nowAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "now"
                        } else {
                            lastCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            lastSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            lastAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "last"
                        }
                    }
                    // Each topic score is wrapped in a one-key map, tagged "now" or "last", and
                    // grouped by theme code. topicSortKeys keeps the order in which codes first
                    // appear, so a theme found in both months holds two maps in report order.
                    for (topic in report.thmaList) {
                        val topicScores = reportAiOnTopic(
                            topic.thmaCd,
                            topic.thmaNm,
                            topic.imgFilePath,
                            topic.imgFileNm,
                            topic.learningCompRt,
                            learnerModel!!.characterId,
                            yearMonths.size > 1
                        )
                        val topicScore = HashMap<String, reportAiOnTopic>()
                        topicScore[entry] = topicScores
                        if (sampleTopicData.keys.contains(topic.thmaCd)) {
                            sampleTopicData[topic.thmaCd]?.add(topicScore)
                        } else {
                            topicSortKeys.add(topic.thmaCd)
                            val topicList = ArrayList<HashMap<String, reportAiOnTopic>>()
                            topicList.add(topicScore)
                            sampleTopicData[topic.thmaCd] = topicList
                        }
                    }
                }
                // Each bar gets the last-month and this-month values as a pair.
                val correctAnswerProgress = reportProgress(lastCorrectRate, nowCorrectRate)
                val solvingSpeedProgress = reportProgress(lastSolvingSpeed, nowSolvingSpeed)
                val accuRateProgress = reportProgress(lastAccuRate, nowAccuRate)
                parentBinding?.viewAiDstributionChart?.correctAnswerRateProgress?.setProgress(correctAnswerProgress)
                parentBinding?.viewAiDstributionChart?.solveSpeedProgress?.setProgress(solvingSpeedProgress)
                parentBinding?.viewAiDstributionChart?.accuracyProgress?.setProgress(accuRateProgress)
                parentBinding.viewTopicProgressReport.rvTopic.visibility = View.VISIBLE
                parentBinding.viewTopicProgressReport.clDefualt.visibility = View.GONE
                progressReportTopicAdapter.updateList(
                    sampleTopicData,
                    topicSortKeys
                )
                // setInitProgress is true with two or more months; with one month it is false if
                // that month is the current one and true otherwise; with no months it is false.
                if (yearMonths.size > 1) {
                    parentBinding.progress.setInitProgress(true)
                } else if(yearMonths.size==1){
                    if(yearMonths.contains(CommonUtil.getMonth())){
                        parentBinding.progress.setInitProgress(false)
                    }else{
                        parentBinding.progress.setInitProgress(true)
                    }
                }else{
                    parentBinding.progress.setInitProgress(false)
                }
                parentBinding.progress.setProgress(getReportLevelTestProgress(item.data), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //학년 진도
    private fun reportProgressInit(result: ProgressReportMonthTopicModel): LevelTestProgress {
        val reportList = ArrayList<String>()
        for (i in 1..result.nationCurs.size) {
            reportList.add(i.toString())
        }
        val initData = setGradeProgressListData(result.nationCurs)

        val progress = if (reportList.size > 5) {
            var start = (-2).coerceAtLeast(0)
            var end = start + 5
            // 끝을 넘으면 마지막 5개 구간으로 맞춤
            if (end >= reportList.size) {
                end = reportList.size
                start = reportList.size - 5
            }

            LevelTestProgress(
                initData.subList(start, end),
                0f,
                0f,
                cursNmLIst = initData
            )
        } else {
            LevelTestProgress(initData, 0f, 0f, cursNmLIst = initData)
        }
        return progress
    }

    //학년 진도
    private fun getReportLevelTestProgress(result: ProgressReportMonthTopicModel): LevelTestProgress {
        val reportList = ArrayList<String>()
        //현재 설정된 국가의 학년 개수에 맞추어서 Progress 분석차트를 생성
        for (i in 1..result.nationCurs.size) {
            reportList.add(i.toString())
        }
        val initData = setGradeProgressListData(result.nationCurs)
        val reportListTag = ArrayList<String>()
        result.report.forEach {
            reportListTag.add(it.yrMnth)
        }

        var yearPrev = ""
        var yearCur = ""
        var lastStepPrev = 0
        var lastStepCur = 0

        result.report.forEach {
            // The report for the current month sets yearCur and lastStepCur, and any other month
            // sets yearPrev and lastStepPrev; if there are several other months, the last one
            // wins.
            if (it.yrMnth == CommonUtil.getMonth()) {
                yearCur = it.yrMnth
                lastStepCur = it.lastStgRow
            } else {
                yearPrev = it.yrMnth
                lastStepPrev = it.lastStgRow
            }
        }

        var startPos = 0f
        var curPos = 0f

        if (reportListTag.size > 0) {
            // 이번 달 마지막 단계가 속한 학년 위치
            run stop@{
                var currentGradePos = 0
                for (nationData in result.nationCurs) {
                    // With no report for the current month, the loop only counts grades, and
                    // startPos stays 0.
                    if (yearCur != "") {
                        if (lastStepCur > nationData.total) {
                            lastStepCur -= nationData.total
                        } else {
                            // startPos holds the current month's position, and curPos below holds
                            // the other month's position.
                            startPos = (currentGradePos + (lastStepCur / nationData.total.toFloat()))
                            return@stop
                        }
                    }
                    currentGradePos++   // 다음 학년
                }
            }
            // 이전 달 마지막 단계가 속한 학년 위치
            run test@{
                var startGradePos = 0
                for (nationData in result.nationCurs) {
                    if (yearPrev != "") {
                        if (lastStepPrev > nationData.total) {
                            lastStepPrev -= nationData.total
                        } else {
                            curPos = (startGradePos + (lastStepPrev / nationData.total.toFloat()))
                            return@test
                        }
                    }
                    startGradePos++     // 다음 학년
                }
            }
        }

        val progress = if (reportList.size > 5) {
            // If the current-month position is 0, the window is centred on the other month
            // instead.
            if (startPos == 0f) {
                startPos = curPos
            }
            // 꺾은선 시작 위치를 고려한 위치 (현재위치로부터 -2단계)
            var start = startPos.toInt().minus(2).coerceAtLeast(0)
            var end = start + 5
            // 끝을 넘으면 마지막 5개 구간으로 맞춤
            if (end >= reportList.size) {
                end = reportList.size
                start = reportList.size - 5
            }
            LevelTestProgress(
                initData.subList(start, end),
                startPos - start.toFloat(),
                curPos - start.toFloat(),
                cursNmLIst = initData
            )

        } else {
            LevelTestProgress(initData, startPos, curPos, cursNmLIst = initData)
        }

        return progress
    }

    private fun setGradeProgressListData(nationCurs: List<GradeModel>): List<String> {
        // IN uses the server's course names. US uses a fixed resource list, and KR a fixed list
        // chosen by language. Any other nation gets formatted labels numbered from 1 up to the
        // number of courses.
        return when (mbrInfoLiveData.value!!.currNatnCd) {
            "IN" -> {
                (0 until nationCurs.size).map { nationCurs[it].cursNm }
            }
            "US" -> {
                parentClass.resources.getStringArray(R.array.progress_data_list_us).toList()
            }
            "KR" -> {
                if (CommonUtil.langCd == "KO") {
                    parentClass.resources.getStringArray(R.array.progress_data_list_ko_langko)
                        .toList()
                } else {
                    parentClass.resources.getStringArray(R.array.progress_data_list_ko_langen)
                        .toList()
                }
            }
            else -> {
                (1..nationCurs.size).map {
                    String.format(
                        CommonUtil.labelFormat(
                            parentClass,
                            mbrInfoLiveData.value!!.currNatnCd
                        ), it.toString()
                    )
                }
            }
        }
    }

    private fun setNationData(): String {
        // Picks the grade-position label for the member's nation; unknown nations use the fourth
        // label.
        return when (mbrInfoLiveData.value!!.currNatnCd) {
            "IN" -> {
                parentClass.resources.getString(R.string.progress_report_grade_03)
            }
            "US" -> {
                parentClass.resources.getString(R.string.progress_report_grade_02)
            }
            "KR" -> {
                parentClass.resources.getString(R.string.progress_report_grade)
            }
            else -> {
                parentClass.resources.getString(R.string.progress_report_grade_04)
            }
        }
    }

    fun setStatusTitleUI(type: StatusType) {
    }

}
