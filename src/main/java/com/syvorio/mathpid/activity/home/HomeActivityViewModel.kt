/*
 * Drives the home screen: it loads home, member, learning and LMS-class data, badge and grade
 * awards, sign-out and purchase reconciliation, and hands the results to the screen through
 * LiveData. Every network call is a coroutine. Most calls run in viewModelScope and set
 * loadingLiveData true on start and false when they finish or fail. Several calls also push values
 * into the repositories, such as the free-use flag, the ad flag, the LMS flags, the learner id and
 * member info, so other code can read them later. sendInfoCompleteLiveData reports which of three
 * local writes have been done: learner id, wings, and member info. Purchase reconciliation sends
 * each stored purchase one at a time, marks the ones the server accepts, and posts one boolean per
 * purchase.
 */
package com.syvorio.mathpid.activity.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.BadgeAcquireDataModel
import com.syvorio.mathpid.model.LmsClass
import com.syvorio.mathpid.model.LrnCmnInfoModel
import com.syvorio.mathpid.model.MathMap
import com.syvorio.mathpid.model.HomeV3Model
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.model.request.SignOutRequestModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.ocr.OcrRemoteRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Exceptions in each launched call are caught and passed to throwableMessageLiveData as text, so a
 * failed request shows as a message to the screen and does not crash the app.
 */
class HomeActivityViewModel(
    private val homeRepository: HomeRepositoryCo,
    private val ocrRemoteRepository: OcrRemoteRepositoryCo,
    private val badgePopupRepository: BadgePopupRepositoryCo,
    private val earnGradeRepository: EarnGradeRepositoryCo,
    private val billingRepository: BillingRepositoryCo,
) : BaseViewModel() {

    /**
     * One-shot messages taken from the server's msg field when a response code is not a success
     * code.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>> get() = _dialogMessageLiveData

    /**
     * Holds e.message.toString(), which is the literal text "null" when an exception has no
     * message.
     */
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>> get() = _throwableMessageLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String> get() = _sbsceMbrIdLiveData

    private val _memberOrGuestLiveData = MutableLiveData<String>()
    val memberOrGuestLiveData: LiveData<String> get() = _memberOrGuestLiveData

    private val _homeInfoLiveData = MutableLiveData<HomeV3Model>()
    val homeInfoLiveData: LiveData<HomeV3Model> get() = _homeInfoLiveData

    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val mbrInfoLiveData: LiveData<MemberInfoV3Model> get() = _mbrInfoLiveData

    private val _lrnCmnInfoLiveData = MutableLiveData<LrnCmnInfoModel>()
    val lrnCmnInfoLiveData: LiveData<LrnCmnInfoModel> get() = _lrnCmnInfoLiveData

    /**
     * In order: learner id stored, wings sent, member info sent. Each flag only goes from false to
     * true and is never reset in this instance, so observers can wait until all three are true.
     */
    private val _sendInfoCompleteLiveData = MutableLiveData<Triple<Boolean, Boolean, Boolean>>()
    val sendInfoCompleteLiveData: LiveData<Triple<Boolean, Boolean, Boolean>> get() = _sendInfoCompleteLiveData

    /**
     * Holds "Y" or "N" as worked out in fetchHomeInfoV3. getUnLimit compares it with "Y", so it
     * reads false until the first home fetch finishes.
     */
    private val _unLimitLiveData = MutableLiveData<String>()
    val unLimitLiveData: LiveData<String> get() = _unLimitLiveData

    private val _badgeAcquireLiveData = MutableLiveData<Event<BadgeAcquireDataModel>>()
    val badgeAcquireLiveData: LiveData<Event<BadgeAcquireDataModel>> get() = _badgeAcquireLiveData

    /**
     * The first value is the map entries and the second is the response's ocrRate. Both arrive
     * together so the screen draws them from one response.
     */
    private val _mathMapLiveData = MutableLiveData<Pair<List<MathMap>, Float>>()
    val mathMapLiveData: LiveData<Pair<List<MathMap>, Float>> get() = _mathMapLiveData

    /**
     * Copied from the home response alongside mathMapLiveData, so they match the map last posted.
     */
    var mathMapXp = ""
        private set
    var mathMapNowStudy = ""
        private set

    private val _userStateLiveData = MutableLiveData<Boolean>()
    val userStateLiveData: LiveData<Boolean> get() = _userStateLiveData

    /**
     * When the response has no classes this holds a one-element list containing null, so observers
     * still receive a value and can tell "no class" apart from "not loaded".
     */
    private val _lmsClassLiveData = MutableLiveData<List<LmsClass?>>()
    val lmsClassLiveData: LiveData<List<LmsClass?>> get() = _lmsClassLiveData

    private val _purchaseHostoryLiveData = MutableLiveData<List<PurchaseModel>>()
    val purchaseHostoryLiveData: LiveData<List<PurchaseModel>> get() = _purchaseHostoryLiveData

    /**
     * One entry per purchase, in the same order as the list passed to requestPurchaseHistory.
     */
    private val _purchaseChkLiveData = MutableLiveData<List<Boolean>>()
    val purchaseChkLiveData: LiveData<List<Boolean>> get() = _purchaseChkLiveData

    var characterId = ""
        private set

    /**
     * These three flags feed the Triple in sendInfoCompleteLiveData.
     */
    private var isLrnMbrId = false
    private var isWingCount = false
    private var isMbrInfoModel = false
    /**
     * acquireBadge takes its own condType parameter, which shadows this property inside that
     * method.
     */
    var condType = "MAIN"
        private set
    /**
     * The first resume that has a learner id loads purchase history instead of home info. Every
     * later resume refreshes home info.
     */
    private var actRunFirstCheck = true

    /**
     * Reads the stored currency-free value that fetchHomeInfoV3 writes through sendCrncyFreeYn.
     */
    fun isFree(): Boolean {
        return homeRepository.getCrncyFreeYn() == "Y"
    }

    /**
     * A blank learner id skips both fetches, but the member-or-guest state is still read on every
     * resume.
     */
    fun activityOnResumeCalled() {
        val lrnMbrId = getLearnerId()
        if (lrnMbrId.isNotBlank()) {
            if (actRunFirstCheck) {
                actRunFirstCheck = false
                getpurchaseHistory()
            } else {
                fetchHomeInfoV3(lrnMbrId)
            }
        }

        getMemberOrGuest()
    }

    fun fetchHomeInfoV3(lrnMbrId: String, langCd: String = CommonUtil.getLangCd()) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // The !! throws when the repository returns null. The outer catch then turns it
                // into an error message and turns loading off. Setting .value directly is fine
                // here because viewModelScope runs on the main thread.
                val homeInfo = homeRepository.getHomeInfoV3(langCd, lrnMbrId, CommonUtil.getCurrDate())!!.data
                _homeInfoLiveData.value = homeInfo
                Timber.d("home $homeInfo")

                homeInfo.mbrInfo?.let {
                    characterId = it.characterId
                    _mbrInfoLiveData.value = it
                }

                homeInfo.lrnCmnInfo?.let {
                    _lrnCmnInfoLiveData.value = it
                }

                // A server value of "N" becomes "Y" when an LMS teacher is present. For example,
                // crncyFreeYn "N" with lmsTchr not null stores and posts "Y". Any other server
                // value is passed through unchanged.
                if (homeInfo.crncyFreeYn == "N") {
                    val crncyFreeYn = if (homeInfo.lmsTchr != null) "Y" else "N"
                    homeRepository.sendCrncyFreeYn(crncyFreeYn)
                    _unLimitLiveData.value = crncyFreeYn
                } else {
                    homeRepository.sendCrncyFreeYn(homeInfo.crncyFreeYn)
                    _unLimitLiveData.value = homeInfo.crncyFreeYn
                }

                // The ad flag is true only when advertiseDate is not empty and getDateComp accepts
                // it together with advertiseItem. Every other case stores false.
                if (!homeInfo.advertiseDate.isNullOrEmpty()) {
                    if (CommonUtil.getDateComp(homeInfo.advertiseDate, homeInfo.advertiseItem)) {
                        homeRepository.sendAdPurchaseYn(true)
                    } else {
                        homeRepository.sendAdPurchaseYn(false)
                    }
                } else {
                    homeRepository.sendAdPurchaseYn(false)
                }


                mathMapXp = homeInfo.myXp
                mathMapNowStudy = homeInfo.studyThmaCd
                _mathMapLiveData.value = Pair(homeInfo.mathMap, homeInfo.ocrRate)

                if (homeInfo.lmsTchr != null) {
                    homeRepository.sendLmsTchrYn(true)
                } else {
                    homeRepository.sendLmsTchrYn(false)
                }

                homeInfo.asgnInfo?.let {
                    homeRepository.sendAsgnInfo(it)
                }

                // Failures in the LMS part are only logged to Crashlytics with the whole response.
                // The rest of the update stays in place and loading is still turned off below.
                try {
                    if (homeInfo.lmsClass.isNotEmpty()) {
                        _lmsClassLiveData.value = homeInfo.lmsClass
                        homeRepository.setLmsType(homeInfo.classPath.type)
                        // Only the ASGN and CURR entry paths turn LMS on, passing that path along.
                        // Any other path turns it off with an empty path.
                        if (homeInfo.classPath.entyPath == "ASGN") {
                            homeRepository.sendLmsYn(true, homeInfo.classPath.entyPath)
                        } else if (homeInfo.classPath.entyPath == "CURR") {
                            homeRepository.sendLmsYn(true, homeInfo.classPath.entyPath)
                        } else {
                            homeRepository.sendLmsYn(false, "")
                        }
                    } else {
                        val lmsClassListNull: List<LmsClass?> = listOf(null)
                        _lmsClassLiveData.value = lmsClassListNull
                        homeRepository.sendLmsYn(false, "")
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("lmsYn error $homeInfo")
                }

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                Timber.d("e.message.toString=${e.message.toString()}")

                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Posts result.data whatever the response code is. The code check happens only in
     * acquireBadges.
     */
    fun acquireBadge(
        acceptLanguage: String,
        lrnMbrId: String,
        langCd: String,
        condType: String
    ) {
        Timber.d("acquireBadge condType=" + condType)

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val model = BadgeAcquireRequestModel(lrnMbrId, langCd, condType)
                val result = badgePopupRepository.acquireBadgePopupData(acceptLanguage, model)

                Timber.d("acquireBadge request=$model response=$result")

                val badgeResult: BadgeAcquireDataModel =
                    result.data
                _badgeAcquireLiveData.postValue(Event(badgeResult))

                _loadingLiveData.postValue(false)

            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Sends one request per condType at the same time and waits for all of them. If any request
     * throws, awaitAll rethrows and the shared catch reports the error.
     */
    fun acquireBadges(
        acceptLanguage: String,
        lrnMbrId: String,
        langCd: String,
        vararg condType: String
    ) {

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val results = condType.map { type ->
                    viewModelScope.async {
                        val model = BadgeAcquireRequestModel(lrnMbrId, langCd, type)
                        badgePopupRepository.acquireBadgePopupData(acceptLanguage, model)
                    }
                }.awaitAll()  // 모든 작업을 병렬로 처리

                Timber.d("acquireBadges results=" + results)

                // The last response that succeeded and has payments wins. For example, with A
                // (success with payments), B (success, no payments) and C (failure), A's data is
                // posted and C's message is dropped.
                val badgeResult = results.filter {
                    it.code == "S000000" && it.data.payments.isNotEmpty()
                }.map {
                    it.data
                }.lastOrNull()

                // With no winner, the message of the last failed response is shown. If every
                // response succeeded with no payments, nothing is posted at all.
                if (badgeResult == null) {
                    results.lastOrNull {
                        it.code != "S000000"
                    }?.msg?.let {
                        _dialogMessageLiveData.postValue(Event(it))
                    }
                } else {
                    _badgeAcquireLiveData.postValue(Event(badgeResult))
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
     * The wing flag is set only after the repository call returns without throwing.
     */
    fun sendWings(crncy: Int) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                homeRepository.sendWings(crncy)
                isWingCount = true
                _sendInfoCompleteLiveData.value = (Triple(isLrnMbrId, isWingCount, isMbrInfoModel))
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getUnLimit(): Boolean {
        return unLimitLiveData.value == "Y"
    }

    /**
     * The learner id is read when this method is called, before the coroutine starts.
     */
    fun earnGrade(acceptLanguage: String, itemId: String) {
        Timber.d("earnGrade calling")
        val model = GradePointRequestModel(homeRepository.getLearnerId(), itemId)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = earnGradeRepository.earnGradePoint(acceptLanguage, model)

                // Success is only logged. Any other code shows the server's msg as a dialog.
                if (result.code == "S000000") {
                    Timber.d("earnGrade result= " + result.toString())
                } else {
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.value = Event(e.message.toString())
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getSbsceMbrIdFromPref() {
        val sbsceMbrId = homeRepository.getSbsceMbrIdFromPref()
        _sbsceMbrIdLiveData.value = sbsceMbrId
    }

    /**
     * Marks member info as sent and republishes the Triple straight away.
     */
    fun sendMbrInfoModel(mbrInfoModel: MemberInfoV3Model) {
        homeRepository.sendMemberInfo(mbrInfoModel)
        isMbrInfoModel = true
        _sendInfoCompleteLiveData.value = (Triple(isLrnMbrId, isWingCount, isMbrInfoModel))
    }

    /**
     * Also hands the id to the OCR repository, so both repositories hold the same learner.
     */
    fun sendLearnerIdToLocal(lrnMbrId: String) {
        homeRepository.sendLearnerIdToLocal(lrnMbrId)
        isLrnMbrId = true
        _sendInfoCompleteLiveData.value = (Triple(isLrnMbrId, isWingCount, isMbrInfoModel))
        sendOcrRemoteData(lrnMbrId)
    }

    private fun sendOcrRemoteData(lrnMbrId: String) {
        ocrRemoteRepository.sendLearnerIdToLocal(lrnMbrId)
    }

    fun getLearnerId(): String {
        return homeRepository.getLearnerId()
    }

    fun sendLrnCmnInfo(lrnCmnInfoModel: LrnCmnInfoModel) {
        homeRepository.sendLrnCmnInfo(lrnCmnInfoModel)
    }

    private fun getMemberOrGuest() {
        val userState = homeRepository.getPrefUserState()
        _memberOrGuestLiveData.value = userState
    }

    /**
     * The preference key is built from the current subscriber id. It becomes "PUSH_POPUP_null"
     * when that LiveData has no value yet, because string concatenation prints null as "null". The
     * first call finds false, stores true and returns true. Every later call for the same key
     * returns false.
     */
    fun isPushPopupCanShow(): Boolean {
        val isCanShow =
            CommonPreferenceManager().getBoolean("PUSH_POPUP_" + _sbsceMbrIdLiveData.value, false)

        if (!isCanShow) {
            CommonPreferenceManager().setBoolean("PUSH_POPUP_" + _sbsceMbrIdLiveData.value, true)
        }

        return !isCanShow

    }

    /**
     * userStateLiveData becomes true only when the sign-out response code is S000000.
     */
    fun setUserState(acceptLanguage: String) {
        val model = SignOutRequestModel(homeRepository.getUUID())

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = homeRepository.signOut(acceptLanguage, model)

                _userStateLiveData.value = result.code == "S000000"
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Sets the member-info flag without publishing the Triple. The next publish from sendWings,
     * sendMbrInfoModel or sendLearnerIdToLocal carries it.
     */
    fun sendLmsClassModel(lmsClass: LmsClass?) {
        homeRepository.sendLmsClassInfo(lmsClass)
        isMbrInfoModel = true
    }

    /**
     * Runs only on the first resume that has a learner id, through actRunFirstCheck.
     */
    private fun getpurchaseHistory() {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val result = billingRepository.getPurchaseInfo()

                Timber.d("getpurchaseHistory result= " + result.toString())
                _purchaseHostoryLiveData.value = result

                _loadingLiveData.postValue(false)

            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Runs on the IO dispatcher in its own CoroutineScope, so it is not tied to this ViewModel.
     * Purchases are sent one after another because each sendPurchasedData call suspends until its
     * server reply arrives.
     */
    fun requestPurchaseHistory(list: List<PurchaseModel>) {
        CoroutineScope(Dispatchers.IO).launch() {
            Timber.d("requestPurchaseHistory list=" + list)
            val resultList: MutableList<Boolean> = mutableListOf<Boolean>()

            list.forEach {
                val purchsData =
                    Gson().fromJson(it.payload, Map::class.java)
                val mbrId = it.mbrId
                val lrnMbrId = it.lrnMbrId
                val appId = it.appId
                val productId = it.productId
                val purchsCurrency = it.purchsCurrency
                val purchsAmount = it.purchsAmount

                val result = sendPurchasedData(
                    mbrId,
                    lrnMbrId,
                    appId,
                    productId,
                    purchsData!!,
                    purchsCurrency,
                    purchsAmount
                )

                // Only accepted purchases trigger updatePuchaseData with their transaction id.
                // Rejected ones just record false.
                if (result) {
                    resultList.add(true)
                    updatePuchaseData(it.transactionId)
                } else {
                    resultList.add(false)
                }
            }

            Timber.d("requestPurchaseHistory resultList=" + resultList)
            // postValue is used because this coroutine runs on an IO thread.
            _purchaseChkLiveData.postValue(resultList)
        }
    }

    /**
     * Turns the launched request into a suspending call. The caller stays suspended until the
     * inner coroutine resumes it with a result or an exception. It returns true for codes S000000
     * or S000050, and false for any other code or a null result.
     */
    internal suspend fun sendPurchasedData(
        mbrId: String,
        lrnMbrId: String,
        appId: String,
        productId: String,
        purchsData: Map<*, *>,
        purchsCurrency: String,
        purchsAmount: String
    ): Boolean = suspendCoroutine { continuation ->

        val purchaseLogRequestModel =
            PurchaseLogRequestModel(
                mbrId,
                lrnMbrId,
                appId,
                productId,
                purchsData,
                purchsCurrency,
                purchsAmount
            )

        Timber.d("sendPurchasedData purchaseLogRequestModel=" + purchaseLogRequestModel)

        // The request runs in viewModelScope; its outcome resumes the suspended caller
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val result = billingRepository.sendPurchasedData(purchaseLogRequestModel)

                Timber.d("sendPurchasedData result=" + result.toString())
                val check =
                    (result?.code == "S000000" || result?.code == "S000050")

                continuation.resume(check)

                _loadingLiveData.postValue(false)

            } catch (e: Exception) {
                e.printStackTrace()

                // Sends the failure back to the suspended caller, so requestPurchaseHistory
                // receives it at its call site.
                continuation.resumeWithException(e)

                _loadingLiveData.postValue(false)
            }
        }

    }

    /**
     * Runs without waiting for the result, and errors are only printed. requestPurchaseHistory
     * goes on to the next purchase without waiting for this update.
     */
    internal fun updatePuchaseData(
        transactionId: String
    ) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                billingRepository.updatePurchaseInfo(transactionId)
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Returns a banner drawable id while the current UTC time is strictly between two fixed
     * timestamps parsed in UTC, and -1 otherwise. Because after and before are used, an instant
     * exactly equal to either bound gives -1.
     */
    fun checkEventPeriod(): Int {
        // 시작 및 종료 시간 설정 (GMT+0)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val input = "2024-08-01 00:00:00"
        val input2 = "2024-09-29 23:59:59"

        val startTime = sdf.parse(input)
        val endTime = sdf.parse(input2)

        // 현재 시간 (GMT+0)
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time

        // A stored country code of KR picks the Korean banner. Any other value, including the
        // empty default, picks the other one.
        val countryCode = CommonPreferenceManager().getString("country_vpn_code", "")

        return if (currentTime.after(startTime) && currentTime.before(endTime)) {
           if(countryCode == "KR") R.drawable.fmk_new_kr1 else R.drawable.fmk_new_en1
        } else {
            -1
        }
    }

    /**
     * Sets the condType property that callers read. acquireBadge does not read it.
     */
    fun setMyCondType(value: String) {
        condType = value
    }
}
