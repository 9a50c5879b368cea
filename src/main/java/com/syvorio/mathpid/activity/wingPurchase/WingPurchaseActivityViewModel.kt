/*
 * ViewModel for the wing purchase screen that turns repository data into LiveData for the activity
 * to observe. Synchronous getters copy cached member, preference and country values straight into
 * LiveData. Coroutine methods in viewModelScope load the currency total and the product price
 * list, send purchase logs, and store or update receipts. Each coroutine method raises a loading
 * flag, clears it on both the success and exception paths, and reports failures as Event messages.
 * Calling getMemberOrGuest also starts the price list load.
 */
package com.syvorio.mathpid.activity.wingPurchase

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.google.gson.GsonBuilder
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.ProductPriceModelNew
import com.syvorio.mathpid.model.PurchaseModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.request.PurchaseLogRequestModel
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class WingPurchaseActivityViewModel(
    private val homeRepository: HomeRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo,
    private val billingRepository: BillingRepositoryCo,
    private val signInRepository: SignInRepositoryCo
) : BaseViewModel() {
    /**
     * Loading flag for every coroutine method here except getCrncyCnt, which uses the inherited
     * loadingVisible instead; observers must watch both to see every load.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the server's msg when a request returns a non-success result, as opposed to a thrown
     * exception.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    /**
     * Carries exception messages from sendPurchasedData, insertPurchaseData and getPriceListNew;
     * getCrncyCnt reports through errorAlertLiveEvent instead.
     */
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _memberInfo = MutableLiveData<MemberInfoV3Model>()
    private val _learningStartChkLiveData = MutableLiveData<String>()
    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    private val _uuidLiveData = MutableLiveData<String>()
    private val _memberOrGuestLiveData = MutableLiveData<String>()
    /**
     * The request model is emitted with the flag so the observer knows exactly which purchase log
     * the server accepted.
     */
    private val _isPurchaseSentLiveData = MutableLiveData<Event<Pair<Boolean, PurchaseLogRequestModel>>>()
    /**
     * The Boolean is only ever set to true, by insertPurchaseData, and travels with both receipt
     * objects so the observer can finish handling that Purchase.
     */
    private val _insertPurchaseLiveData = MutableLiveData<Triple<Boolean, PurchaseModel, Purchase>>()
    private val _priceListNewListData = MutableLiveData<List<ProductPriceModelNew>>()
    private val _countryVPNLiveData = MutableLiveData<String>()

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData
    val memberInfo: LiveData<MemberInfoV3Model>
        get() = _memberInfo
    val learningStartChkLiveData: LiveData<String>
        get() = _learningStartChkLiveData
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData
    val uuidLiveData: LiveData<String>
        get() = _uuidLiveData
    val memberOrGuestLiveData: LiveData<String>
        get() = _memberOrGuestLiveData
    val isPurchaseSentLiveData: LiveData<Event<Pair<Boolean, PurchaseLogRequestModel>>>
        get() = _isPurchaseSentLiveData
    val insertPurchaseLiveData: LiveData<Triple<Boolean, PurchaseModel, Purchase>>
        get() = _insertPurchaseLiveData

    val priceListNewLiveData: LiveData<List<ProductPriceModelNew>>
        get() = _priceListNewListData

    val countryVPNLiveData: LiveData<String>
        get() = _countryVPNLiveData


    /**
     * Read from the repository on every access rather than cached, so it reflects the current
     * stored value.
     */
    val learnerId: String
        get() = homeRepository.getLearnerId()


    /**
     * Emits only when the repository returns member info; a null leaves any earlier value in
     * place.
     */
    fun getMbrInfo() {
        homeRepository.getMemberInfo()?.let {
            _memberInfo.value = it
        }
    }

    /**
     * 무료 최초 진입 유무
     *
     */
    val crncyFreeYn: String get() {
        // Falls back to "N" when the repository returns null.
        return homeRepository?.getCrncyFreeYn() ?: "N"
    }


    /**
     *
     * 광고 구매 유무
     */

    fun getAdPurchaseYn(): Boolean {
        return homeRepository.getAdPurchaseYn()
    }

    fun sendAdPurchaseYn() {
        homeRepository.sendAdPurchaseYn(true)
    }

    /**
     * Returns "CHR_0001" when there is no member info or its characterId is null.
     */
    fun getCharacterId() = homeRepository.getMemberInfo()?.characterId ?: "CHR_0001"


    fun getSbsceMbrIdPref() {
        // Assigning value directly requires the main thread.
        _sbsceMbrIdLiveData.value = homeRepository.getSbsceMbrIdFromPref()
        // Clears the loading flag set by a preceding coroutine method, which allows for a spinner
        // left over from an earlier load.
        _loadingLiveData.postValue(false)
    }

    fun getUUIDPref() {
        _uuidLiveData.value = homeRepository.getUUID()
    }

    fun getMemberOrGuest() {
        _memberOrGuestLiveData.value = homeRepository.getPrefUserState()

        // Starts the price list request only after the user state is published, so observers see
        // the state first.
        getPriceListNew()
    }

    fun getCountryPref() {
        _countryVPNLiveData.value = signInRepository.getCountryPref()
    }

    fun getCrncyCnt(context:Context) {

        // Passing tyScnCd as null leaves the type filter unset, so only the language code narrows
        // the request.
        val model = CurrencyInfoRequestModel(
            langCd = CommonUtil.getLangCd(),
            tyScnCd = null
        )

        viewModelScope.launch {
            try {
                // Uses the inherited loadingVisible, not _loadingLiveData, so this load has its
                // own spinner channel.
                loadingVisible.postValue(true)
                val header = CommonUtil.getAcceptLanguage()
                val result = currencyRepository.getTotCurrency(header, model)
                if (result.isSuccess) {
                    val data = result.data
                    // The total currency count is published as a String taken from the response
                    // data.
                    _learningStartChkLiveData.value = data.totCrncy
                } else {
                    _dialogMessageLiveData.value = Event(result.msg)
                }

                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the text "null" because toString is called on
                // it.
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)

            }
        }
    }


    /**
     * 결제 완료 데이터를 전송하는 함수
     */
    fun sendPurchasedData(
        mbrId: String,
        lrnMbrId: String,
        appId: String,
        productId: String,
        purchsData: Map<*, *>,
        purchsCurrency: String,
        purchsAmount: String,
    ) {
        // The arguments are positional, so their order must match the PurchaseLogRequestModel
        // constructor.
        val purchaseLogRequestModel = PurchaseLogRequestModel(
            mbrId,
            lrnMbrId,
            appId,
            productId,
            purchsData,
            purchsCurrency,
            purchsAmount
        )

        Timber.d("sendPurchaseData purchaseLogRequestModel=${purchaseLogRequestModel}")

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = billingRepository.sendPurchasedData(purchaseLogRequestModel)

                Timber.d("sendPurchaseData result=${result}")

                // "S000000" is the only code treated as success. A null result throws at the !!
                // and is reported through the catch block as a throwable message.
                if (result!!.code == "S000000") {    // 결과가 성공일 경우 전송 완료 이벤트를 활성화 시켜준다.
                    // Setting value here works because viewModelScope dispatches on the main
                    // thread.
                    _isPurchaseSentLiveData.value = Event(Pair(true, purchaseLogRequestModel))
                } else {
                    _dialogMessageLiveData.value = Event(result.msg)
                }

                _loadingLiveData.postValue(false)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                Timber.d("sendPurchaseData throwable=${throwable.message}")
                _throwableMessageLiveData.postValue(Event(throwable.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 영수증 데이터 보관하는 함수
     * @param purchaseData 보관할 영수증 데이터
     * @param purchase 결과와 함께 전달할 구글 purchase 데이터
     */
    fun insertPurchaseData(
        purchaseData: PurchaseModel,
        purchase: Purchase,
    ) {

        Timber.d("insertPurchaseData purchaseData=$purchaseData")
        Timber.d("insertPurchaseData purchase=$purchase")

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // The returned result is only logged, so any response that does not throw counts
                // as success.
                val result = billingRepository.insertPurchaseInfo(purchaseData)
                Timber.d("insertPurchaseData result=${result}")
                // Emitted after any non-throwing insert, whatever the server's reply contains.
                _insertPurchaseLiveData.value = Triple(true, purchaseData, purchase)
                Timber.d("insertPurchaseData _insertPurchaseLiveData.value=${_insertPurchaseLiveData.value}")
                _loadingLiveData.postValue(false)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                Timber.d("insertPurchaseData throwable=${throwable.message}")
                _throwableMessageLiveData.postValue(Event(throwable.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 영수증 정보를 갱신하는 함수
     * @param transactionId 거래 아이디
     */
    fun updatePuchaseData(
        transactionId: String,
    ) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // A failed update only clears the loading flag, so the user sees no message.
                billingRepository.updatePurchaseInfo(transactionId)
                _loadingLiveData.postValue(false)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }


    /**
     * 상품 정보 가져오는 함수
     */
    private fun getPriceListNew() {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val result = billingRepository.getProductPriceNew()
                Timber.d("response = ${result}")

                // An empty response string skips parsing and leaves the previous list unchanged,
                // while loading is still cleared below.
                if (result.isNotEmpty()) {
                    // Gson expects a JSON array. Malformed text throws, and that lands in the
                    // catch as a throwable message.
                    val resultListNew = GsonBuilder().create().fromJson(
                        result,
                        Array<ProductPriceModelNew>::class.java
                    ).toList().filter { it.pltfmTy == "AOS" }
                    _priceListNewListData.value = resultListNew
                    Timber.d("getPriceList priceList=${resultListNew}")
                }

                _loadingLiveData.postValue(false)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // Parse and network failures both surface here, so observers cannot tell them
                // apart by channel.
                _throwableMessageLiveData.postValue(Event(throwable.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }


}
