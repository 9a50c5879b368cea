package com.syvorio.mathpid.activity.progressreport

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.ProgressReportHistoryAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel
import com.syvorio.mathpid.model.ProgressReportDiagnosisHistoryModel
import com.syvorio.mathpid.model.ProgressReportHistoryUIModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.asHourMin
import com.syvorio.mathpid.util.asMinSecV2
import kotlinx.coroutines.launch
import java.util.Locale

class ProgressReportActivityViewModel : BaseViewModel(){

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val dailyTopicDataSource = DailyTopicDataSourceCo()

    private var selectedHistoryCardItem : HistoryCardItems? = null
    var selectedGradeNation : String? = null
        private set

    private lateinit var progressReportLoadingEventValues_diagnosis : MutableMap<String, Any?>
    private lateinit var progressReportLoadingEventValues_total_data : MutableMap<String, Any?>

    private lateinit var isResponseArrived : MutableLiveData<Boolean>

    lateinit var historyCardViewList : ArrayList<DailyTopicGradeNationUIModel>
    lateinit var totalHistoryResultItem : ProgressReportDiagnosisResponseModel

    fun gradeNationItemSelected(position : Int){

        // Does nothing when the list is null or empty, or when position is past the last index.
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
                    )

                    // Only "S000000" counts as success. Any other code shows the server's msg in a
                    // dialog.
                    if(response.code == "S000000") {
                        getDailyTopicAllInfo()
                    } else {
                        // viewModelScope runs on the main thread, so value can be set directly
                        // here. The loading flags use postValue.
                        _dialogMessageLiveData.value = Event(response.msg)
                    }
                    _loadingLiveData.postValue(false)
                } catch (e : Exception) {
                    e.printStackTrace()
                    // A null exception message becomes the text "null" here.
                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }
            }
        }
    }

    fun historyCardViewItemSelected(position : Int){

        // Every failed check here shows the empty-history layout instead of the list.
        if(this::historyCardViewList.isInitialized && historyCardViewList.isNotEmpty() && historyCardViewList.size - 1 >= position ) {

            this@ProgressReportActivityViewModel.parentClass.traceStart("_\ud788\uc2a4\ud1a0\ub9ac \uba54\uc778 UI_fix")

            var selectedCardViewName = ""
            /* AI 수업 분류에서만 쓰이는 학습진입구분코드 */
            var selectedLearningEntryCode : String? = null

            val codeName = historyCardViewList[position].code

            // A card matches only when its code equals the item's toString(). With no match,
            // selectedHistoryCardItem keeps its earlier value and the empty name leads to the
            // unfiltered branch.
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

                // LinkedHashMap keeps dates in first-seen order. It is used only to count entries
                // per date while listViewHistoryItem keeps the display order.
                val duplicatedDateGroup : LinkedHashMap<String, ArrayList<ProgressReportHistoryUIModel>> = LinkedHashMap() /* dataList를 날짜가 중복 되는 것들 끼리 LinkedHashMap형태로 담아주는 리스트*/

                totalHistoryResultItem.data.forEach { diagnosisResponseItemOriginal ->

                    if(diagnosisResponseItemOriginal.histList != null && diagnosisResponseItemOriginal.histList.size > 0) {

                        val histFiltered : List<ProgressReportDiagnosisHistoryModel?> = when {

                            // Only AI_ON and AI_OFF set a learning entry code, so this branch
                            // covers just those two cards.
                            selectedLearningEntryCode != null && selectedCardViewName != "OCR" -> { /* AI 수업 분류 선택 시 학습진입구분코드로 거르고 OCR 항목은 제외 */
                                diagnosisResponseItemOriginal.histList.filterNotNull().filter { historyModelItem -> selectedLearningEntryCode == historyModelItem.lrnEntyScnCd }.filter { ocrFilteredOut -> ocrFilteredOut.entyPathCd != "OCR" }
                            }
                            // This match on entyPathCd is exact and case-sensitive, unlike the
                            // uppercased check in setDiagnosisUI.
                            selectedCardViewName == "DGNS" || selectedCardViewName == "OCR" || selectedCardViewName == "HOME" || selectedCardViewName == "SCHOOL" -> {
                                diagnosisResponseItemOriginal.histList.filter { histItems -> if (selectedCardViewName == histItems.entyPathCd) true else false }
                            }
                            else -> {
                                // ALL, Course, Topic and any unmatched code reach this branch, so
                                // their lists are used unfiltered.
                                diagnosisResponseItemOriginal.histList /* 그 외 분류는 거르지 않고 전체 처리 */
                            }
                        }

                        histFiltered.forEach {

                            val generatedChildViewModel = ProgressReportHistoryUIModel()

                            // A repeated date leaves mainDate empty so only the first entry of
                            // each date shows it. Five entries on one date: the 1st sets mainDate,
                            // the 2nd and 3rd are plain, the 4th (group size 3 when added) gets
                            // showMore, and the 5th and later get needToHide.
                            if(duplicatedDateGroup.containsKey(it!!.leanDate)) { /* if duplicated date exist already */

                                generatedChildViewModel.mainDate = ""

                                if(duplicatedDateGroup[it.leanDate]!!.size == 3) {
                                    generatedChildViewModel.showMore = true
                                }

                                if(duplicatedDateGroup[it.leanDate]!!.size > 3) {
                                    generatedChildViewModel.needToHide = true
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

                parentBinding.textviewHistoryTitle.text = historyTitle

                if(listViewHistoryItem.size > 0) { /* data available */

                    parentBinding.layoutNoStatusHistory.visibility = View.GONE
                    parentBinding.recyclerviewHistory.visibility = View.VISIBLE

                    // A new adapter is built on every selection, so the list always shows the
                    // current filter.
                    val rvAdapter = ProgressReportHistoryAdapter(listViewHistoryItem, this)
                    parentBinding.recyclerviewHistory.adapter = rvAdapter
                    parentBinding.recyclerviewHistory.layoutManager = LinearLayoutManager(parentClass)

                    this@ProgressReportActivityViewModel.parentClass.traceStop("_\ud788\uc2a4\ud1a0\ub9ac \uba54\uc778 UI_fix")

                } else { /* No data available */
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

        val data = progressReportResponseItem.data

        // Each field is written only when it is positive. A zero leaves the text already in that
        // view unchanged.
        if(data.learningCrAvg > 0) {
            parentBinding.textviewProgressResultTitle.text = data.learningCrAvg.toString() + "%"
        }
        if(data.learningDay > 0) {
            parentBinding.textviewLearningDaysBody.text = data.learningDay.toString()
        }
        if(data.learningTime > 0){
            parentBinding.textviewTotalTimeBody.text = asHourMin(data.learningTime, parentClass)
        }
        if(data.solveQstCnt > 0) {
            parentBinding.textviewSolvedBody.text = data.solveQstCnt.toString()
        }
        if(data.learningAvgTime > 0) {
            parentBinding.textviewSpeedBody.text = asMinSecV2(data.learningAvgTime, parentClass)
        }

        // Unlike the views, the event map always gets the raw values, zeros included. The map is
        // lateinit and must be assigned before this runs.
        progressReportLoadingEventValues_total_data["\ud3c9\uade0 \uc815\ub2f5\ub960"] = data.learningCrAvg
        progressReportLoadingEventValues_total_data["\ucd1d \ud559\uc2b5\uc77c \uc218"] = data.learningDay
        progressReportLoadingEventValues_total_data["\ucd1d \ud47c \ubb38\uc81c\uc218"] = data.solveQstCnt
        progressReportLoadingEventValues_total_data["\ud3c9\uade0 \ud559\uc2b5\uc2dc\uac04"] = data.learningAvgTime

    }
    fun setDiagnosisUI(){

        val diagnosisList = ArrayList<ProgressReportDiagnosisHistoryModel>()

        // totalHistoryResultItem is lateinit and not checked here, so this must run only after it
        // is set.
        totalHistoryResultItem.data.forEach {
            if(it.histList != null && it.histList.size > 0) {
                it.histList.forEach { histItem ->

                    val isDiagnosis = histItem.entyPathCd?.uppercase(Locale.ROOT).equals("DGNS")
                    if(isDiagnosis) {
                        diagnosisList.add(histItem)

                        // These keys are overwritten on each match, so the map ends up holding the
                        // last diagnosis found. That is the same entry passed to
                        // setDiagnosisResponse.
                        progressReportLoadingEventValues_diagnosis["\uc9c4\ub2e8\uc77c\uc2dc"] = histItem.leanDate
                        progressReportLoadingEventValues_diagnosis["\uc9c4\ub2e8\uacb0\uacfc \ucd94\ucc9c\uc18c\uc218\uc81c"] = histItem.stgNm
                    }
                }
            }
        }

        if(diagnosisList.isNotEmpty()){
            setDiagnosisResponse(diagnosisList.last())
            // Fires only when at least one DGNS entry exists. Otherwise isResponseArrived is left
            // unchanged.
            isResponseArrived.value = true

            CommonUtil.getScreenType(parentClass.baseContext)
        }
    }

    fun onDiagnosisClicked(item : ProgressReportDiagnosisHistoryModel){
        parentClass.navigationController.navigateToLevelTestResultActivity(item.lrnTmeSn, null, null, null, null, 1, false)
    }

    fun translateSecondToHour(seconds : Int) : String {

        var converted = ""

        if(seconds > 0) {

            // Example: 3725 s gives "1<h> 2<m> 5<s>", 3600 gives "1<h> " with a trailing space,
            // and 45 gives "45<s>". Zero or negative input returns "".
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

            // Seconds are dropped when zero, unless there is no hour or minute part. In that case
            // they are always shown.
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


}
