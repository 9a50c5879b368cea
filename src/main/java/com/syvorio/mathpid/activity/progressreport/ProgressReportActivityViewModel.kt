package com.syvorio.mathpid.activity.progressreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.ProductDetails
import com.syvorio.mathpid.adapter.ProgressReportTopicAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityProgressReportBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.ProgressReportDailyTopicDetailInfoModel
import com.syvorio.mathpid.model.ProgressReportDiagnosisHistoryModel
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
import com.syvorio.mathpid.util.Event
import java.util.Timer

class ProgressReportActivityViewModel(
    private val progressReportDataSource: ProgressReportDataSourceCo,
    private val homeRepository: HomeRepositoryCo,
    private val dailyTopicDataSource: DailyTopicDataSourceCo
) : BaseViewModel() {
    lateinit var parentBinding: ActivityProgressReportBinding



    /**
     * Its class name is sent as the first log field, so it must be assigned before the observer
     * sees true.
     */
    lateinit var parentClass: ProgressReportActivity


    private val _loadingLiveData = MutableLiveData<Boolean>()


    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val mbrInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _mbrInfoLiveData


    lateinit var progressReportTopicAdapter: ProgressReportTopicAdapter

    private var cardviewHeight: Int? = null

    private var isPurchasePopupShow = false

    lateinit var timer: Timer


    lateinit var dailyCourseItems: ProgressReportMyClassResponseModel
    lateinit var dailyTopicItems: ProgressReportDailyTopicResponseModel
    lateinit var progressAiReportItem: ProgressAiReportResponseModel

    private var isStatusSelected = true

    private var selectedGradeNation = ""

    private var selectedHistoryCardItem = HistoryCardItems.ALL

    private var productDetails: List<ProductDetails> = emptyList()


    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData


    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData


    lateinit var progressReportResponseItem: ProgressReportResponseModel

    lateinit var dailyTopicTotalItem: DailyTopicResponseModel

    lateinit var themeItems: ArrayList<ProgressReportDailyTopicDetailInfoModel>


    lateinit var gradeNationResponseItem: DailyTopicGradeNationResponseModel


    lateinit var historyCardViewList: ArrayList<DailyTopicGradeNationUIModel>

    lateinit var diagnosisResponse: ProgressReportDiagnosisHistoryModel

    lateinit var totalHistoryResultItem: ProgressReportDiagnosisResponseModel

    lateinit var gradeNationList: ArrayList<DailyTopicGradeNationUIModel>
    lateinit var chartData: ArrayList<ProgressReportDailyTopicDetailInfoModel>

    private var isResponseArrived =  MutableLiveData<Boolean>()

    private var progressReportLoadingEventValues: MutableMap<String, Any?> = mutableMapOf()
    private var progressReportLoadingEventValues_total_data: MutableMap<String, Any?> = mutableMapOf()
    private var progressReportLoadingEventValues_diagnosis: MutableMap<String, Any?> = mutableMapOf()
    private var progressReportLoadingEventValues_topic: ArrayList<Map<String, String>> = arrayListOf()
    private var progressReportLoadingEventValues_country: MutableMap<String, Any?> = mutableMapOf()

    // Sends the progress report log to XAPI once all report data is loaded, then unregisters itself.
    // Members with AI learning enabled are not logged.
    private val xapiSendingObserver = Observer<Boolean> {
        // A false value is ignored and leaves the observer registered.
        if (it) {

            // All three lateinit values must be set before they are read, or the read throws.
            // Until then a true value is ignored and the log waits for a later true.
            if (this::progressReportResponseItem.isInitialized && this::themeItems.isInitialized && this::diagnosisResponse.isInitialized) {
                // This returns before removeXapiLogObserver, so the observer stays registered and
                // repeats this check on each later true. If member info has not loaded yet, the
                // value is null, which is not "Y", so the log is sent.
                if (mbrInfoLiveData.value?.aiYn == "Y") {
                    return@Observer
                }

                diagnosisResponse?.run {
                    // The theme name comes from the theme whose thmaCd matches the diagnosis. With
                    // no match, "NA" is sent.
                    val themeName = themeItems.find { it.thmaCd == this.thmaCd }?.thmaNm
                    // maxBy throws on an empty themeItems, so at least one theme must have loaded.
                    // Both the average correct rate and the learning rate come from the theme with
                    // the highest leanRate.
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

                    // This runs only after REP_000 returns, so the log goes out at most once per
                    // registration. Each of the fifteen positional slots sends "NA" when
                    // themeItems is shorter than its index. For example, with 3 themes, slots 3 to
                    // 14 send "NA". Themes past the fifteenth are not sent.
                    removeXapiLogObserver()
                }
            }
        }
    }


}
