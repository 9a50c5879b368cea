/*
 * Holds the results screen shown after a class stage is finished, turning repository responses
 * into LiveData for the view. The request method loads the stage result and spreads its history
 * counts, rates, stage groups, chart data, wrong answers and daily ranks over separate LiveData
 * fields. The requestBadgeAndCurrency method runs a badge request and then a grade-point request
 * in sequence, and only posts the badge once both succeed. The member info cached in the home
 * repository drives characterId, isAiOn and the AI toggle in changeAiMode. Every network call
 * posts loadingVisible true first and false again on both success and failure, and failures go to
 * errorAlertLiveEvent.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.BadgePaymentDetailModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.DailyRank
import com.syvorio.mathpid.model.response.MyClassStageGroupModel
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.model.response.gamePopModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MyClassCompleteViewModel constructor(
    private val context: Context,
    private val myClassRepository: MyClassRepositoryCo,
    private val learnerRepository: LearnerRepositoryCo,
    private val badgePopupRepository: BadgePopupRepositoryCo,
    private val earnGradeRepository: EarnGradeRepositoryCo,
    val homeRepository: HomeRepositoryCo
) : BaseViewModel() {

    /**
     * Filled once by getMbrInfo from the home repository's cached member, and read by characterId,
     * isAiOn and changeAiMode.
     */
    private val mbrInfoLiveData: MutableLiveData<MemberInfoV3Model?> = MutableLiveData(null)
    private val _answerCount = MutableLiveData(0)
    val answerCount: LiveData<Int>
        get() = _answerCount

    private val _correctAnswerCount = MutableLiveData(0)
    val correctAnswerCount: LiveData<Int>
        get() = _correctAnswerCount

    private val _wrongAnswerCount = MutableLiveData(0)
    val wrongAnswerCount: LiveData<Int>
        get() = _wrongAnswerCount

    private val _studyTime = MutableLiveData(0)
    val studyTime: LiveData<Int>
        get() = _studyTime

    private val _isHeaderAnim = MutableLiveData<Boolean?>(null)
    val isHeaderAnim: LiveData<Boolean?>
        get() = _isHeaderAnim

    private val _correctAnswerRate = MutableLiveData(0)
    val correctAnswerRate: LiveData<Int>
        get() = _correctAnswerRate

    private val _solvedSpeedRate = MutableLiveData(0)
    val solvedSpeedRate: LiveData<Int>
        get() = _solvedSpeedRate

    private val _accuracyRate = MutableLiveData(0)
    val accuracyRate: LiveData<Int>
        get() = _accuracyRate

    private val _title = MutableLiveData<String?>(null)
    val title: LiveData<String?>
        get() = _title

    private val _stgGrp = MutableLiveData<String?>(null)
    val stgGrp: LiveData<String?>
        get() = _stgGrp

    private val _chart = MutableLiveData<List<MyClassStageGroupModel>>()
    val chart: LiveData<List<MyClassStageGroupModel>>
        get() = _chart

    private val _stgGrpList = MutableLiveData<List<MyClassStageGroupModel>>()
    val stgGrpList: LiveData<List<MyClassStageGroupModel>>
        get() = _stgGrpList

    private val _wransrListData = MutableLiveData<List<MyClassWrongAnswerModel>>()
    val wransrListData: LiveData<List<MyClassWrongAnswerModel>>
        get() = _wransrListData

    private val _dailyRankList = MutableLiveData<List<DailyRank>>()
    val dailyRankListLiveData: LiveData<List<DailyRank>>
        get() = _dailyRankList

    val characterId: LiveData<String?>
        get() = mbrInfoLiveData.map {
            it?.characterId
        }

    val isAiOn: LiveData<Boolean>
        get() = mbrInfoLiveData.map {
            (it?.aiYn?.uppercase(Locale.ROOT) == "Y")
        }.distinctUntilChanged()

    private val _isAiModeChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAiModeChanged: MutableLiveData<Boolean>
        get() = _isAiModeChanged

    private val _isRetryTestAnswering: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRetryTestAnswering: MutableLiveData<Boolean>
        get() = _isRetryTestAnswering

    private val _badgePayment: MutableLiveData<BadgePaymentDetailModel?> = MutableLiveData(null)
    val badgePayment: LiveData<BadgePaymentDetailModel?>
        get() = _badgePayment

    var gamePop: gamePopModel?= null
    private val _gamePopLiveData:MutableLiveData<gamePopModel> = MutableLiveData()
    val gamePopLiveData: LiveData<gamePopModel> get() = _gamePopLiveData

    /**
     * True only for the exact string "Y"; unlike aiYn, no case folding is done here.
     */
    fun isFree(): Boolean = homeRepository.crncyFreeYn == "Y"

    init {
        getMbrInfo()
    }

    /**
     * postValue is asynchronous, so mbrInfoLiveData.value can still be null for a short time after
     * construction; nothing is posted if the home repository has no member cached.
     */
    private fun getMbrInfo() {
        if (homeRepository.memberInfo != null) {
            homeRepository.memberInfo?.let { mbrInfoLiveData.postValue(it) }
        }
    }

    fun request(
        langCd: String,
        lrnMbrId: String,
        sid: String?,
        lrnEntyScnCd: String?,
        stdntSno: String?,
        asgnSno: String?,
        asgnDtlSno: String?,
        stgGrp: String?
    ) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val response = myClassRepository.getCurriculumResultV3(
                    langCd,
                    lrnMbrId,
                    sid,
                    lrnEntyScnCd,
                    stdntSno,
                    asgnSno,
                    asgnDtlSno,
                    stgGrp
                )
                // The inner try separates bad result data from a failed request. For example, an
                // empty stgGrpList makes first() throw, which shows the no-test-info message while
                // the counts and rates posted before it keep their new values.
                try {
                    // Each toInt call assumes the history field holds an integer value.
                    _answerCount.postValue(response.data.hst.totQstCt.toInt())
                    _correctAnswerCount.postValue(response.data.hst.cransrQstCt.toInt())
                    _studyTime.postValue(response.data.hst.lrnTotScond.toInt())
                    _wrongAnswerCount.postValue(response.data.hst.wransrQstCt.toInt())
                    _correctAnswerRate.postValue(response.data.hst.cransrRt.toInt())
                    _solvedSpeedRate.postValue(response.data.hst.explSped.toInt())
                    _accuracyRate.postValue(response.data.hst.explAcrcyRt.toInt())
                    _title.postValue(response.data.stgNm)
                    _stgGrp.postValue(response.data.stgGrpList.first().stgGrp)
                    _stgGrpList.postValue(response.data.stgGrpList)
                    _chart.postValue(response.data.grpHstList ?: listOf())
                    _wransrListData.postValue(response.data.wransr ?: listOf())
                    // This is set directly rather than posted, which works because viewModelScope
                    // dispatches on the main thread; it makes the rank list visible to readers
                    // before the other posted values arrive.
                    _dailyRankList.value = response.data.dailyRankList ?: listOf()
                    // A plain field with no observer. It is read later by whoever shows the game
                    // popup.
                    gamePop = response.data.gamePop
                } catch (e: Exception) {
                    errorAlertLiveEvent.postValue(context.resources.getString(R.string.API_MESSAGE_NO_TEST_INFO))
                }

                // The header animates when the assignment is complete or when no completion flag
                // came back. For example, null or "y" gives true, and "N" gives false.
                val isHeaderAnimTemp = (response.data.asgnCompYn?.uppercase(Locale.ROOT) == "Y" || response.data.asgnCompYn == null)
                _isHeaderAnim.postValue(isHeaderAnimTemp)

                // This is reached even when the inner catch handled bad data, so the spinner is
                // cleared on that path too.
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * The two calls run one after the other. If the badge call fails, the grade call is skipped,
     * and if either fails, _badgePayment is not updated. A successful badge call that had no
     * payments posts null.
     */
    fun requestBadgeAndCurrency(langCd: String, lrnMbrId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Suspends until the nested IO job inside badgeRequest resumes the continuation.
                val badgeAcquireModel = badgeRequest(langCd, lrnMbrId)
                val earnGradeResponse = earnGrade(langCd, lrnMbrId)
                // The grade result is only logged; it does not affect what is posted.
                Timber.d(earnGradeResponse.toString())
                _badgePayment.postValue(badgeAcquireModel)
            } catch (e: Exception) {
                // failures are ignored; no badge popup is shown
            }
        }
    }

    // The request runs in its own IO scope; the caller suspends until it delivers a result.
    private suspend fun badgeRequest(lang: String, mbrId: String): BadgePaymentDetailModel? = suspendCoroutine { continuation ->
        val requestModel = BadgeAcquireRequestModel(mbrId, lang, "LEARNING")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = badgePopupRepository.acquireBadgePopupData(lang, requestModel)
                // Only the code "S000000" counts as success; any other code is raised with the
                // server message and ends the caller's sequence.
                if (result.code == "S000000") {
                    // Only the last payment is used. For example, payments [A, B] with crncyGive
                    // [g1, g2] returns B with its pnt replaced by g2's pnt.
                    val badgeInfo = result.data.payments.lastOrNull()
                    result.data.crncyGive?.let { crncyGive ->
                        val give = crncyGive.lastOrNull()
                        if (give != null && badgeInfo != null) {
                            // This mutates the payment object from the response before handing it
                            // on.
                            badgeInfo.pnt = give.pnt
                        }
                    }
                    // Each branch resumes the continuation exactly once; resuming twice would
                    // throw IllegalStateException.
                    continuation.resume(badgeInfo)
                } else {
                    continuation.resumeWithException(Exception(result.msg))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Turns the repository call into a suspend result. It returns true when the call completes and
     * rethrows its exception otherwise; the repository's own return value is discarded.
     */
    private suspend fun earnGrade(lang: String, mbrId: String): Boolean = suspendCoroutine { continuation ->
        val gradePointRequestModel = GradePointRequestModel(mbrId, "GRD_0004")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                earnGradeRepository.earnGradePoint(lang, gradePointRequestModel)
                continuation.resume(true)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * This does nothing when no member info has been posted yet or when aiYn is null, so no
     * loading state or error is shown in that case.
     */
    fun changeAiMode() {
        mbrInfoLiveData.value?.let { mbrInfo ->
            mbrInfo.aiYn?.let { aiYn ->
                val isOn = aiYn.uppercase(Locale.ROOT) != "Y"
                viewModelScope.launch {
                    try {
                        loadingVisible.postValue(true)
                        val learnerId = homeRepository.learnerId
                        val lang = CommonUtil.getLangCd()
                        val response = learnerRepository.updateLearnerAiMode(
                            learnerId,
                            lang,
                            isOn,
                            null
                        )
                        Log.d("MyClassViewModel", "startSkipStudy response : $response")

                        // The cached member in the home repository is updated, but mbrInfoLiveData
                        // is not re-posted here, so isAiOn keeps its old value until the member
                        // info is posted again.
                        homeRepository.updateAiOnYn(isOn)

                        // This is posted as true and never reset here, so observers see the change
                        // signal again after re-subscribing.
                        _isAiModeChanged.postValue(true)
                        loadingVisible.postValue(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorAlertLiveEvent.postValue(e.message.toString())
                        loadingVisible.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * type must be non-null. With the default null, the !! below throws before any request is
     * sent, and the catch reports the exception message.
     */
    fun sendStartSkipApi(
        stgGrp: String,
        type: String? = null,
        asgnSno: String? = null,
        asgnDtlSno: String? = null
    ) {
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val learnerId = homeRepository.learnerId

                val response = myClassRepository.putCurriculumPathV2(
                    learnerId,
                    type!!,
                    stgGrp,
                    asgnSno,
                    asgnDtlSno
                )
                // Any other response code leaves _isRetryTestAnswering unchanged and raises no
                // error, so only the spinner is cleared.
                if(response.code == "S000000") {
                    _isRetryTestAnswering.postValue(true)
                }
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * Returns the mutable backing field itself, so callers can post member info that feeds
     * characterId, isAiOn and changeAiMode.
     */
    fun getMbrInfoLiveData(): MutableLiveData<MemberInfoV3Model?> {
        return this.mbrInfoLiveData
    }
}
