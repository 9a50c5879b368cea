package com.syvorio.mathpid.activity.progressreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityProgressReportBinding
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.reportModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import java.util.Timer

class ProgressReportActivityViewModel: BaseViewModel() {

    // Sends the AI-on xAPI report once the server response has arrived
    private val xapiSendingObserver: Observer<Boolean> = Observer { isArrived ->
        if (isArrived == true) sendXApiLogForAIOn()
    }
    /**
     * Starts with no value, so the observer does not fire until a value is set.
     */
    private var isResponseArrived: MutableLiveData<Boolean> = MutableLiveData()



    lateinit var progressAiReportItem: ProgressAiReportResponseModel

    lateinit var timer: Timer




    fun initialize(binding: ActivityProgressReportBinding, parentActivity: ProgressReportActivity)
    {
        // These two must be set before any step below that uses the binding or the activity.
        this.parentBinding = binding
        this.parentClass = parentActivity
        parentBinding.progressReportHeaderView.backBtnImageView.setOnClickListener{
            // The timer may never have been created, so cancel only when initialized.
            if (::timer.isInitialized) timer.cancel()
            parentClass?.Finished()
        }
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
        // Must run after parentClass is assigned. It may follow getDataFromServer because LiveData
        // replays the latest value to a new observer.
        sendXApiLog()
        setAiOnData()
    }


    /**
     * Lets the activity detach the sender early so the report is not sent again.
     */
    fun removeXapiLogObserver(){
        isResponseArrived.removeObserver(xapiSendingObserver)
    }

    fun sendXApiLog(){
        // parentClass is the lifecycle owner, so LiveData drops this observer when the activity is
        // destroyed. A value already set is delivered as soon as the observer becomes active.
        isResponseArrived.observe(parentClass,xapiSendingObserver)
    }



    private fun sendXApiLogForAIOn()
    {
        // If the response has not been set, reports is null and every field below falls back to
        // "NA" instead of throwing.
        val reports = if (::progressAiReportItem.isInitialized) this.progressAiReportItem.data else null
        // getOrNull gives null when the report list has fewer than two entries, so a short list
        // never throws.
        val cumulateAsses: reportModel? = reports?.report?.getOrNull(1)
        val weeksAsses: reportModel? = reports?.report?.getOrNull(0)

        // A course code with no match in nationCurs gives "NA".
        val lastCurseOfCumulate = reports?.nationCurs?.firstOrNull { it.cursCd == weeksAsses?.lastCursCd }?.cursNm ?: "NA"
        val lastCurseOfWeek = reports?.nationCurs?.firstOrNull { it.cursCd == cumulateAsses?.lastCursCd }?.cursNm ?: "NA"

        // Each list gets fifteen slots. Entries past the fifteenth are not sent, and missing ones
        // are sent as "NA".
        XAPI.REP_002(
            parentClass.javaClass.name,
            parentClass.localClassName,
            mbrNm = mbrInfoLiveData.value?.mbrNm ?: "NA", //회원이름

            cumulateStatusCursNm = lastCurseOfCumulate,
            weekStatusCursNm = lastCurseOfWeek,

            cumulateDate = reports?.learningDay ?: "NA",//누적 학습일수
            cumulateTime = reports?.learningTime ?: "NA",//누적 공부시간

            cumulateStatusCorrectRate = weeksAsses?.avgCransrRt?: "NA",
            cumulateStatusSpeed = weeksAsses?.avgMbrSped?: "NA",
            cumulateStatusAccuracy = weeksAsses?.avgAcrcyRt?: "NA",

            weekStatusCorrectRate = cumulateAsses?.avgCransrRt?: "NA",
            weekStatusSpeed = cumulateAsses?.avgMbrSped ?: "NA",
            weekStatusAccuracy = cumulateAsses?.avgAcrcyRt?: "NA",


            wellLearnedSetCumulate1 = weeksAsses?.thmaList?.getOrNull(0)?.learningCompRt?: "NA",
            wellLearnedSetCumulate2 = weeksAsses?.thmaList?.getOrNull(1)?.learningCompRt?: "NA",
            wellLearnedSetCumulate3 = weeksAsses?.thmaList?.getOrNull(2)?.learningCompRt?: "NA",
            wellLearnedSetCumulate4 = weeksAsses?.thmaList?.getOrNull(3)?.learningCompRt?: "NA",
            wellLearnedSetCumulate5 = weeksAsses?.thmaList?.getOrNull(4)?.learningCompRt?: "NA",
            wellLearnedSetCumulate6 = weeksAsses?.thmaList?.getOrNull(5)?.learningCompRt?: "NA",
            wellLearnedSetCumulate7 = weeksAsses?.thmaList?.getOrNull(6)?.learningCompRt?: "NA",
            wellLearnedSetCumulate8 = weeksAsses?.thmaList?.getOrNull(7)?.learningCompRt?: "NA",
            wellLearnedSetCumulate9 = weeksAsses?.thmaList?.getOrNull(8)?.learningCompRt?: "NA",
            wellLearnedSetCumulate10 = weeksAsses?.thmaList?.getOrNull(9)?.learningCompRt?: "NA",
            wellLearnedSetCumulate11 = weeksAsses?.thmaList?.getOrNull(10)?.learningCompRt?: "NA",
            wellLearnedSetCumulate12 = weeksAsses?.thmaList?.getOrNull(11)?.learningCompRt?: "NA",
            wellLearnedSetCumulate13 = weeksAsses?.thmaList?.getOrNull(12)?.learningCompRt?: "NA",
            wellLearnedSetCumulate14 = weeksAsses?.thmaList?.getOrNull(13)?.learningCompRt?: "NA",
            wellLearnedSetCumulate15 = weeksAsses?.thmaList?.getOrNull(14)?.learningCompRt?: "NA",
            wellLearnedSetWeek1 = cumulateAsses?.thmaList?.getOrNull(0)?.learningCompRt?: "NA",
            wellLearnedSetWeek2 = cumulateAsses?.thmaList?.getOrNull(1)?.learningCompRt?: "NA",
            wellLearnedSetWeek3 = cumulateAsses?.thmaList?.getOrNull(2)?.learningCompRt?: "NA",
            wellLearnedSetWeek4 = cumulateAsses?.thmaList?.getOrNull(3)?.learningCompRt?: "NA",
            wellLearnedSetWeek5 = cumulateAsses?.thmaList?.getOrNull(4)?.learningCompRt?: "NA",
            wellLearnedSetWeek6 = cumulateAsses?.thmaList?.getOrNull(5)?.learningCompRt?: "NA",
            wellLearnedSetWeek7 = cumulateAsses?.thmaList?.getOrNull(6)?.learningCompRt?: "NA",
            wellLearnedSetWeek8 = cumulateAsses?.thmaList?.getOrNull(7)?.learningCompRt?: "NA",
            wellLearnedSetWeek9 = cumulateAsses?.thmaList?.getOrNull(8)?.learningCompRt?: "NA",
            wellLearnedSetWeek10 = cumulateAsses?.thmaList?.getOrNull(9)?.learningCompRt?: "NA",
            wellLearnedSetWeek11 = cumulateAsses?.thmaList?.getOrNull(10)?.learningCompRt?: "NA",
            wellLearnedSetWeek12 = cumulateAsses?.thmaList?.getOrNull(11)?.learningCompRt?: "NA",
            wellLearnedSetWeek13 = cumulateAsses?.thmaList?.getOrNull(12)?.learningCompRt?: "NA",
            wellLearnedSetWeek14 = cumulateAsses?.thmaList?.getOrNull(13)?.learningCompRt?: "NA",
            wellLearnedSetWeek15 = cumulateAsses?.thmaList?.getOrNull(14)?.learningCompRt?: "NA",

        )
    }
}
