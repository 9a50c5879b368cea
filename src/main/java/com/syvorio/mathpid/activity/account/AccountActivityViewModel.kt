/*
 * Backs an account settings screen with LiveData: cached member info, the stored email and item4
 * values read from preferences, push settings, and two-step email and password change flows sent
 * through the repositories. Each network method builds a request model, launches in
 * viewModelScope, raises the loading flag, then publishes the response or a Boolean success flag
 * (response code "S000000"), a dialog message taken from response.msg, or an exception message.
 * Email change runs through sendEmailToReceiveVerifyCode, firstConfirmEmailChange and
 * secondPutChangedEmailFinally, and password change through firstCheckOldPassword then
 * secondPutChangedPasswordFinally. Nothing in the class enforces that order, because each step
 * only reports its own flag. Local UI state such as button labels, enabled layouts, typed text and
 * password visibility lives in LiveData and changes synchronously.
 */
package com.syvorio.mathpid.activity.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.enummathpid.AccountButtonEnum
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.EmailConfirmRequestModel
import com.syvorio.mathpid.model.request.EmailFinalChangeRequestModel
import com.syvorio.mathpid.model.request.EmailVerifyRequestModel
import com.syvorio.mathpid.model.request.MarketingRequestModel
import com.syvorio.mathpid.model.request.PasswordFinalChangeRequestModel
import com.syvorio.mathpid.model.request.PushInquireRequestModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.request.VerifyModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.EmailNumberResponseModel
import com.syvorio.mathpid.model.response.PushInquireResponseModel
import com.syvorio.mathpid.repository.account.AccountRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.pushpopup.PushPopupRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

/**
 * Takes five repositories, of which homeRepository and profileRepository are public. Network calls
 * go to accountRepository, pushPopupRepository and profileRepository. Preference reads and writes
 * are split between accountRepository and signInRepository.
 */
class AccountActivityViewModel(
    val homeRepository: HomeRepositoryCo,
    private val accountRepository: AccountRepositoryCo,
    val profileRepository: ProfileRepositoryCo,
    private val signInRepository: SignInRepositoryCo,
    private val pushPopupRepository: PushPopupRepositoryCo
) : BaseViewModel() {
    /**
     * True while a network call runs. Every method that sets it to true also sets it back to false
     * on both the success and the exception path, so a spinner bound to it clears even when the
     * request throws. updatePushData never touches it.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()

    val mbrInfoLiveData: LiveData<MemberInfoV3Model>
        get() = _mbrInfoLiveData

    /**
     * Copies the cached member info from homeRepository into LiveData. When the cache returns
     * null, nothing is posted and any earlier value stays.
     */
    fun getMbrInfo() {
        if(homeRepository.getMemberInfo() != null) {
            homeRepository.getMemberInfo()?.let { memberInfo ->
                _mbrInfoLiveData.value = memberInfo
            }
        }
    }

    private val _buttonEmailStateLiveData = MutableLiveData<AccountButtonEnum>()

    val buttonEmailStateLiveData: LiveData<AccountButtonEnum>
        get() = _buttonEmailStateLiveData

    private val _buttonPasswordStateLiveData = MutableLiveData<AccountButtonEnum>()

    val buttonPasswordStateLiveData: LiveData<AccountButtonEnum>
        get() = _buttonPasswordStateLiveData

    /**
     * Written only by changeEnabledState, and stays unset until that method receives one of its
     * four known codes.
     */
    private val _enableLayoutLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

    val enableLayoutLiveData: LiveData<Pair<Boolean, Boolean>>
        get() = _enableLayoutLiveData

    private val _userStateLiveData = MutableLiveData<String>()

    val userStateLiveData: LiveData<String>
        get() = _userStateLiveData

    private val _isEmailValidLiveData = MutableLiveData<Boolean>()

    val isEmailValidLiveData: LiveData<Boolean>
        get() = _isEmailValidLiveData

    private val _emailStringLiveData = MutableLiveData<String>()

    val emailStringLiveData: LiveData<String>
        get() = _emailStringLiveData

    private val _verifyStringLiveData = MutableLiveData<String>()

    val verifyStringLiveData: LiveData<String>
        get() = _verifyStringLiveData

    /**
     * Holds the whole response of the last verification email request, whatever its code.
     * getEmailVerifyNumber reads the emailed code from here.
     */
    private val _verifyResultLiveData = MutableLiveData<EmailNumberResponseModel>()

    val verifyResultLiveData: LiveData<EmailNumberResponseModel>
        get() = _verifyResultLiveData

    private val _oldPasswordStringLiveData = MutableLiveData<String>()

    val oldPasswordStringLiveData: LiveData<String>
        get() = _oldPasswordStringLiveData

    private val _newPasswordStringLiveData = MutableLiveData<String>()

    val newPasswordStringLiveData: LiveData<String>
        get() = _newPasswordStringLiveData

    private val _confirmNewPasswordStringLiveData = MutableLiveData<String>()

    val confirmNewPasswordStringLiveData: LiveData<String>
        get() = _confirmNewPasswordStringLiveData

    private val _isVerifiedLiveData = MutableLiveData<Boolean>()

    val isVerifiedLiveData: LiveData<Boolean>
        get() = _isVerifiedLiveData

    private val _firstConfirmEmailChangeLiveData = MutableLiveData<Boolean>()
    val firstConfirmEmailChangeLiveData: LiveData<Boolean>
        get() = _firstConfirmEmailChangeLiveData

    private val _secondEmailChangedFinallyLiveData = MutableLiveData<Boolean>()
    val secondEmailChangedFinallyLiveData: LiveData<Boolean>
        get() = _secondEmailChangedFinallyLiveData

    private val _isVisibleOldPasswordLiveData = MutableLiveData<Boolean>()
    val isVisibleOldPasswordLiveData: LiveData<Boolean>
        get() = _isVisibleOldPasswordLiveData

    private val _isVisibleNewPasswordLiveData = MutableLiveData<Boolean>()
    val isVisibleNewPasswordLiveData: LiveData<Boolean>
        get() = _isVisibleNewPasswordLiveData

    private val _isVisibleConfirmNewPasswordLiveData = MutableLiveData<Boolean>()
    val isVisibleConfirmNewPasswordLiveData: LiveData<Boolean>
        get() = _isVisibleConfirmNewPasswordLiveData

    private val _bothPasswordCorrectLiveData = MutableLiveData<Boolean>()
    val bothPasswordCorrectLiveData: LiveData<Boolean>
        get() = _bothPasswordCorrectLiveData

    private val _firstCheckOldPasswordLiveData = MutableLiveData<Boolean>()
    val firstCheckOldPasswordLiveData: LiveData<Boolean>
        get() = _firstCheckOldPasswordLiveData

    private val _secondPasswordChangedFinallyLiveData = MutableLiveData<Boolean>()
    val secondPasswordChangedFinallyLiveData: LiveData<Boolean>
        get() = _secondPasswordChangedFinallyLiveData

    /**
     * Becomes true only when the marketing update returns "S000000", and false on any other code
     * or on an exception.
     */
    private val _marketingCheckedCompleteLiveData = MutableLiveData<Boolean>()
    val marketingCheckedCompleteLiveData: LiveData<Boolean>
        get() = _marketingCheckedCompleteLiveData

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData

    /**
     * Server refusals carry response.msg here, while _throwableMessageLiveData carries exception
     * text. An exception without a message yields the string "null", because toString() is called
     * on a null String?.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()

    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()

    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    private val _emailLiveData = MutableLiveData<String>()
    val emailLiveData: LiveData<String>
        get() = _emailLiveData

    /**
     * Holds item4 as read from preferences. changeMarketingAgreeAccountInfo can later flip it
     * locally between "y" and "n".
     */
    private val _item4LiveData = MutableLiveData<String>()
    val item4LiveData: LiveData<String>
        get() = _item4LiveData

    private val _pushInquireLiveData = MutableLiveData<PushInquireResponseModel>()
    val pushInquireLiveData: LiveData<PushInquireResponseModel>
        get() = _pushInquireLiveData

    private val _pushInfoLiveData = MutableLiveData<DefaultResponseModel>()
    val pushInfoLiveData: LiveData<DefaultResponseModel>
        get() = _pushInfoLiveData

    var tempSbsceMbrId: String = ""

    /**
     * Fetches push settings for mbrId. Only a response whose code is "S000000" is published to
     * pushInquireLiveData; any other code surfaces response.msg as a dialog, and the loading flag
     * falls in both cases.
     */
    fun inquirePushYn(acceptLanguage: String, mbrId: String) {
        val pushInquireRequestModel = PushInquireRequestModel(mbrId)
        viewModelScope.launch {
            try {
                _loadingLiveData.value = true
                val response =
                    pushPopupRepository.inquirePushData(acceptLanguage, pushInquireRequestModel)
                if(response.code == "S000000") {
                    _pushInquireLiveData.value = response
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.value = false
            } catch(e: Exception) {
                e.printStackTrace()
                _loadingLiveData.value = false
                _throwableMessageLiveData.value = Event(e.message.toString())
            }
        }
    }

    /**
     * Sends the new pushYn, plus mailingYn when given; a null mailingYn goes into the request
     * model as is. No loading flag is raised, and exceptions are only forwarded as a throwable
     * message, not printed.
     */
    fun updatePushData(acceptLanguage: String, mbrId: String, pushYn: String, mailingYn: String? = null) {
        val pushUpdateRequestModel = PushUpdateRequestModel(mbrId, pushYn, mailingYn)
        viewModelScope.launch {
            try{
                val response =
                    pushPopupRepository.updatePushData(acceptLanguage, pushUpdateRequestModel)
                if(response.code == "S000000") {
                    _pushInfoLiveData.value = response
                } else
                    _dialogMessageLiveData.value = Event(response.msg)
            } catch (e: Exception){
                _throwableMessageLiveData.value = Event(e.message.toString())
            }
        }
    }

    /**
     * Each of the preference readers below copies one stored value into its LiveData
     * synchronously, with no network call. The user state comes through signInRepository, the rest
     * through accountRepository.
     */
    fun getUserState(){
        _userStateLiveData.value = signInRepository.getUserStateFromPref()
    }

    fun getSbsceMbrIdFromPref() {
        _sbsceMbrIdLiveData.value = accountRepository.getSbsceMbrIdFromPref()
    }

    fun getEmailAddressFromPref() {
        _emailLiveData.value = accountRepository.getEmailAdrsFromPref()
    }

    fun getItem4FromPref() {
        _item4LiveData.value = accountRepository.getItme4FromPref()
    }

    /**
     * Reloads the profile and, on "S000000", writes the returned email and item4 into preferences.
     * The bind methods then re-read preferences, so emailLiveData and item4LiveData show what was
     * stored. The loading and message updates here use postValue, which LiveData delivers later on
     * the main thread rather than at once.
     */
    fun refreshAccountInfo(acceptLanguage: String, mbrId: String) {
        viewModelScope.launch {
            try{
                _loadingLiveData.postValue(true)
                val response = profileRepository.getOrRefreshProfileWithUserInfo(acceptLanguage, mbrId)
                if(response.code == "S000000") {
                    bindEmailToPref(response.data.emailAdrs)
                    bindItem4ToPref(response.data.item4)
                } else
                    _dialogMessageLiveData.postValue(Event(response.msg))

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Asks the server to email a verification code to emailAdrs. The response is stored whatever
     * its code, with no dialog raised, so observers must inspect it themselves. The response is
     * set with .value while loading uses postValue, so the response observer can fire before
     * loading turns false.
     */
    fun sendEmailToReceiveVerifyCode(
        acceptLanguage: String,
        emailAdrs: String,
        chnCd: String,
        langCd: String
    ) {
        val emailVerifyRequestModel = EmailVerifyRequestModel(emailAdrs, chnCd, langCd)

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response =
                    accountRepository.sendEmailToReceiveVerifyCode(acceptLanguage, emailVerifyRequestModel)

                _verifyResultLiveData.value = response
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }

    /**
     * First password step: checks pw for mbrId and publishes true only on "S000000". A failure
     * code publishes false plus response.msg, and an exception publishes false plus its message,
     * so the flag receives a value on every path.
     */
    fun firstCheckOldPassword(acceptLanguage: String, mbrId: String, pw: String) {
        val verifyModel = VerifyModel(mbrId, pw)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = accountRepository.checkOldPassword(acceptLanguage, verifyModel)

                _firstCheckOldPasswordLiveData.value = response.code == "S000000"
                if(response.code != "S000000")
                    _dialogMessageLiveData.postValue(Event(response.msg))

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _firstCheckOldPasswordLiveData.value = false

                _loadingLiveData.postValue(false)
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }

    /**
     * Second password step: the request model carries chnCd, mbrId, newPw and pw, while member is
     * passed to the repository separately. The result mirrors firstCheckOldPassword: true only on
     * "S000000", otherwise false together with a message.
     */
    fun secondPutChangedPasswordFinally(
        acceptLanguage: String,
        member: String,
        chnCd: String,
        mbrId: String,
        newPw: String,
        pw: String
    ) {
        val passwordFinalChangeRequestModel =
            PasswordFinalChangeRequestModel(
                chnCd,
                mbrId,
                newPw,
                pw
            )
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val response = accountRepository.putChangedPasswordFinally(
                    acceptLanguage,
                    member,
                    passwordFinalChangeRequestModel
                )

                _secondPasswordChangedFinallyLiveData.value = response.code == "S000000"
                if(response.code != "S000000")
                    _dialogMessageLiveData.postValue(Event(response.msg))

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
                _secondPasswordChangedFinallyLiveData.value = false

                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }

    /**
     * Resets both buttons to AccountButtonEnum.CHANGE. The two getters below return null until
     * this method or a change…ButtonString call has stored a state.
     */
    fun initializeButtonState() {
        _buttonEmailStateLiveData.value = AccountButtonEnum.CHANGE
        _buttonPasswordStateLiveData.value = AccountButtonEnum.CHANGE
    }

    /**
     * Returns the string resource id of the current email button state, or null while no state is
     * set.
     */
    fun getEmailButtonState(): Int? {
        return _buttonEmailStateLiveData.value?.buttonStringId
    }

    fun getPasswordButtonState(): Int? {
        return _buttonPasswordStateLiveData.value?.buttonStringId
    }

    /**
     * Sends the code the user typed as emailAuthNo and publishes true only on "S000000". This
     * method does not compare it with getEmailVerifyNumber, so the decision rests on the server
     * response.
     */
    fun firstConfirmEmailChange(acceptLanguage: String, emailAuthNo: String) {
        val emailConfirmRequestModel = EmailConfirmRequestModel(emailAuthNo)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val response =
                    accountRepository.confirmEmailChange(acceptLanguage, emailConfirmRequestModel)

                _firstConfirmEmailChangeLiveData.value = response.code == "S000000"
                if(response.code != "S000000")
                    _dialogMessageLiveData.value = Event(response.msg)

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
                _firstConfirmEmailChangeLiveData.value = false

                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }

    /**
     * Final email step: the request model carries chnCd, mbrId and the new emailAdrs, and member
     * is passed to the repository separately. This does not touch the stored email, so
     * emailLiveData changes only after refreshAccountInfo or bindEmailToPref.
     */
    fun secondPutChangedEmailFinally(
        acceptLanguage: String,
        member: String,
        chnCd: String,
        mbrId: String,
        emailAdrs: String
    ) {
        val emailFinalChangeRequestModel =
            EmailFinalChangeRequestModel(
                chnCd,
                mbrId,
                emailAdrs
            )
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val response = accountRepository.putChangedEmailFinally(
                    acceptLanguage,
                    member,
                    emailFinalChangeRequestModel
                )

                _secondEmailChangedFinallyLiveData.value = response.code == "S000000"
                if(response.code != "S000000")
                    _dialogMessageLiveData.value = Event(response.msg)

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _secondEmailChangedFinallyLiveData.value = false

                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Uppercases item4 before sending, so "y" goes out as "Y"; the local copy shadows the
     * parameter for the rest of the method. Exceptions here are forwarded but not printed.
     */
    fun sendMarketingAgree(acceptLanguage: String, member: String, item4: String) {
        val item4 = item4.uppercase()

        val marketingRequestModel = MarketingRequestModel(item4)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = accountRepository.putMarketingAgree(
                    acceptLanguage,
                    member,
                    marketingRequestModel
                )

                _marketingCheckedCompleteLiveData.value = response.code == "S000000"
                if(response.code != "S000000")
                    _dialogMessageLiveData.value = Event(response.msg)

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                _marketingCheckedCompleteLiveData.value = false

                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Flips the local item4 value case-insensitively: "Y" is lowered to "y" and stores "n", and
     * "n" stores "y". Any other string, including empty, leaves item4LiveData unchanged.
     * Preferences are not written.
     */
    fun changeMarketingAgreeAccountInfo(marketingStr: String) {
        val marketingStr = marketingStr.lowercase()

        if (marketingStr == "y") {
            _item4LiveData.value = "n"
        } else if (marketingStr == "n") {
            _item4LiveData.value = "y"
        }
    }

    /**
     * Returns the emailed code from the last verification response as a string. It returns null
     * when no response has arrived or when its data or emailAuthNo is null.
     */
    fun getEmailVerifyNumber(): String? {
        return _verifyResultLiveData.value?.data?.emailAuthNo?.toString()
    }

    // Pair(email layout enabled, password layout enabled)
    fun changeEnabledState(state: Int) {
        // Maps the four known codes to layout flags; for example, 2002 enables both layouts and
        // 2003 disables both. Any other code leaves the previous pair in place.
        when (state) {
            2000 -> _enableLayoutLiveData.value =
                Pair(true, false)
            2001 -> _enableLayoutLiveData.value =
                Pair(false, true)
            2002 -> _enableLayoutLiveData.value =
                Pair(true, true)
            2003 -> _enableLayoutLiveData.value =
                Pair(false, false)
            else -> {}
        }
    }

    fun changeEmailButtonString(strId: Int) {
        // Scans every enum constant and assigns each one whose buttonStringId equals strId, so if
        // two constants shared an id, the later one in declaration order would win. No match
        // leaves the state as it was.
        for (abe in AccountButtonEnum.values()) {
            if (abe.buttonStringId == strId) _buttonEmailStateLiveData.value = abe
        }
    }

    fun changePasswordButtonString(strId: Int) {
        for (abe in AccountButtonEnum.values()) {
            if (abe.buttonStringId == strId) _buttonPasswordStateLiveData.value = abe
        }
    }

    /**
     * Turns null and blank input into "", so observers never receive null. For example, "   " is
     * stored as "" while " a " is stored unchanged, because non-blank text is not trimmed.
     */
    fun updateEmailString(strValue: String?) {
        if (strValue.isNullOrBlank()) _emailStringLiveData.value = "" else _emailStringLiveData.value =
            strValue
    }

    fun updateVerifyString(strValue: String?) {
        if (strValue.isNullOrBlank()) _verifyStringLiveData.value = "" else _verifyStringLiveData.value =
            strValue
    }

    fun updateOldPasswordString(strValue: String?) {
        if (strValue.isNullOrBlank()) _oldPasswordStringLiveData.value = "" else _oldPasswordStringLiveData.value =
            strValue
    }

    fun updateNewPasswordString(strValue: String?) {
        if (strValue.isNullOrBlank()) _newPasswordStringLiveData.value = "" else _newPasswordStringLiveData.value =
            strValue
    }

    fun updateConfirmNewPasswordString(strValue: String?) {
        if (strValue.isNullOrBlank()) _confirmNewPasswordStringLiveData.value = "" else _confirmNewPasswordStringLiveData.value =
            strValue
    }

    /**
     * Sets all three visibility flags explicitly, which also gives the toggles below a starting
     * value.
     */
    fun hideAllState() {
        _isVisibleOldPasswordLiveData.value = false
        _isVisibleNewPasswordLiveData.value = false
        _isVisibleConfirmNewPasswordLiveData.value = false
    }

    fun showAllState() {
        _isVisibleOldPasswordLiveData.value = true
        _isVisibleNewPasswordLiveData.value = true
        _isVisibleConfirmNewPasswordLiveData.value = true
    }

    /**
     * Toggles only when a value exists, so while the flag is still null the call does nothing.
     * hideAllState or showAllState must run first for the toggles to work.
     */
    fun changeOldPasswordState() {
        _isVisibleOldPasswordLiveData.value?.let { visible ->
            _isVisibleOldPasswordLiveData.value = !visible
        }
    }

    fun changeNewPasswordState() {
        _isVisibleNewPasswordLiveData.value?.let { visible ->
            _isVisibleNewPasswordLiveData.value = !visible
        }
    }

    fun changeConfirmNewPasswordState() {
        _isVisibleConfirmNewPasswordLiveData.value?.let { visible ->
            _isVisibleConfirmNewPasswordLiveData.value = !visible
        }
    }

    /**
     * Stores a match result computed by the caller; nothing in this class compares the new and
     * confirm password strings itself.
     */
    fun updatePasswordMatchOrNot(isMatched: Boolean) {
        _bothPasswordCorrectLiveData.value = isMatched
    }

    /**
     * Writes through signInRepository but reads back through accountRepository, so emailLiveData
     * shows whatever the read side returns after the write.
     */
    fun bindEmailToPref(emailStr: String) {
        signInRepository.bindEmailAdrsToPref(emailStr)
        getEmailAddressFromPref()
    }

    /**
     * Same write-then-reload pattern for item4, which replaces any local flip made by
     * changeMarketingAgreeAccountInfo with the stored value.
     */
    fun bindItem4ToPref(item4Str: String) {
        signInRepository.bindItem4ToPref(item4Str)
        getItem4FromPref()
    }
}
