/*
 * Drives the withdrawal-complete screen: proceedSignIn sends a sign-in request through the
 * repository and publishes the outcome on separate LiveData streams for loading, server messages,
 * errors and login data. bindAllPref stores the returned session values in preferences and then
 * signals completion. Dialog and error messages are wrapped in Event so observers can handle each
 * one once.
 */
package com.syvorio.mathpid.fragment.withdrawalcomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.LoginSubscribeIdModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class WithdrawalCompleteFragmentViewModel (
    private val signInRepository: SignInRepositoryCo
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _loginResponseLiveData = MutableLiveData<LoginSubscribeIdModel>()

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    val loginResponseLiveData: LiveData<LoginSubscribeIdModel>
        get() = _loginResponseLiveData

    private val _isAllPrefLiveData = MutableLiveData<Boolean>()

    val isAllPrefLiveData : LiveData<Boolean>
        get() = _isAllPrefLiveData

    fun proceedSignIn(
        acceptLanguage: String,
        packageName: String,
        packageVersion: String,
        deviceName: String,
        appId: String,
        langCd: String
    ) {
        val loginV2RequestModel = LoginV2RequestModel(
            packageName,
            packageVersion,
            deviceName,
            appId,
            langCd
        )

        // viewModelScope runs on the main dispatcher, so the direct .value assignments below
        // happen on the main thread, and the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val loginResponse = signInRepository.proceedSignInV3 (
                    acceptLanguage,
                    loginV2RequestModel
                )
                // Only the success code S000000 delivers data. Any other code shows the server's
                // msg as a dialog and leaves loginResponseLiveData unchanged.
                if (loginResponse.code == "S000000") {
                    _loginResponseLiveData.value = loginResponse.data
                } else {
                    _dialogMessageLiveData.value = Event(loginResponse.msg)
                }

                // This clears loading on both the success path and the error-code path. The catch
                // block clears it when the call throws.
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the text "null" through toString, so observers
                // still receive a string.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }

        }
    }


    /**
     * Must be called on the main thread, because it sets isAllPrefLiveData with .value.
     * isAllPrefLiveData turns true only after all seven preference setters have run, so observers
     * can read the stored session once it fires.
     */
    fun bindAllPref(
        userStateValue: String,
        sbsceMbrId: String,
        accessToken: String,
        emailStr: String,
        item4: String,
        countryVpnStr: String,
        ipAddress: String,
    ) {
        signInRepository.bindUserStateToPref(userStateValue.toString())
        signInRepository.bindSbsceMbrIdToPref(sbsceMbrId.toString())
        signInRepository.bindAccessTokenToPref(accessToken.toString())
        signInRepository.bindEmailAdrsToPref(emailStr.toString())

        signInRepository.bindItem4ToPref(item4.toString())
        signInRepository.bindCountryPref(countryVpnStr.toString())
        signInRepository.bindIpAdressPref(ipAddress.toString())
        /*AllSave*/
        _isAllPrefLiveData.value = true
    }

}
