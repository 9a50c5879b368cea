/*
 * Backs an OCR screen: each request method starts a coroutine in viewModelScope, calls one
 * suspending repository function, and publishes the reply into a private MutableLiveData that is
 * exposed read-only through a matching getter. Success is judged by the response code "S000000",
 * except in getCrncyCnt, which uses isSuccess. Every call sets a loading flag first and clears it
 * on both the normal and the catch path, so an exception never leaves it set. sendCrncyUse chains
 * into getCrncyCnt once a spend succeeds, so the currency total is fetched again right after the
 * spend result is published.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.base.SingleLiveData
import com.syvorio.mathpid.model.CurrencyUseRequestModel
import com.syvorio.mathpid.model.OcrHistoryModel
import com.syvorio.mathpid.model.OcrStageModelV2
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.request.OcrHistoryDeleteRequestModel
import com.syvorio.mathpid.model.request.OcrHistoryRequestModel
import com.syvorio.mathpid.model.request.OcrStageRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.OcrHistoryResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModelV2
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.ocr.OcrRemoteRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

/**
 * Learner identity is read from homeRepository in some methods and from
 * ocrRemoteRepository.getLearnerId() in others, so both must agree on the current learner.
 */
class OcrActivityViewModel(
    val homeRepository: HomeRepositoryCo,
    private val ocrRemoteRepository: OcrRemoteRepositoryCo,
    private val badgePopupRepository: BadgePopupRepositoryCo,
    private val earnGradeRepository: EarnGradeRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _ocrLiveData = MutableLiveData<List<OcrHistoryModel>>()
    private val _ocrDeleteLiveData = MutableLiveData<DefaultResponseModel>()
    /**
     * Carries lesson string, stage group and sid, in that order; earnGrade fills it only after a
     * successful grade request.
     */
    private val _ocrClickLiveData = MutableLiveData<Event<Triple<String, String, String>>>()
    /**
     * The second element is the caller's type argument passed back unchanged, so an observer can
     * tell which kind of stage request produced the list.
     */
    private val _ocrStageLiveData = MutableLiveData<Pair<List<OcrStageModelV2>, String>>()
    private val _firstEntryBadgeLiveData = MutableLiveData<BadgeAcquireResponseModel>()
    private val _earnGradeResultLiveData = MutableLiveData<DefaultResponseModel>()
    private val _learningStartChkLiveData = MutableLiveData<String>()
    private val _crncyUsedLiveData = MutableLiveData<String>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val showWingPurchaseEvent = SingleLiveData<Unit>()

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val ocrLiveData: LiveData<List<OcrHistoryModel>>
        get() = _ocrLiveData
    val ocrDeleteLiveData: LiveData<DefaultResponseModel>
        get() = _ocrDeleteLiveData
    val ocrClickLiveData: LiveData<Event<Triple<String, String, String>>>
        get() = _ocrClickLiveData
    val ocrStageLiveData: LiveData<Pair<List<OcrStageModelV2>, String>>
        get() = _ocrStageLiveData
    val firstEntryBadgeLiveData: LiveData<BadgeAcquireResponseModel>
        get() = _firstEntryBadgeLiveData
    val earnGradeResultLiveData: LiveData<DefaultResponseModel>
        get() = _earnGradeResultLiveData
    val learningStartChkLiveData: LiveData<String>
        get() = _learningStartChkLiveData
    val crncyUsedLiveData: LiveData<String>
        get() = _crncyUsedLiveData
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    fun isFree(): Boolean {
        // Only the exact value "Y" counts as free; null or any other string gives false.
        return homeRepository.crncyFreeYn == "Y"
    }

    fun earnGrade(acceptLanguage: String, itemId: String, lescStr: String? = null, stgGrp: String? = null, sid: String? = null) {
        // The request is built before the coroutine starts, so it uses the learner ID current at
        // call time.
        val request = GradePointRequestModel(homeRepository.learnerId, itemId)

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = earnGradeRepository.earnGradePoint(acceptLanguage, request)

                // Any other code, for example an error code from the server, still clears loading,
                // but neither the grade result nor the click event is published.
                if (result.code == "S000000") {
                    _earnGradeResultLiveData.value = result
                    // The click event is only emitted when both lesson and stage group are given
                    if (lescStr.isNullOrBlank().not() && stgGrp.isNullOrBlank().not()) {
                        // The non-null assertions hold because the check above already rejected
                        // null and blank values; a null sid becomes an empty string.
                        _ocrClickLiveData.value = Event(Triple(lescStr!!, stgGrp!!, sid?:""))
                    }
                }

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getCharacterId(): String {
        // Falls back to "CHR_0001" when either memberInfo or its characterId is null.
        return homeRepository.memberInfo?.characterId ?: "CHR_0001"
    }

    fun getOcrHistory(acceptLanguage: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val request = OcrHistoryRequestModel(ocrRemoteRepository.getLearnerId())
                val result = ocrRemoteRepository.getOcrHistory(acceptLanguage, request)

                if(result.code == "S000000") {
                    // On a non-success code nothing is published, so observers keep the previous
                    // list.
                    _ocrLiveData.value = result.data
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // After an exception an empty list is published, so the screen gets an empty
                // history rather than keeping a stale one.
                _ocrLiveData.value = arrayListOf()
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun sendOcrHistoryDelete(acceptLanguage: String, deleteList:List<String>) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val ocrDeleteRequestModel = OcrHistoryDeleteRequestModel(
                    ocrRemoteRepository.getLearnerId(),
                    deleteList
                )

                val result = ocrRemoteRepository.sendOcrHistoryDelete(acceptLanguage, ocrDeleteRequestModel)
                // Published whatever the response code is; the observer has to check the code
                // itself.
                _ocrDeleteLiveData.value = result
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getOcrStage(acceptLanguage: String, langCd: String, stgCdList:ArrayList<String>, type: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val ocrStageRequestModel = OcrStageRequestModel(
                    langCd,
                    ocrRemoteRepository.getLearnerId(),
                    stgCdList
                )
                val result = ocrRemoteRepository.getOcrStageV2(acceptLanguage, ocrStageRequestModel)

                if (result.code == "S000000") {
                    _ocrStageLiveData.value = Pair(result.data, type)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getCrncyCnt(context: Context) {
        // The second request field is passed as null, and the language code is read when the
        // method is called.
        val request = CurrencyInfoRequestModel(CommonUtil.getLangCd(), null)

        viewModelScope.launch {
            try {
                // Uses the inherited loadingVisible rather than _loadingLiveData, so observers of
                // loadingLiveData do not see this request.
                loadingVisible.postValue(true)
                val acceptLanguage = CommonUtil.getAcceptLanguage()
                val response = currencyRepository.getTotCurrency(acceptLanguage, request)
                if (response.isSuccess) {
                    val model = response.data
                    _learningStartChkLiveData.value = model.totCrncy
                } else {
                    // Shows the code and message on two lines; this needs the Context passed in,
                    // and it runs on the coroutine's main-thread dispatcher.
                    Toast.makeText(context, "${response.code}\n${response.msg}", Toast.LENGTH_SHORT).show()
                }
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                loadingVisible.postValue(false)
            }
        }
    }

    fun sendCrncyUse(context: Context, acceptLanguage: String) {
        // The request carries the learner ID and the fixed currency code "CRNCY0040".
        val request = CurrencyUseRequestModel(homeRepository.learnerId, "CRNCY0040")
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = currencyRepository.sendCurrencyUse(acceptLanguage, request)
                if (result.code == "S000000") {
                    _crncyUsedLiveData.value = result.data.totCrncy
                    // This call starts its own coroutine and returns at once, so loading is
                    // cleared on the next line before the refreshed total arrives.
                    getCrncyCnt(context)
                } else {
                    // A failed spend shows the server message in a dialog instead of updating the
                    // total.
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the exception has no message, the dialog text becomes the string "null".
                _dialogMessageLiveData.value = Event(e.message.toString())
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Read on every access, so it always reflects the repository's current learner.
     */
    val learnerId: String get() {
        return homeRepository.learnerId
    }

    /**
     * Unlike the other requests, the member ID is supplied by the caller rather than read from a
     * repository.
     */
    fun acquireBadgeFirstCourseResult(acceptLanguage: String, lrnMbrId: String, langCd: String, condType: String) {
        val request = BadgeAcquireRequestModel(lrnMbrId, langCd, condType)

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = badgePopupRepository.acquireBadgePopupData(acceptLanguage, request)

                if (result.code == "S000000") {
                    // The whole response is published, not only its data, so the observer can read
                    // any field of the badge reply.
                    _firstEntryBadgeLiveData.value = result
                }

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }

    }

    val crncyFreeYn: String get() {
        // A null repository value is reported as "N", so this and isFree both treat a missing flag
        // as not free.
        return homeRepository.crncyFreeYn ?: "N"
    }

    fun showWingPurchaseFragment() {
        // postValue lets this be called from any thread.
        showWingPurchaseEvent.postValue(Unit)
    }
}
