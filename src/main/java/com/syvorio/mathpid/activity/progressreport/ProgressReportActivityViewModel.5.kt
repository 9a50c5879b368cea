package com.syvorio.mathpid.activity.progressreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.adapter.ProgressReportDailyTopicAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.decoration.DiagnosisTutorialDecoration
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.ProgressReportDailyTopicDetailInfoModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDailyTopicResponseModel
import com.syvorio.mathpid.repository.propgressreport.ProgressReportDataSourceCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.removeAllDecorations
import kotlinx.coroutines.launch

class ProgressReportActivityViewModel : BaseViewModel() {
    private lateinit var progressReportDataSource: ProgressReportDataSourceCo

    lateinit var progressAiReportItem: ProgressAiReportResponseModel

    lateinit var themeItems: ArrayList<ProgressReportDailyTopicDetailInfoModel>
    lateinit var chartData: ArrayList<ProgressReportDailyTopicDetailInfoModel>

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private var isResponseArrived = MutableLiveData<Boolean>()

    private var progressReportLoadingEventValues: MutableMap<String, Any> = mutableMapOf()
    private var progressReportLoadingEventValues_total_data: MutableMap<String, Any> = mutableMapOf()
    private var progressReportLoadingEventValues_diagnosis: MutableMap<String, Any> = mutableMapOf()
    private var progressReportLoadingEventValues_topic: ArrayList<Map<String, String>> = ArrayList()
    private var progressReportLoadingEventValues_country: MutableMap<String, Any> = mutableMapOf()

    fun getAiProgressReport() {
        // Only a success response is cached, so a failed or thrown fetch is retried on the next
        // call.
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
                    // This runs on success and failure alike. If member info has not been posted
                    // yet, the value is null and no log is sent.
                    if("Y" == _mbrInfoLiveData.value?.aiYn) {
                        sendXApiLogForAIOn()
                    }
                    _loadingLiveData.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null exception message becomes the text "null".
                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }
            }
        }
    }

    fun getDailyTopicProgressInfo() {
        viewModelScope.launch{
            try {
                _loadingLiveData.postValue(true)
                // If selectedGradeNation has not been assigned yet, the access throws inside try
                // and the catch posts it as a message.
                val progressDailyTopicInfo = progressReportDataSource.getDailyTopicInfoV2(CommonUtil.getLangCd(), selectedGradeNation)
                if("S000000" == progressDailyTopicInfo.code) {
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

    lateinit var selectedGradeNation: String
        private set
    fun setDailyTopicUI(item: ProgressReportDailyTopicResponseModel) {
        // Nothing is built unless the base topic list is non-empty and thmaLeanInfo is present. In
        // that case isResponseArrived is not set either.
        if(dailyTopicTotalItem?.data != null && dailyTopicTotalItem?.data!!.count() > 0 && item.data != null && item.data.thmaLeanInfo != null) {
            setDailyTopicItems(item)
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

            // For example, 5 base topics give indexes 0..4, and 12 give 0..7, so there are at most
            // eight preset cards.
            for (i in 0..endItemCnt) {
                val item = dailyTopicTotalItem?.data!![i]
                item?.let {
                    themeItems.add(ProgressReportDailyTopicDetailInfoModel(item.thmaCd, item.thmaNm, 0, 0, 0, 0, "", ""))
                }
            }

            if(item.data.thmaLeanInfo != null && item.data.thmaLeanInfo.isNotEmpty()) {
                for (item in item.data.thmaLeanInfo) {
                    // A topic must match on both name and code to fill a pre-built slot. Slots
                    // keep the base list's order, and topics with no slot are appended, so the
                    // list can grow past eight entries.
                    val itemTemp = themeItems.firstOrNull { it.thmaNm == item.thmaNm && it.thmaCd == item.thmaCd }
                    itemTemp?.let {
                        it.totCnt = item.totCnt
                        it.leanCnt = item.leanCnt
                        it.leanRate = item.leanRate
                        it.avgCrRate = item.avgCrRate
                    }?: themeItems.add(item)

                    // The strict > keeps the first topic on ties. If no rate is above 0, the
                    // report text gets an empty name and 0 rates.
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
                    // The grade headline is picked from single rows before grouping, so it can
                    // differ from the largest summed bar. A strict > keeps the first row on ties,
                    // and if every rate is 0 the name stays "".
                    if(item.leanRate > gradeMostRate) {
                        gradeMostNm = item.unitCdNm
                        gradeMostRate = item.leanRate
                    }
                    // Rows are grouped by curriculum code using a substring match, and the first
                    // match collects the sum. For example, rows with rates 30 and 20 under the
                    // same code give one bar at 50, labelled with the first row's unitCdNm.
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

            setDailyTopicReportTextUI(mostNm, mostRate, avgCrRate)
            setDailyTopicChartTextUI(gradeMostNm, gradeMostRate.toString())

            for (item in themeItems) {
                progressReportLoadingEventValues_topic.add(mutableMapOf("학습완료율" to item.leanRate.toString(),"평균정답률" to item.avgCrRate.toString(),"소주제코드" to item.thmaCd,"소주제이름" to item.thmaNm))
            }

            // A country code that is not listed is logged as an empty name.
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
            // This reads text set by setDailyTopicChartTextUI above, so that call must run first
            // or the log records stale text.
            progressReportLoadingEventValues_country.put("결과",parentBinding.textviewChartBottom.text.toString())

            progressReportLoadingEventValues.put("소스화면",parentClass.localClassName)
            // The nested maps are stored as references, so later changes to them also show in this
            // map.
            progressReportLoadingEventValues.put("누적학습데이터",progressReportLoadingEventValues_total_data)
            progressReportLoadingEventValues.put("진단데이터",progressReportLoadingEventValues_diagnosis)
            progressReportLoadingEventValues.put("주제학습데이터",progressReportLoadingEventValues_topic)
            progressReportLoadingEventValues.put("학년학습 국가정보",progressReportLoadingEventValues_country)

            // 리사이클러 뷰 init
            val dailyTopicAdapter = ProgressReportDailyTopicAdapter(themeItems, this)
            parentBinding.recyclerviewDailyTopic.run {
                adapter = dailyTopicAdapter
                // Old decorations are cleared before adding the gap, so repeat calls do not stack
                // 20dp spacers.
                removeAllDecorations(this)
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
                removeAllDecorations(this)
                addItemDecoration(
                    DiagnosisTutorialDecoration(
                        CommonUtil.convertDpToPx(
                            parentClass.baseContext,
                            20
                        )
                    )
                )   // Gap Deco
            }

            // This uses value rather than postValue, so it needs the main thread. viewModelScope
            // provides that for the fetch path.
            isResponseArrived.value = true
            parentClass.traceStop("_주제학습 항목 UI_fix")
            parentClass.traceStop("_학년별 학습 진행상황 차트 UI_fix")
        }
    }
}
