/*
 * Backs the sign-in screen: it checks the email and password fields, runs email or SSO sign-in
 * through the sign-in repository, and publishes the login result or a server message as LiveData.
 * Each network call sets the loading flag before the request is awaited and clears it on success,
 * on a failure code and on an exception. After a successful login, bindAllPref and putAppId each
 * report their own success, and combinedLiveData combines the two. sendProfileDataToLocal only has
 * data once a login response has been stored.
 */
package com.syvorio.mathpid.activity.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.request.SSOReq
import com.syvorio.mathpid.model.request.SignInRequestModel
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.combineWith
import kotlinx.coroutines.launch

class SignInActivityViewModel(
        private val signInRepository: SignInRepositoryCo,
        private val profileRepository: ProfileRepositoryCo) : BaseViewModel() {

    /**
     * Stays null until its check method runs once, so isValidLiveData can carry null for a field
     * the user has not touched.
     */
    private var isEmailValid: Boolean? = null
    private var isPasswordValid: Boolean? = null

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    /**
     * The first value is email validity and the second is password validity; after only
     * checkEmailStringIsValid("a@b"), the pair is (true, null).
     */
    private val _isValidLiveData = MutableLiveData<Pair<Boolean?, Boolean?>>()
    val isValidLiveData: LiveData<Pair<Boolean?, Boolean?>>
        get() = _isValidLiveData

    /**
     * Starts at false so the !! in changePasswordVisibleState always has a value to negate.
     */
    private val _isVisiblePwLiveData = MutableLiveData(false)
    val isVisiblePwLiveData: LiveData<Boolean>
        get() = _isVisiblePwLiveData

    private val _isActivatedLiveData = MutableLiveData(false)
    val isActivatedLiveData: LiveData<Boolean>
        get() = _isActivatedLiveData

    private val _loginResponseLiveData = MutableLiveData<LoginSubscribeIdModel>()
    val loginResponseLiveData: LiveData<LoginSubscribeIdModel>
        get() = _loginResponseLiveData

    private val _isEmailTextBlankLiveData = MutableLiveData(true)
    val isEmailTextBlankLiveData: LiveData<Boolean>
        get() = _isEmailTextBlankLiveData

    private val _isPasswordBlankLiveData = MutableLiveData(true)
    val isPasswordBlankLiveData: LiveData<Boolean>
        get() = _isPasswordBlankLiveData

    private val _isAllPrefLiveData = MutableLiveData<Boolean>()

    private val _isAppIdLiveData = MutableLiveData<Boolean>()

    /**
     * The lambda yields true only when both sources hold true; an unset source is null and counts
     * as false.
     */
    private val _combinedLiveData: LiveData<Boolean> = _isAllPrefLiveData.combineWith(_isAppIdLiveData)
    { first, second ->
        first == true && second == true
    }

    val combinedLiveData: LiveData<Boolean>
        get() = _combinedLiveData


    /**
     * A string of only spaces counts as blank, so "  " sets isEmailValid to false. The also block
     * runs after either branch, so the pair always pairs the latest email result with the last
     * password result.
     */
    fun checkEmailStringIsValid(emailStr: String?) = if (emailStr.isNullOrBlank()) {
        isEmailValid = false
        _isEmailTextBlankLiveData.value = true
    } else {
        isEmailValid = true
        _isEmailTextBlankLiveData.value = false
    }.also {
        _isValidLiveData.value = Pair(isEmailValid, isPasswordValid)
    }


    /**
     * Works like the email check; the only rule a password must pass is being non-blank.
     */
    fun checkPasswordStringIsValid(password: String?) = if (password.isNullOrBlank()) {
        isPasswordValid = false
        _isPasswordBlankLiveData.value = true
    } else {
        isPasswordValid = true
        _isPasswordBlankLiveData.value = false
    }.also {
        _isValidLiveData.value = Pair(isEmailValid, isPasswordValid)
    }

    fun activateLoginBtn() {
        _isActivatedLiveData.value = true
    }

    fun deActivateLoginBtn() {
        _isActivatedLiveData.value = false
    }

    fun changePasswordVisibleState() {
        _isVisiblePwLiveData.value = !_isVisiblePwLiveData.value!!
    }

    /**
     * Clears any loading state left from an earlier request when the screen starts.
     */
    public fun onStart() {
        _loadingLiveData.value = false
    }

    fun signInSSO(
            acceptLanguage: String,
            provider: String,
            id: String,
            type: String,
            name: String
    ) {
        // The UUID is read from prefs when this method is called, before the coroutine starts.
        val req = SSOReq(
                signInRepository.getUUIDFromPref(),
                provider,
                id,
                type,
                name
        )
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.postSSO(acceptLanguage, req)
                // Only "S000000" is treated as success; any other code shows response.msg once
                // through an Event, and no login response is stored.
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

    fun proceedSignIn(
            acceptLanguage: String,
            packageName: String,
            packageVersion: String,
            deviceName: String?,
            emailAdrs: String,
            pw: String,
            chncd:String
    ) {
        // The request model is built on the calling thread, before the coroutine starts.
        val signInRequestModel =
                SignInRequestModel(packageName, packageVersion, deviceName, emailAdrs, pw, chncd)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.proceedSignIn(acceptLanguage, signInRequestModel)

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
     * 로그인 완료 시 UUID 제외한 나머지 prefs 데이터 바인딩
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
        // This is set only after all seven writes, and it supplies the first half of
        // combinedLiveData.
        _isAllPrefLiveData.value = true
    }

    fun putAppId(chnCd: String, mbrId: String){
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = signInRepository.putAppId(chnCd, mbrId)
                // A success here supplies the second half of combinedLiveData; a failure code
                // leaves it unset, so the combined value stays false.
                if (response.code == "S000000") {
                    _isAppIdLiveData.value = true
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

    fun sendProfileDataToLocal() {
        // Does nothing if no login response has been stored yet or its learner is null, so it
        // needs a successful proceedSignIn or signInSSO first.
        _loginResponseLiveData.value?.learner?.let { profileRepository.sendProfileDataToLocal(it) }
    }
}
