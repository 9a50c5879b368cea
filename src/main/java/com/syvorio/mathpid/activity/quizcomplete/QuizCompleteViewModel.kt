/*
 * Backs the quiz-completion screen. At construction it copies the cached member profile from the
 * home repository, then fills the count, time, chart and wrong-answer LiveData from a quiz-result
 * request. It also offers an AI-mode toggle and a badge-and-currency award flow. Work runs in
 * coroutines and publishes with postValue, while loadingVisible and errorAlertLiveEvent from
 * BaseViewModel report progress and failures. The badge and grade calls are bridged from separate
 * IO scopes back to one caller through suspendCoroutine, so the badge result is posted only after
 * both succeed.
 */
package com.syvorio.mathpid.activity.quizcomplete

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.BadgePaymentDetailModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.MyClassStageGroupModel
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.model.response.QuizeCompleteResultGrpHst
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo
import com.syvorio.mathpid.util.CommonUtil

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizCompleteViewModel(
    private val context: Context,
    private val myClassRepository: MyClassRepositoryCo,
    private val learnerRepository: LearnerRepositoryCo,
    private val badgePopupRepository: BadgePopupRepositoryCo,
    private val earnGradeRepository: EarnGradeRepositoryCo,
    val homeRepository: HomeRepositoryCo
) : BaseViewModel() {

    /**
     * Holds the profile copied from homeRepository. characterId and isAiOn are derived from it,
     * and changeAiMode reads it to learn the current mode.
     */
    val mbrInfoLiveData = MutableLiveData<MemberInfoV3Model?>(null)

    private val _answerCount = MutableLiveData(0)
    private val _correctAnswerCount = MutableLiveData(0)
    private val _wrongAnswerCount = MutableLiveData(0)
    private val _studyTime = MutableLiveData(0)
    private val _title = MutableLiveData<String?>(null)
    private val _stgGrp = MutableLiveData<String?>(null)
    private val _chart = MutableLiveData<List<QuizeCompleteResultGrpHst>>()
    private val _stgGrpList = MutableLiveData<List<MyClassStageGroupModel>>()
    private val _wransrListData = MutableLiveData<List<MyClassWrongAnswerModel>>()

    val answerCount: LiveData<Int>
        get() = _answerCount
    val correctAnswerCount: LiveData<Int>
        get() = _correctAnswerCount
    val wrongAnswerCount: LiveData<Int>
        get() = _wrongAnswerCount
    val studyTime: LiveData<Int>
        get() = _studyTime
    val title: LiveData<String?>
        get() = _title
    val stgGrp: LiveData<String?>
        get() = _stgGrp
    val chart: LiveData<List<QuizeCompleteResultGrpHst>>
        get() = _chart
    val stgGrpList: LiveData<List<MyClassStageGroupModel>>
        get() = _stgGrpList
    val wransrListData: LiveData<List<MyClassWrongAnswerModel>>
        get() = _wransrListData

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should keep the instance
     * they subscribed to; isAiOn behaves the same way.
     */
    val characterId: LiveData<String?>
        get() = Transformations.map(mbrInfoLiveData) { model ->
            model?.characterId
        }

    /**
     * Maps to true only when aiYn is "y" or "Y"; a null profile or null aiYn maps to false.
     * distinctUntilChanged means a profile re-post that keeps "Y" does not notify observers again.
     */
    val isAiOn: LiveData<Boolean>
        get() = Transformations.distinctUntilChanged(
            Transformations.map(mbrInfoLiveData) { model ->
                model?.aiYn?.uppercase() == "Y"
            }
        )

    private val _isAiModeChanged = MutableLiveData(false)
    /**
     * Set to true after a successful AI-mode update; because it is exposed as MutableLiveData,
     * code outside can also write it.
     */
    val isAiModeChanged: MutableLiveData<Boolean>
        get() = _isAiModeChanged

    val isRetryTestAnswering = MutableLiveData<Boolean>(false)

    private val _badgePayment = MutableLiveData<BadgePaymentDetailModel?>(null)
    val badgePayment: LiveData<BadgePaymentDetailModel?>
        get() = _badgePayment

    /**
     * Compares exactly with "Y", so a lower-case "y" counts as not free, unlike the
     * case-insensitive isAiOn check.
     */
    val isFree: Boolean get() = homeRepository.getCrncyFreeYn() == "Y"

    init {
        // Runs once per ViewModel; if the repository has no cached profile yet, mbrInfoLiveData
        // stays null.
        getMbrInfo()
    }

    /**
     * Only re-posts the cached profile and fetches nothing. Because postValue is asynchronous,
     * .value may still be stale right after this returns.
     */
    private fun getMbrInfo() {
        if (homeRepository.memberInfo != null) {
            homeRepository.memberInfo?.also { model ->
                mbrInfoLiveData.postValue(model)
            }
        }
    }

    fun requestQuiz(langCd: String, lrnMbrId: String, stdntSno: String, asgnSno: String, asgnDtlSno: String) {
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                // A failure of the request itself falls to the outer catch, which shows the
                // exception's message.
                var response = myClassRepository.getQuizResult(langCd, lrnMbrId, stdntSno, asgnSno, asgnDtlSno)
                // Any exception while reading the response, such as a missing hst or a failed
                // toInt, shows the fixed no-test-info message instead; fields posted before the
                // failure keep their new values.
                try {
                    _answerCount.postValue(response.data.hst.totQstCt.toInt())
                    _correctAnswerCount.postValue(response.data.hst.cransrQstCt.toInt())
                    _studyTime.postValue(response.data.hst.lrnTotScond.toInt())
                    _wrongAnswerCount.postValue(response.data.hst.wransrQstCt.toInt())
                    // Null lists become empty ones, so observers always receive a list.
                    _chart.postValue(response.data.grpHstList ?: listOf())
                    _wransrListData.postValue(response.data.wransr ?: emptyList())

                } catch (e: Exception) {
                    errorAlertLiveEvent.postValue(context.resources.getString(R.string.API_MESSAGE_NO_TEST_INFO))
                }
                // Reached after both success and the inner catch, so the loading indicator is
                // cleared either way.
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }

    fun requestBadgeAndCurrency(langCd: String, lrnMbrId: String) {
        // Uses a fresh IO scope rather than viewModelScope, so the work is not cancelled when the
        // ViewModel is cleared. The badge call runs first and the grade call second; if either
        // throws, nothing is posted, even a badge that was already fetched.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bagdeResult = badgeRequest(langCd, lrnMbrId)
                val gradeResult = earnGrade(langCd, lrnMbrId)
                _badgePayment.postValue(bagdeResult)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Runs the request in its own IO scope and resumes the caller with its result
    private suspend fun badgeRequest(langCd: String, lrnMbrId: String): BadgePaymentDetailModel? =
        suspendCoroutine { continuation ->
            val model = BadgeAcquireRequestModel(lrnMbrId, langCd, "LEARNING")
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = badgePopupRepository.acquireBadgePopupData(langCd, model)

                    // Only this code counts as success; any other code resumes the caller with an
                    // exception carrying response.msg.
                    if (response.code == "S000000") {
                        // Takes the last payment and the last currency grant. When both exist, the
                        // grant's pnt overwrites the badge's pnt; an empty payments list resumes
                        // with null.
                        val badge = response.data.payments.lastOrNull()
                        val pnt = response.data.crncyGive?.lastOrNull()
                        if (pnt != null && badge != null) {
                            badge.pnt = pnt.pnt
                        }
                        continuation.resume(badge)
                    } else {
                        continuation.resumeWithException(Exception(response.msg))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception propagates through the suspended call into
                    // requestBadgeAndCurrency's catch.
                    continuation.resumeWithException(e)
                }
            }
        }

    // Runs the request in its own IO scope and resumes the caller with its result
    private suspend fun earnGrade(acceptLanguage: String, lrnMbrId: String): Boolean =
        suspendCoroutine { continuation ->
            val model = GradePointRequestModel(lrnMbrId, "GRD_0004")
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The repository's return value is ignored, so any call that does not throw
                    // resumes with true.
                    earnGradeRepository.earnGradePoint(acceptLanguage, model)
                    continuation.resume(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resumeWithException(e)
                }
            }
        }

    fun changeAiMode() {
        // Returns without doing anything when no profile or no aiYn is loaded yet.
        val curAiMode = mbrInfoLiveData.value?.aiYn?.uppercase()?.let {
            it == "Y"
        } ?: return
        val newAiMode = !curAiMode // 바뀌는 값
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val response = learnerRepository.updateLearnerAiMode(
                    homeRepository.getLearnerId(),
                    CommonUtil.getLangCd(),
                    newAiMode,
                    null
                )
                Log.d("MyClassViewModel", "startSkipStudy response : ${response}")
                // getMbrInfo then re-posts the repository's cached profile, so observers of isAiOn
                // and characterId see whatever updateAiOnYn stored.
                homeRepository.updateAiOnYn(newAiMode)
                getMbrInfo()
                _isAiModeChanged.postValue(true)
                loadingVisible.postValue(false)

            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the flag is not set and the stored mode is not updated; only the
                // exception message is shown.
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }
}
