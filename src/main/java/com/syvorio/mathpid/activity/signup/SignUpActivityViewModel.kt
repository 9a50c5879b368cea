/*
 * Holds the sign-up screen's state as pairs of a private mutable LiveData written here and a
 * read-only view for the UI. Field text and validity flags are pushed in through setter methods,
 * and checkLogin reads them in a fixed order to post one numeric result code. Agreement checkboxes
 * are toggled one at a time or all together, and isChildViewAllChecked folds them into a single
 * full-agreement value. createAccount, the two proceedSignIn overloads and putAppId run repository
 * calls in viewModelScope, toggling the loading flag and routing success data, server messages and
 * exception text to separate streams. After sign-in, bindAllPref and putAppId each set one flag,
 * and combinedLiveData turns true only once both are set.
 */
package com.syvorio.mathpid.activity.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.request.CreateAccountRequestModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.model.request.SignInRequestModel
import com.syvorio.mathpid.model.response.GuestMembersResponseModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.repository.signup.SignUpRepositoryCo
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.combineWith
import kotlinx.coroutines.launch

/**
 * homeRepository and profileRepository are public, so callers can reach them directly; the two
 * sign repositories can only be used inside this class.
 */
class SignUpActivityViewModel(
    private val signInRepository: SignInRepositoryCo,
    private val signUpRepository: SignUpRepositoryCo,
    val homeRepository: HomeRepositoryCo,
    val profileRepository: ProfileRepositoryCo
) : BaseViewModel() {

    var newEmail: String? = null

    /**
     * Each network method posts true before its call and false on every exit path, whether the
     * call succeeds, gets a non-success code or throws.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    /**
     * Carries the server msg of non-success responses and the fixed text from
     * getGuestLearnerIdFromProfile.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    /**
     * Carries exception messages from failed network calls, which are posted rather than set.
     */
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    private val _userEmailLiveData = MutableLiveData<String>()
    val userEmailLiveData: LiveData<String>
        get() = _userEmailLiveData

    private val _userStateLiveData = MutableLiveData<String>()
    val userStateLiveData: LiveData<String>
        get() = _userStateLiveData

    private val _isNickNameLiveData = MutableLiveData(false)
    val isNickNameLiveData: LiveData<Boolean>
        get() = _isNickNameLiveData

    private val _nickNameStrLiveData = MutableLiveData<String>()
    val nickNameStrLiveData: LiveData<String>
        get() = _nickNameStrLiveData

    private val _isRequiredCheckLiveData = MutableLiveData<Boolean>()
    val isRequiredCheckLiveData: LiveData<Boolean>
        get() = _isRequiredCheckLiveData

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData

    /**
     * Holds the outcome of checkLogin; each call writes exactly one code from 30001 to 30008.
     */
    private val _dialogMessageIntegerLiveData = MutableLiveData<Int>()
    val dialogMessageIntegerLiveData: LiveData<Int>
        get() = _dialogMessageIntegerLiveData

    /*
     * check login first inputs with mail address
     */
    private val _emailEditTextLiveData = MutableLiveData<String>()
    val emailEditTextLiveData: LiveData<String>
        get() = _emailEditTextLiveData
    /*
     * check login first inputs with password
     */
    private val _passwordEditTextLiveData = MutableLiveData<String>()
    val passwordEditTextLiveData: LiveData<String>
        get() = _passwordEditTextLiveData

    private val _isEmailAddressFormLiveData = MutableLiveData<Boolean>()
    val isEmailAddressFormLiveData: LiveData<Boolean>
        get() = _isEmailAddressFormLiveData

    private val _isPasswordLengthLiveData = MutableLiveData<Boolean>()
    val isPasswordLengthLiveData: LiveData<Boolean>
        get() = _isPasswordLengthLiveData

    /**
     * Starts as true, so checkLogin reports an empty password until setPasswordEmpty(false) is
     * called.
     */
    private val _isPasswordEmptyData = MutableLiveData(true)
    val isPasswordEmptyLiveData: LiveData<Boolean>
        get() = _isPasswordEmptyData

    private val _isVisiblePwLiveData = MutableLiveData(false)
    val isVisiblePwLiveData: LiveData<Boolean>
        get() = _isVisiblePwLiveData

    /**
     * Starts at -1; changeStateOfFullAgreementCheckBox and isChildViewAllChecked write 12002,
     * -11001, 11001 or -12002 to it.
     */
    private val _isFullAgreementLiveData = MutableLiveData(-1)
    val isFullAgreementLiveData: LiveData<Int>
        get() = _isFullAgreementLiveData

    /**
     * Read by checkLogin and by isChildViewAllChecked only when the stored country_vpn_code is KR.
     */
    private val _isFourteenLiveData = MutableLiveData(false)
    val isFourteenLiveData: LiveData<Boolean>
        get() = _isFourteenLiveData

    private val _isTermsOfUseLiveData = MutableLiveData(false)
    val isTermsOfUseLiveData: LiveData<Boolean>
        get() = _isTermsOfUseLiveData

    private val _isPersonalInformationLiveData = MutableLiveData(false)
    val isPersonalInformationLiveData: LiveData<Boolean>
        get() = _isPersonalInformationLiveData

    private val _isReceiveMarketingLiveData = MutableLiveData(false)
    val isReceiveMarketingLiveData: LiveData<Boolean>
        get() = _isReceiveMarketingLiveData

    /*
     * confirm sign up livedata
     */
    private val _resultCreateAccountLiveData = MutableLiveData<GuestMembersResponseModel>()
    val resultCreateAccountLiveData: LiveData<GuestMembersResponseModel>
        get() = _resultCreateAccountLiveData

    /*
     * confirm sign in livedata
     */
    private val _uuidLiveData = MutableLiveData<String>()
    val uuIdLiveData: LiveData<String>
        get() = _uuidLiveData

    private val _loginResponseLiveData = MutableLiveData<LoginSubscribeIdModel>()
    val loginResponseLiveData: LiveData<LoginSubscribeIdModel>
        get() = _loginResponseLiveData

    private val _isAllPrefLiveData = MutableLiveData<Boolean>()
    val isAllPrefLiveData: LiveData<Boolean>
        get() = _isAllPrefLiveData

    private val _isAppIdLiveData = MutableLiveData<Boolean>()
    val isAppIdLiveData: LiveData<Boolean>
        get() = _isAppIdLiveData

    private val _guestLearnerIdLivData = MutableLiveData<Event<String>>()
    val guestLearnerIdLiveData: LiveData<Event<String>>
        get() = _guestLearnerIdLivData

    /**
     * The combining lambda yields true only when both flags are true, so a null or false on either
     * side gives false.
     */
    private val _combinedLiveData: LiveData<Boolean> =
        _isAllPrefLiveData.combineWith(_isAppIdLiveData) { first, second ->
            first == true && second == true
        }
    val combinedLiveData: LiveData<Boolean>
        get() = _combinedLiveData

    /**
     * Reads the value synchronously from preferences and clears the loading flag; postValue
     * applies that flag later on the main thread, after the value set here.
     */
    fun getSbsceMbrIdFromPref() {
        _sbsceMbrIdLiveData.value = signUpRepository.getSbsceMbrIdFromPref()
        _loadingLiveData.postValue(false)
    }

    fun getEmailFromPref() {
        _userEmailLiveData.value = signUpRepository.getEmailAdrsFromPref()
        _loadingLiveData.postValue(false)
    }

    fun getUserStateFromPref() {
        _userStateLiveData.value = signUpRepository.getUserStateFromPref()
        _loadingLiveData.postValue(false)
    }

    /**
     * Falls back to the literal CHR_0001 when no member info is stored or its characterId is null.
     */
    val characterId: String get() = homeRepository.getMemberInfo()?.characterId ?: "CHR_0001"

    /**
     * Only stores the text; email validity arrives separately through setEmailAddressIsValid.
     */
    fun firstCheckEmail(emailValue: String = "") {
        _emailEditTextLiveData.value = emailValue
    }

    fun secondCheckPassWord(passwordValue: String = "") {
        _passwordEditTextLiveData.value = passwordValue
    }

    /**
     * Whitespace-only input counts as missing, because isNotBlank returns false for it, for
     * example three spaces.
     */
    fun thirdCheckNickName(nickNameValue: String = "") {
        _nickNameStrLiveData.value = nickNameValue
        _isNickNameLiveData.value = nickNameValue.isNotBlank()
    }

    /**
     * Checks run top to bottom and only the first failing one posts its code. For example, a valid
     * email with an empty password posts 30007 even if the nickname is also missing; 30005 is
     * posted only when every check passes.
     */
    fun checkLogin() {
        when {
            _isEmailAddressFormLiveData.value == null ||
                    _isEmailAddressFormLiveData.value == false -> {
                _dialogMessageIntegerLiveData.value = 30001
            }
            _isPasswordEmptyData.value == true -> {
                _dialogMessageIntegerLiveData.value = 30007
            }
            // Reached only when the password is not empty; a length flag that is false or was
            // never set fails here, since it is not true.
            _isPasswordEmptyData.value != true &&
                    _isPasswordLengthLiveData.value != true -> {
                _dialogMessageIntegerLiveData.value = 30002
            }
            _isNickNameLiveData.value == null ||
                    _isNickNameLiveData.value == false -> {
                _dialogMessageIntegerLiveData.value = 30003
            }
            (_nickNameStrLiveData.value?.length ?: 0) > 50 -> {
                // A 51-character nickname posts this code while 50 characters passes; a null
                // string counts as length 0.
                _dialogMessageIntegerLiveData.value = 30008
            }
            _isTermsOfUseLiveData.value == null ||
                    _isTermsOfUseLiveData.value == false ||
                    _isPersonalInformationLiveData.value == null ||
                    _isPersonalInformationLiveData.value == false -> {
                _dialogMessageIntegerLiveData.value = 30004
            }
            // The country code is read from preferences on each call. For KR, an unset or false
            // age box posts 30006; elsewhere that box is ignored.
            CommonPreferenceManager().getString("country_vpn_code", "") == "KR" &&
                    (_isFourteenLiveData.value == null || _isFourteenLiveData.value == false) -> {
                _dialogMessageIntegerLiveData.value = 30006
            }
            else -> {
                _dialogMessageIntegerLiveData.value = 30005
            }
        }
    }

    fun setEmailAddressIsValid(isEmailValid: Boolean) {
        _isEmailAddressFormLiveData.value = isEmailValid
    }

    fun setPasswordLengthIsValid(isPasswordLengthIsValid: Boolean) {
        _isPasswordLengthLiveData.value = isPasswordLengthIsValid
    }

    fun setPasswordEmpty(isPasswordEmpty: Boolean) {
        _isPasswordEmptyData.value = isPasswordEmpty
    }

    /**
     * Trace: from the initial -1, or from -11001 or -12002, the value becomes 12002; from 12002 or
     * 11001 it becomes -11001. The individual checkbox flags are not changed here.
     */
    fun changeStateOfFullAgreementCheckBox() {
        if (_isFullAgreementLiveData.value != 12002 &&
            _isFullAgreementLiveData.value != 11001) {
            _isFullAgreementLiveData.value = 12002
        } else {
            _isFullAgreementLiveData.value = -11001
        }
    }

    fun changeStateOfTermsOfUseCheckBox(isForceToCheckYes: Boolean = false) {
        if (isForceToCheckYes) {
            _isTermsOfUseLiveData.value = true
        } else {
            // The !! holds because the field starts as false and is only ever given Boolean values
            // in this class.
            _isTermsOfUseLiveData.value = !(_isTermsOfUseLiveData.value!!)
        }
    }

    fun changeStateOfFourteenCheckBox() {
        _isFourteenLiveData.value = !(_isFourteenLiveData.value!!)
    }

    fun changeStateOfPersonalInformationCheckBox(isForceToCheckYes: Boolean = false) {
        if (isForceToCheckYes) {
            _isPersonalInformationLiveData.value = true
        } else {
            _isPersonalInformationLiveData.value = !(_isPersonalInformationLiveData.value!!)
        }
    }

    fun changeStateOfReceiveMarketingCheckBox(isForceToCheckYes: Boolean = false) {
        if (isForceToCheckYes) {
            _isReceiveMarketingLiveData.value = true
        } else {
            _isReceiveMarketingLiveData.value = !(_isReceiveMarketingLiveData.value!!)
        }
    }

    /**
     * Sets the age box as well, even outside KR, where checkLogin does not read it.
     */
    fun checkAllCheckBox() {
        _isTermsOfUseLiveData.value = true
        _isPersonalInformationLiveData.value = true
        _isReceiveMarketingLiveData.value = true
        _isFourteenLiveData.value = true
    }

    fun uncheckAllCheckBox() {
        _isTermsOfUseLiveData.value = false
        _isPersonalInformationLiveData.value = false
        _isReceiveMarketingLiveData.value = false
        _isFourteenLiveData.value = false
    }

    /**
     * Recomputes the full-agreement value from the individual boxes: 11001 when every counted box
     * is true, otherwise -12002. For KR four boxes count, including age; elsewhere three count, so
     * the marketing box must also be ticked to reach 11001.
     */
    fun isChildViewAllChecked() {
        if (CommonPreferenceManager().getString("country_vpn_code", "") == "KR") {
            if (_isTermsOfUseLiveData.value == true &&
                _isFourteenLiveData.value == true &&
                _isPersonalInformationLiveData.value == true &&
                _isReceiveMarketingLiveData.value == true
            ) {
                _isFullAgreementLiveData.value = 11001
            } else {
                _isFullAgreementLiveData.value = -12002
            }
        } else {
            if (_isTermsOfUseLiveData.value == true &&
                _isPersonalInformationLiveData.value == true &&
                _isReceiveMarketingLiveData.value == true
            ) {
                _isFullAgreementLiveData.value = 11001
            } else {
                _isFullAgreementLiveData.value = -12002
            }
        }

    }

    fun getLearnerId() : String = homeRepository.getLearnerId()

    fun getGuestLearnerIdFromProfile() {
        // Uses the lrnMbrId of the first profile only; a null list, an empty list or a null id all
        // fall through to the fixed error dialog.
        profileRepository.getProfileList()?.firstOrNull()?.lrnMbrId?.let { _guestLearnerIdLivData.value = Event(it) } ?: let {
            _dialogMessageLiveData.value = Event("Unexpected error")
        }
    }

    /**
     * Renames the arguments into request fields, for example lrnMbrId becomes mbrId, loginId
     * becomes emailAdrs and co_cd becomes characterId, so callers must pass values by these
     * parameter names.
     */
    fun createAccount(
        acceptLanguage: String,
        sbsceMbrId: String,
        lrnMbrId: String,
        loginId: String,
        lrnMbrNicNm: String,
        password: String,
        app_country_cd: String,
        lang_cd: String,
        taap_yn: String,
        tous_essn_yn: String,
        cci_essn_yn: String,
        mktn_recv_optn_yn: String,
        co_cd: String
    ) {
        val model = CreateAccountRequestModel(
            sbsceMbrId = sbsceMbrId,
            mbrId = lrnMbrId,
            emailAdrs = loginId,
            mbrNm = lrnMbrNicNm,
            pw = password,
            chnCd = app_country_cd,
            langCd = lang_cd,
            item1 = taap_yn,
            item2 = tous_essn_yn,
            item3 = cci_essn_yn,
            item4 = mktn_recv_optn_yn,
            characterId = co_cd
        )
        // viewModelScope runs on the main thread by default, which lets the result be set with
        // value after the suspend call returns.
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signUpRepository.createAccount(acceptLanguage, model)
                // Only the response code S000000 publishes the response; any other code shows the
                // server msg and leaves resultCreateAccountLiveData unchanged.
                if (response.code == "S000000") {
                    _resultCreateAccountLiveData.value = response
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // If e.message is null, toString yields the text null.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getUUID() {
        _uuidLiveData.value = signInRepository.getUUIDFromPref()
        _loadingLiveData.postValue(false)
    }

    fun changePasswordVisibleState() {
        _isVisiblePwLiveData.value = !(_isVisiblePwLiveData.value!!)
    }

    /**
     * Signs in with email and password; a successful response's data goes into
     * loginResponseLiveData, which sendProfileDataToLocal reads later.
     */
    fun proceedSignIn(
        acceptLanguage: String,
        packageName: String,
        packageVersion: String,
        deviceName: String?,
        emailAdrs: String,
        pw: String,
        chncd: String
    ) {
        val model = SignInRequestModel(
            packageName = packageName,
            packageVersion = packageVersion,
            deviceName = deviceName,
            emailAdrs = emailAdrs,
            pw = pw,
            chnCd = chncd
        )
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.proceedSignIn(acceptLanguage, model)
                if (response.code == "S000000") {
                    _loginResponseLiveData.value = response.data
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

    /**
     * Writes seven values to preferences through the repository in a fixed order, then sets the
     * flag that forms one half of combinedLiveData.
     */
    fun bindAllPref(
        userStateValue: String,
        sbsceMbrId: String,
        accessToken: String,
        emailStr: String,
        item4: String,
        countryVpnStr: String,
        ipAddress: String
    ) {
        signInRepository.bindUserStateToPref(userStateValue)
        signInRepository.bindSbsceMbrIdToPref(sbsceMbrId)
        signInRepository.bindAccessTokenToPref(accessToken)
        signInRepository.bindEmailAdrsToPref(emailStr)
        signInRepository.bindItem4ToPref(item4)
        signInRepository.bindCountryPref(countryVpnStr)
        signInRepository.bindIpAdressPref(ipAddress)
        _loadingLiveData.postValue(false)

        // Set only after all seven bind calls have returned.
        _isAllPrefLiveData.value = true
    }

    /**
     * Sets the other half of combinedLiveData only on success. A failure leaves isAppIdLiveData as
     * it was, so the combined flag stays false if this flag was never set.
     */
    fun putAppId(chnCd: String, mbrId: String){
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.putAppId(chnCd, mbrId)
                if (response.code == "S000000") {
                    _isAppIdLiveData.value = (true)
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

    /**
     * Does nothing until a sign-in has stored a response with a non-null learner.
     */
    fun sendProfileDataToLocal() {
        _loginResponseLiveData.value?.learner?.let {
            profileRepository.sendProfileDataToLocal(it)
        }
    }

    /**
     * This overload takes an appId and language code instead of credentials and calls
     * proceedSignInV3. It writes to the same loginResponseLiveData as the other overload, so the
     * later-finishing call's data is what remains.
     */
    fun proceedSignIn(
        acceptLanguage: String,
        packageName: String,
        packageVersion: String,
        deviceName: String,
        appId: String,
        langCd: String
    ) {
        val model = LoginV2RequestModel(
            packageName = packageName,
            packageVersion = packageVersion,
            deviceName = deviceName,
            appId = appId,
            langCd = langCd
        )
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.proceedSignInV3(acceptLanguage, model)
                if (response.code == "S000000") {
                    _loginResponseLiveData.value = response.data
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
}
