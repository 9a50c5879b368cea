package com.syvorio.mathpid.activity.progressreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.propgressreport.ProgressReportDataSourceCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.launch

class ProgressReportActivityViewModel : BaseViewModel() {

    private lateinit var progressReportDataSource: ProgressReportDataSourceCo
    private lateinit var homeRepository: HomeRepositoryCo
    private lateinit var dailyTopicDataSource: DailyTopicDataSourceCo

    private val _loadingLiveData = MutableLiveData<Boolean>()

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()

    private lateinit var selectedHistoryCardItem: HistoryCardItems

    lateinit var progressReportResponseItem: ProgressReportResponseModel
    lateinit var totalHistoryResultItem: ProgressReportDiagnosisResponseModel
    lateinit var dailyCourseItems: ProgressReportMyClassResponseModel

    lateinit var gradeNationResponseItem: DailyTopicGradeNationResponseModel

    var isResponseArrived: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each of the four sections (status, history, class, grade/nation) is fetched only once and
     * cached in its lateinit field. Later calls redraw from the cache. The fetches run as separate
     * coroutines, so they can finish in any order.
     */
    fun getDataFromServer() {

        // The field is assigned only when the result code is "S000000", so a failed or rejected
        // call is tried again on the next call.
        if (!this::progressReportResponseItem.isInitialized) {

            viewModelScope.launch {

                try {
                    _loadingLiveData.postValue(true)

                    val result = progressReportDataSource.getStatusInfoV2()

                    if ("S000000" == result.code) {

                        progressReportResponseItem = result

                        // viewModelScope resumes on the main dispatcher, so setting value
                        // directly, without postValue, is allowed here.
                        isResponseArrived.value = true

                        if (progressReportResponseItem != null && progressReportResponseItem.data != null) {
                            moveProgressBarAtFirst()
                        }

                        parentClass.traceStart("_상단 학습일수 등 상태 UI")
                        setStatusUI()
                        showHideNoStudyRecord(false)
                        parentClass.traceStop("_상단 학습일수 등 상태 UI")
                    } else {
                        _dialogMessageLiveData.value = (Event(result.msg))
                    }
                    _loadingLiveData.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()

                    // A null exception message becomes the text "null".
                    _throwableMessageLiveData.postValue(Event(e.message.toString()))
                    _loadingLiveData.postValue(false)
                }
            }
        } else {
            setStatusUI()
            showHideNoStudyRecord(false)
        }

        if (!this::totalHistoryResultItem.isInitialized) { // 학습 이력

            val lrnCmnInfo = homeRepository.getLrnCmnInfo()
            callHistoryDataTask(lrnCmnInfo)
        } else {
            setDiagnosisUI()
            // indexOfFirst returns -1 when no card matches the saved selection. max clamps that to
            // 0, so the first card is selected.
            val index = historyCardViewList.indexOfFirst {
                it.code == selectedHistoryCardItem.toString()
            }
            historyCardViewItemSelected(max(index, 0))
        }

        if (!this::dailyCourseItems.isInitialized) { // 나의 반

            viewModelScope.launch {

                try {
                    _loadingLiveData.postValue(true)

                    val currNatnCd = mbrInfoLiveData.value?.currNatnCd ?: ""
                    val result = progressReportDataSource.getMyClassStatusInfo(CommonUtil.getLangCd(), currNatnCd)

                    if ("S000000" == result.code) {

                        dailyCourseItems = result
                        setDailyCourseUI(result)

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
                        dailyTopicDataSource.getDailyTopicGradeNationList(CommonUtil.getLangCd())

                    if ("S000000" == result.code) {

                        gradeNationResponseItem = result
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

        // This runs right away and does not wait for any of the coroutines above to finish.
        getAiProgressReport()
    }


    /**
     * 전체 학습이력
     * */
    private fun callHistoryDataTask(lrnCmnIn: LrnCmnInfoModel) {
        // This stays null unless the LMS flag is on and class info is present.
        var stdntSno: String? = null

        val lmsClassInfo = homeRepository.getLmsClassInfo()
        if (homeRepository.getLmsYn().first && null != lmsClassInfo) { // Pair<사용 여부 , 등록 회원 정보>
            stdntSno = lmsClassInfo.stdntSno
        }

        // Formats as eight digits: four for the year, then two each for the month and the day. It
        // uses the default locale.
        val simpleFormat = SimpleDateFormat("yyyyMMdd")

        // From one year ago until today
        var date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.add clamps the day of the month, so February 29 becomes February 28 a year
        // earlier.
        cal.add(Calendar.YEAR, -1)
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
                    // A fresh load always selects the first card, while the cached path restores
                    // the previous selection.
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

}
