/*
 * Backs a currency history screen. It loads the currency history list, the purchase history, the
 * product prices and the formatted wing total from repositories on viewModelScope, and exposes
 * each result through read-only LiveData. It also exposes member info, the selected top button,
 * tooltip state and member-or-guest state. The product price list is fetched only after the
 * purchase history call succeeds. getCrncyCnt reports its progress and errors through
 * BaseViewModel's loadingVisible and errorAlertLiveEvent, while the other network calls share this
 * class's own loading and throwable LiveData.
 */
package com.syvorio.mathpid.activity.currencyhistory

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.CurrencyDetailModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.ProductPriceModelNew
import com.syvorio.mathpid.model.PurchaseHstModel
import com.syvorio.mathpid.model.request.CurrencyHistoryRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.request.PurchasehstListRequestModel
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class CurrencyHistoryViewModel(
    private val currencyHistoryRepository: CurrencyHistoryRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo,
    private val homeRepository: HomeRepositoryCo,
    private val billingRepository: BillingRepositoryCo
) : BaseViewModel() {

    /**
     * Shared by getCurrencyList, getPurchaseHstList and getPriceListNew, each posting true on
     * start and false on success, failure or exception.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    private var _currencyListLiveData = MutableLiveData<List<CurrencyDetailModel>>()
    val currencyListLiveData: LiveData<List<CurrencyDetailModel>>
        get() = _currencyListLiveData

    private var _purchaseListLiveData = MutableLiveData<List<PurchaseHstModel>>()
    val purchaseListLiveData: LiveData<List<PurchaseHstModel>>
        get() = _purchaseListLiveData

    // 상단 버튼 클릭 변수
    private var _topButtonLiveData = MutableLiveData<Int>(CurrencyHistoryActivity.ALL)
    val topButtonLiveData: LiveData<Int>
        get() = _topButtonLiveData

    private var _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val mbrInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _mbrInfoLiveData

    // 툴팁 상태 저장 변수
    private val _toolTipOpenLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val toolTipOpenLiveData: LiveData<Pair<Boolean, Boolean>>
        get() = _toolTipOpenLiveData

    private val _memberOrGuestLiveData = MutableLiveData<String>()
    val memberOrGuestLiveData: LiveData<String>
        get() = _memberOrGuestLiveData

    // wing 갯수 저장되는 변수
    private val _wingCntLiveData = MutableLiveData<String>()
    val wingCntLiveData: LiveData<String>
        get() = _wingCntLiveData

    private val _priceListNewLiveData = MutableLiveData<List<ProductPriceModelNew>>()
    val priceListNewLiveData: LiveData<List<ProductPriceModelNew>>
        get() = _priceListNewLiveData

    /**
     * mbrInfo 값 가져오기
     */
    fun getMbrInfo() {
        val mbrInfo = homeRepository.getMemberInfo()
        // A null member info leaves the previously published value in place rather than clearing
        // it.
        if (mbrInfo != null) {
            _mbrInfoLiveData.value = mbrInfo
        }
    }

    /**
     * A missing learner id comes back as an empty string, so callers never get null.
     */
    fun getLrnMbrId() = homeRepository.getLearnerId() ?: ""

    fun getWing() = homeRepository.getWings()

    fun getLmsTchrYn() = homeRepository.getLmsTchrYn()

    fun getCurrencyList(acceptLanguage: String, sbsceMbrId: String, langCd: String) {
        val param = CurrencyHistoryRequestModel(sbsceMbrId, langCd, "")
        viewModelScope.launch {
            try {
                // The loading flag is posted and reaches observers later on the main thread, while
                // the list and dialog below are set directly and reach them at once.
                _loadingLiveData.postValue(true)
                val result =
                    currencyHistoryRepository.getCurrencyList(acceptLanguage, currencyHistoryRequestModel = param)
                // Only the code "S000000" counts as success; any other code shows result.msg once
                // through an Event.
                if (result.code == "S000000") {
                    _currencyListLiveData.value = result.data
                } else {
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                // e.message is nullable, so toString() yields the text "null" when the exception
                // has no message.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getPurchaseHstList(sbsceMbrId: String) {
        // The same "AOS" platform value is used in getPriceListNew to filter the price list.
        val param = PurchasehstListRequestModel(sbsceMbrId, pltfmTy = "AOS")
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                // A null response throws NullPointerException here, which the catch below reports
                // as a throwable message.
                val result =
                    billingRepository.getPurchaseHstList(param)!!

                if (result.code == "S000000") {
                    Timber.d("getPurchaseHstList response=$result")
                    _purchaseListLiveData.value = result.data
                    // getPriceListNew starts its own coroutine, so this coroutine continues on to
                    // post false without waiting for the prices.
                    getPriceListNew()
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
    }

    fun topButtonClicked(value: Int) {
        _topButtonLiveData.value = value
    }

    fun changeToolTipState(isOpen: Boolean, firstOpen: Boolean) {
        _toolTipOpenLiveData.value = Pair<Boolean, Boolean>(isOpen, firstOpen)
    }

    fun showTooltip() {
        val learnerId = homeRepository.getLearnerId()
        val tooltipShown = homeRepository.isTooltipShown(learnerId)
        // When the stored flag is true, observers get (true, true) and the flag is then cleared,
        // so the next call takes the else branch and emits (false, false).
        if (tooltipShown) {
            _toolTipOpenLiveData.value =
                Pair<Boolean, Boolean>(
                    tooltipShown,
                    tooltipShown
                )

            // Clearing the flag after emitting makes this first-open tooltip show only once per
            // learner id.
            homeRepository.setTooltipShown(learnerId, false)
        } else {
            changeToolTipState(false, false)
        }
    }

    // member or guest
    fun getMemberOrGuest() {
        // The stored user state string is passed through to observers unchanged.
        val userState = homeRepository.getPrefUserState()
        _memberOrGuestLiveData.value = userState
    }

    // wing 개수 조회
    fun getCrncyCnt(context: Context) {

        // Built once per call from CommonUtil.langCd, with null for the second field.
        val crncyInfoRequestModel = CurrencyInfoRequestModel(CommonUtil.langCd, null)

        viewModelScope.launch {

            try {
                // 처리중 진행바 보여주기
                this@CurrencyHistoryViewModel.loadingVisible.postValue(true)

                val result =
                    currencyRepository.getTotCurrency(CommonUtil.getAcceptLanguage(), currencyInfoRequestModel = crncyInfoRequestModel)

                when {
                    result.isSuccess -> {
                        // "%,3d" adds grouping separators for the default locale and pads to at
                        // least three characters. For example, 1234567 becomes "1,234,567" and 5
                        // becomes "  5". A null totCrncy throws NullPointerException, which lands
                        // in the catch below.
                        _wingCntLiveData.value = String.format("%,3d", result.data.totCrncy!!.toInt())
                    }
                    else -> {
                        _dialogMessageLiveData.value = Event(result.msg)
                    }
                }

                // 처리중 진행바 숨기기
                this@CurrencyHistoryViewModel.loadingVisible.postValue(false)

            } catch (e: Exception) {

                // 에러 메세지
                this@CurrencyHistoryViewModel.errorAlertLiveEvent.postValue(e.message.toString())

                // 처리중 진행바 숨기기
                this@CurrencyHistoryViewModel.loadingVisible.postValue(false)
            }

        }

    }

    private fun getPriceListNew() {
        viewModelScope.launch {
            try {
                // 처리중 진행바 보여주기
                this@CurrencyHistoryViewModel._loadingLiveData.postValue(true)

                val productsStr = billingRepository.getProductPriceNew()
                // A null or empty response skips parsing and leaves the previous price list
                // unchanged.
                if (productsStr != null && productsStr.isNotEmpty()) {
                    val gson = GsonBuilder().create()

                    // Gson parses the string as a JSON array of ProductPriceModelNew. Malformed
                    // JSON throws, and the catch below handles it.
                    val productList =
                        gson.fromJson(productsStr, Array<ProductPriceModelNew>::class.java)
                    // Keeps only the entries whose pltfmTy is "AOS". For example, a list with two
                    // "AOS" entries and one other entry publishes two items.
                    val priceList = productList.toList().filter { it.pltfmTy == "AOS" }
                    _priceListNewLiveData.value = priceList
                    Timber.d("getPriceListNew priceList=${priceList}")
                }


                // 처리중 진행바 숨기기
                this@CurrencyHistoryViewModel._loadingLiveData.postValue(false)

            } catch (e: Exception) {
                // Parse and repository errors both surface here as a one-shot message, and the
                // loading flag is then cleared.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                // 처리중 진행바 숨기기
                this@CurrencyHistoryViewModel._loadingLiveData.postValue(false)
            }
        }
    }
}
