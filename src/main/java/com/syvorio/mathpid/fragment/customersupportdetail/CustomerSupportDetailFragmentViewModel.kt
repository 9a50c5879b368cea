/*
 * Holds the state of one customer-support inquiry screen. Each private MutableLiveData is exposed
 * only through a read-only LiveData getter. Three synchronous getters copy stored values
 * (subscriber member ID, inquiry serial number, member info) from the repositories into LiveData.
 * Four network methods each launch a coroutine in viewModelScope, raise the loading flag, and call
 * the repository. A success code then sets a result LiveData, any other code sends the server
 * message as a dialog Event, and an exception sends its message to a separate Event stream.
 */
package com.syvorio.mathpid.fragment.customersupportdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.InqQuestionAnswerModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.QnaRequestModel
import com.syvorio.mathpid.model.response.DetailInqInfoResponseModel
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class CustomerSupportDetailFragmentViewModel(
    val homeRepository: HomeRepositoryCo,
    private val customerSupportRepository: CustomerSupportRepositoryCo
): BaseViewModel() {
    /**
     * Receives the server's msg whenever a response code is not "S000000". It is kept apart from
     * the exception stream so the UI can tell a rejected request from a call that failed.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    /**
     * Set with postValue on both the success and failure paths, so the indicator is cleared
     * whichever way a call ends.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _detailInqInfoLiveData = MutableLiveData<DetailInqInfoResponseModel>()
    val detailInqInfoLiveData: LiveData<DetailInqInfoResponseModel>
        get() = _detailInqInfoLiveData

    private val _forRecyclerViewListLiveData = MutableLiveData<InqQuestionAnswerModel>()
    val forRecyclerViewListLiveData: LiveData<InqQuestionAnswerModel>
        get() = _forRecyclerViewListLiveData

    private val _memberInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val memberInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _memberInfoLiveData

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData

    private val _inqSnoLiveData = MutableLiveData<Int>()
    val inqSnoLiveData: LiveData<Int>
        get() = _inqSnoLiveData

    /**
     * This and the two flags below are only ever set to true here, so once set they stay true for
     * the life of the ViewModel.
     */
    private val _inquiryDeleteCompleteLiveData = MutableLiveData<Boolean>()
    val inquiryDeleteCompleteLiveData: LiveData<Boolean>
        get() = _inquiryDeleteCompleteLiveData

    private val _specificDeleteCompleteLiveData = MutableLiveData<Boolean>()
    val specificDeleteCompleteLiveData: LiveData<Boolean>
        get() = _specificDeleteCompleteLiveData

    private val _specificRegisterCompleteLiveData = MutableLiveData<Boolean>()
    val specificRegisterCompleteLiveData: LiveData<Boolean>
        get() = _specificRegisterCompleteLiveData

    fun getSbsceMbrId() {
        // Uses .value, so it must be called on the main thread.
        _sbsceMbrIdLiveData.value = homeRepository.getSbsceMbrIdFromPref()
    }

    fun getInqSno() {
        // A null result leaves the LiveData untouched, so observers keep any earlier value or
        // receive nothing.
        if (customerSupportRepository.getInqSno() != null) {
            _inqSnoLiveData.value = customerSupportRepository.getInqSno()!!
        }
    }

    fun getMemberInfo() {
        val memberInfo = homeRepository.getMemberInfo()
        // As with the inquiry number, null member info is ignored rather than published.
        if (memberInfo != null){
            _memberInfoLiveData.value = memberInfo
        }
    }

    fun fetchDetailInqInfo(acceptLanguage: String, inqSno: Int, langCd: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = customerSupportRepository.fetchDetailInqInfo(acceptLanguage, inqSno, langCd)
                // "S000000" is the only code treated as success; every other code goes to the
                // dialog stream.
                if (response.code == "S000000") {
                    // Setting .value directly works because viewModelScope dispatches on the main
                    // thread.
                    _detailInqInfoLiveData.value = response
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
                // If the exception has no message, toString() on the null turns it into the text
                // "null".
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }

    fun deleteSpecificQnA(acceptLanguage: String, sbsceMbrId: String, inqSno: Int, inqNo: Int) {
        // Sets only these three fields by name; the rest keep whatever defaults QnaRequestModel
        // declares.
        val request = QnaRequestModel(sbsceMbrId = sbsceMbrId, inqSno = inqSno, inqNo = inqNo)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = customerSupportRepository.deleteSpecificQna(acceptLanguage, request)
                if (response.code == "S000000") {
                    // Set only on a success code; on a failure code or an exception the flag stays
                    // as it was.
                    _specificDeleteCompleteLiveData.value = true
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun deleteThisInquiry(acceptLanguage: String, inqSno: Int) {
        // Deleting the whole inquiry needs only its serial number, unlike the single-reply delete
        // above.
        val request = QnaRequestModel(inqSno = inqSno)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = customerSupportRepository.deleteInquiry(acceptLanguage, request)
                if (response.code == "S000000") {
                    _inquiryDeleteCompleteLiveData.value = true
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun registerSpecificQnA(
        acceptLanguage: String,
        sbsceMbrId: String,
        inqSno: Int,
        clTyCd: String,
        rplCn: String
        ) {
        // These arguments are passed by position, so their order must match the QnaRequestModel
        // constructor. A mismatch would silently put values into the wrong fields.
        val request = QnaRequestModel(sbsceMbrId, inqSno, clTyCd, rplCn)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = customerSupportRepository.registerSpecificQna(acceptLanguage, request)
                if (response.code == "S000000") {
                    _specificRegisterCompleteLiveData.value = true
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // Posts the error before clearing loading, the reverse of the order in
                // fetchDetailInqInfo.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

}
