/*
 * Backs the customer inquiry screen. It loads inquiry categories from the customer support
 * repository and reads the stored member id, email and member info from the home repository. It
 * also holds the email, title and body the user types, and submits a new inquiry. Each network
 * call runs in viewModelScope, raises the loading flag and then branches on the response code. A
 * matching code fills data, any other code sends response.msg to the dialog stream, and an
 * exception sends its message to the throwable stream. The flag is cleared afterwards on every
 * path.
 */
package com.syvorio.mathpid.fragment.customercontract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseCategoryViewModel
import com.syvorio.mathpid.model.InquiryCategoryDetailModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.RegisterInquiryRequestModel
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class CustomerContractFragmentViewModel(
    val homeRepository: HomeRepositoryCo,
    private val customerSupportRepository: CustomerSupportRepositoryCo
): BaseCategoryViewModel() {
    /**
     * True while a network call is running. Both calls set and clear it with postValue, so the
     * change is delivered asynchronously rather than at once.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _memberInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val memberInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _memberInfoLiveData

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData

    private val _emailLiveData = MutableLiveData<String>()
    val emailLiveData: LiveData<String>
        get() = _emailLiveData

    private val _emailEditTextLiveData = MutableLiveData<String>()
    val emailEditTextLiveData: LiveData<String>
        get() = _emailEditTextLiveData

    private val _titleEditTextLiveData = MutableLiveData<String>()
    val titleEditTextLiveData: LiveData<String>
        get() = _titleEditTextLiveData

    private val _contentsEditTextLiveData = MutableLiveData<String>()
    val contentsEditTextLiveData: LiveData<String>
        get() = _contentsEditTextLiveData

    private val _isCompleteRegisterInquiryLiveData = MutableLiveData<Boolean>()
    val isCompleteRegisterInquiryLiveData: LiveData<Boolean>
        get() = _isCompleteRegisterInquiryLiveData

    private val _inquiryCategoryModelLiveData = MutableLiveData<List<InquiryCategoryDetailModel>>()
    val inquiryCategoryDetailModelLiveData: LiveData<List<InquiryCategoryDetailModel>>
        get() = _inquiryCategoryModelLiveData

    /**
     * Carries the server's msg when a call returns a code other than S000000. It is kept separate
     * from exception messages.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    /**
     * Carries the message of an exception thrown during a call. A null message arrives as the text
     * "null" because of toString().
     */
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    fun getInquiryCategory(acceptLanguage: String, inqType: String, langCd: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val response = customerSupportRepository.getInquiryCategory(
                    acceptLanguage = acceptLanguage,
                    inqType = inqType,
                    langCd = langCd
                )
                // Only the exact code S000000 fills the lists. The display names go to the
                // inherited category list, while the full detail models are stored separately, so
                // the same index refers to the same category in both.
                if (response.code == "S000000") {

                    // The server sends the category name "Leaning"; show it as "Learning"
                    _categoryListLiveData.value = response.data.map {
                        // Only a name exactly equal to the word is changed. A longer name that
                        // merely contains it keeps its spelling.
                        if (it.cdNm == "Leaning") { it.cdNm.replace(
                            "Leaning",
                            "Learning"
                        ) } else { it.cdNm } }

                    _inquiryCategoryModelLiveData.value = response.data
                } else {
                    this@CustomerContractFragmentViewModel._dialogMessageLiveData.value =
                        Event(response.msg)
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
     * Overwrites the inherited category name list directly, replacing whatever getInquiryCategory
     * last set.
     */
    fun fetchCategoryList(list: List<String>){
        _categoryListLiveData.value = list
    }

    fun updateEmailEditTextLiveData(emailTextStr: String) {
        _emailEditTextLiveData.value = emailTextStr
    }

    fun updateTitleTextLiveData(titleTextStr: String) {
        _titleEditTextLiveData.value = titleTextStr
    }

    fun updateContentsTextLiveData(contentsTextStr: String) {
        _contentsEditTextLiveData.value = contentsTextStr
    }

    /**
     * Reads from preferences through the home repository and sets the value synchronously with
     * setValue, so it must be called on the main thread.
     */
    fun getSbsceMbrId() {
        _sbsceMbrIdLiveData.value = homeRepository.getSbsceMbrIdFromPref()
    }

    fun getUserEmail() {
        _emailLiveData.value = homeRepository.getEmailFromPref()
    }

    fun getMemberInfo(){
        // A null result leaves the previous member info in place and emits nothing.
        homeRepository.getMemberInfo()?.let {
            _memberInfoLiveData.value = it
        }
    }

    fun registerInquiry(
        acceptLanguage: String,
        sbsceMbrId: String,
        clCd: String,
        rcpMail: String,
        title: String,
        rplCn: String
    ) {
        // The request body is built before the coroutine starts. acceptLanguage is passed as a
        // separate argument, not inside the body.
        val requestModel = RegisterInquiryRequestModel(
            sbsceMbrId = sbsceMbrId,
            clCd = clCd,
            rcpMail = rcpMail,
            title = title,
            rplCn = rplCn
        )

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val response = customerSupportRepository.registerInquiry(
                    acceptLanguage = acceptLanguage,
                    registerInquiryRequestModel = requestModel
                )

                if (response.code == "S000000") {
                    // Only ever set to true. The screen observes it as the signal that the inquiry
                    // was accepted.
                    _isCompleteRegisterInquiryLiveData.value = true
                } else {
                    this@CustomerContractFragmentViewModel._dialogMessageLiveData.value =
                        Event(response.msg)
                }

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }
}
