/*
 * Backs the customer support screen: member id, member info and user state are read synchronously
 * from the home repository into LiveData. The inquiry list is fetched in a coroutine that turns
 * the loading flag on before the call. A reply with the success code fills the inquiry list, any
 * other reply becomes a one-shot dialog Event, and a thrown exception becomes a separate throwable
 * Event. The tab position starts at 0, and switching back to tab 0 also raises the FAQ click flag.
 * fetchUserState must run before getUserState can return anything other than an empty string.
 */
package com.syvorio.mathpid.activity.customersupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseCategoryViewModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.InquiryRequestModel
import com.syvorio.mathpid.model.response.InquiryResponseModel
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class CustomerSupportActivityViewModel(val homeRepository: HomeRepositoryCo, private val customerSupportRepository: CustomerSupportRepositoryCo) : BaseCategoryViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _inquiryListLiveData = MutableLiveData<InquiryResponseModel>()
    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    private val _memberInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _userStateLiveData = MutableLiveData<String>()
    /**
     * Starts at 0, so a first call of setTypeChange(0) or initSetType(0) changes nothing and
     * raises no FAQ flag.
     */
    private val _tabPositionLiveData = MutableLiveData<Int>(0)
    private val _FAQClickLiveData = MutableLiveData<Boolean>()

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val inquiryListLiveData: LiveData<InquiryResponseModel>
        get() = _inquiryListLiveData
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData
    val memberInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _memberInfoLiveData
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData
    val tabPositionLiveData: LiveData<Int>
        get() = _tabPositionLiveData
    val FAQClickLiveData: LiveData<Boolean>
        get() = _FAQClickLiveData

    fun getSbsceMbrId() {
        _sbsceMbrIdLiveData.setValue(homeRepository.getSbsceMbrIdFromPref())
    }

    fun getMemberInfo() {
        // A null result is skipped, so any member info published earlier stays in place.
        homeRepository.getMemberInfo()?.let { model ->
            _memberInfoLiveData.setValue(model)
        }
    }

    fun fetchUserState() {
        // Cached here so that getUserState can read it synchronously later.
        _userStateLiveData.value = homeRepository.getPrefUserState()
    }

    fun setInqSno(inqSno: Int){
        customerSupportRepository.setInqSno(inqSno)
    }

    fun fetchCategoryList(list: List<String>) {
        _categoryListLiveData.setValue(list)
    }

    fun fetchInquiryList(acceptLanguage: String, sbsceMbrId: String, langCd: String) {
        val inquiryRequest = InquiryRequestModel(sbsceMbrId, langCd)

        viewModelScope.launch {
            try {
                // The loading flag is posted before the suspend call, so observers see it while
                // the request is in flight.
                _loadingLiveData.postValue(true)
                val responseModel = customerSupportRepository.fetchInquiryList(acceptLanguage, inquiryRequest)
                // "S000000" is the server's success code
                when (responseModel.code) {
                    "S000000" -> _inquiryListLiveData.setValue(responseModel)
                    else -> _dialogMessageLiveData.setValue(Event(responseModel.msg))
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, toString on the null turns it into the text
                // "null".
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getUserState() : String {
        // Returns an empty string until fetchUserState has stored a state, for example when
        // getUserState is called first.
        return _userStateLiveData.value ?: ""
    }

    fun setTypeChange(type: Int) {
        // Posts only on a real change: with value 1 and type 0 it posts 0 and raises the FAQ flag,
        // with value 0 and type 1 it posts 1 only, and with value 0 and type 0 it does nothing.
        if(_tabPositionLiveData.value == null || _tabPositionLiveData.value != type) {
            _tabPositionLiveData.postValue(type)
            if(type == 0) {
                _FAQClickLiveData.setValue(true)
            }
        }
    }

    fun initSetType(type: Int) {
        // Uses the same change check as setTypeChange, but never raises the FAQ flag.
        if(_tabPositionLiveData.value == null || _tabPositionLiveData.value != type) {
            _tabPositionLiveData.postValue(type)
        }
    }
}
