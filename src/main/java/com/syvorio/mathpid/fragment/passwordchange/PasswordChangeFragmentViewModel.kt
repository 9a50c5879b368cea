/*
 * Backs a password change screen by holding the member id read from preferences, the three typed
 * password fields, their show/hide flags and the results of three server calls. checkPassword
 * verifies the current password, modifyPassword submits the new one and delayPassword postpones
 * the change. Each counts only response code "S000000" as success; any other code posts the server
 * message as a dialog event, and an exception posts its message on a separate event stream. The
 * local checks read the field values stored by the get... setters, so the screen must pass text in
 * before calling them. The visibility toggles do nothing until hideAllState has given each flag a
 * value.
 */
package com.syvorio.mathpid.fragment.passwordchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.request.PasswordDelayRequestModel
import com.syvorio.mathpid.model.request.PasswordFinalChangeRequestModel
import com.syvorio.mathpid.model.request.VerifyModel
import com.syvorio.mathpid.repository.account.AccountRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class PasswordChangeFragmentViewModel(private val accountRepository: AccountRepositoryCo) : BaseViewModel() {

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private var _currentPasswordLiveData = MutableLiveData<String>()
    val currentPasswordLiveData: LiveData<String>
        get() = _currentPasswordLiveData

    private var _newPasswordLiveData = MutableLiveData<String>()
    val newPasswordLiveData: LiveData<String>
        get() = _newPasswordLiveData

    private var _newConfirmPasswordLiveData = MutableLiveData<String>()
    val newConfirmPasswordLiveData: LiveData<String>
        get() = _newConfirmPasswordLiveData

    private var _checkPasswordResultLiveData = MutableLiveData<Boolean>()
    val checkPasswordResultLiveData: LiveData<Boolean>
        get() = _checkPasswordResultLiveData

    private var _modifyResultLiveData = MutableLiveData<Boolean>()
    val modifyResultLiveData: LiveData<Boolean>
        get() = _modifyResultLiveData

    private var _delayResultLiveData = MutableLiveData<Boolean>()
    val delayResultLiveData: LiveData<Boolean>
        get() = _delayResultLiveData

    /**
     * Messages are wrapped in Event, and error dialogs and exception texts go to two separate
     * streams.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData


    private val _isVisibleCurrentPasswordLiveData = MutableLiveData<Boolean>()
    val isVisibleCurrentPasswordLiveData: LiveData<Boolean>
        get() = _isVisibleCurrentPasswordLiveData

    private val _isVisibleNewPasswordLiveData = MutableLiveData<Boolean>()
    val isVisibleNewPasswordLiveData: LiveData<Boolean>
        get() = _isVisibleNewPasswordLiveData

    private val _isVisibleConfirmNewPasswordLiveData = MutableLiveData<Boolean>()
    val isVisibleConfirmNewPasswordLiveData: LiveData<Boolean>
        get() = _isVisibleConfirmNewPasswordLiveData

    fun checkPassword(acceptLanguage: String, mbrId: String, pw: String) {
        val verifyModel = VerifyModel(mbrId, pw)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = accountRepository.checkOldPassword(acceptLanguage, verifyModel)
                // viewModelScope runs on the main thread, so the result is set at once, while the
                // posted loading false is queued and arrives after it.
                _checkPasswordResultLiveData.value = response.code == "S000000"
                if (response.code != "S000000") {
                    _dialogMessageLiveData.postValue(Event(response.msg))
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                // Any exception, including a network failure, reports a false result; a null
                // exception message becomes the text "null" through toString.
                e.printStackTrace()
                _checkPasswordResultLiveData.value = false
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getSbsceMbrIdFromPref() {
        // The preference read is synchronous; posting false here also clears any loading indicator
        // left showing.
        _sbsceMbrIdLiveData.value = accountRepository.getSbsceMbrIdFromPref()


        _loadingLiveData.postValue(false)
    }

    fun modifyPassword(
        acceptLanguage: String,
        member: String,
        chnCd: String,
        mbrId: String,
        newPw: String,
        pw: String
    ) {

        // Holds both the new and the current password so the server can check the old one again
        // while applying the new one.
        val passwordFinalChangeRequestModel =
            PasswordFinalChangeRequestModel(chnCd, mbrId, newPw, pw)

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = accountRepository.putChangedPasswordFinally(
                    acceptLanguage,
                    member,
                    passwordFinalChangeRequestModel
                )
                _modifyResultLiveData.value = response.code == "S000000"
                if (response.code != "S000000") {
                    _dialogMessageLiveData.postValue(Event(response.msg))
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the result is false, the same value a rejected response gives, so
                // observers tell the two apart only through the message streams.
                _modifyResultLiveData.value = false
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }


    fun delayPassword(acceptLanguage: String, mbrId: String) {
        // The flag is always "Y" here, and this call never touches the loading flag, unlike the
        // other two requests.
        val passwordDelayRequestModel = PasswordDelayRequestModel(mbrId, pwChngeNextYn = "Y")
        viewModelScope.launch {
            try {
                val response = accountRepository.delayPasswordChange(acceptLanguage, passwordDelayRequestModel)
                _delayResultLiveData.value = response.code == "S000000"
                if (response.code != "S000000") {
                    // This sets the dialog event directly instead of posting it, so it reaches
                    // observers before the method returns.
                    _dialogMessageLiveData.value = Event(response.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _delayResultLiveData.value = false
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }


    fun getCurrentPassword(etStr: String) {
        _currentPasswordLiveData.value = etStr
    }

    fun getNewPassword(etStr: String) {
        _newPasswordLiveData.value = etStr
    }

    fun getConfirmNewPassword(etStr: String) {
        _newConfirmPasswordLiveData.value = etStr
    }

    fun checkNewPasswordValidate(): Boolean {
        // The pattern needs at least one letter, one digit and one of the listed symbols, allows
        // only those characters, and needs eight or more of them; for example "abc12345" fails for
        // lack of a symbol, while "abc1234!" passes.
        val passwordReg = "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[#\\?!@$%^&*\\-])[A-Za-z\\d#\\?!@$%^&*\\-]{8,}$"
        val pattern = Pattern.compile(passwordReg)
        // A field that was never set counts as empty, which fails the eight-character minimum.
        val inputPassword = _newPasswordLiveData.value ?: ""

        // The upper limit of 100 characters is checked outside the pattern, so a 101-character
        // password that matches the pattern still fails.
        return pattern.matcher(inputPassword).find() && inputPassword.length <= 100
    }

    fun areSameNewPwAndConfirmNewPw(): Boolean {
        // Two unset fields compare equal, so this returns true before anything is typed.
        return _newPasswordLiveData.value == _newConfirmPasswordLiveData.value
    }

    //비밀번호 보이냐 아니냐 설정하기 위함
    fun changeCurrentPasswordState() {
        // The ?.let skips the toggle while the flag is null, so hideAllState must run first for
        // the toggle to take effect.
        _isVisibleCurrentPasswordLiveData.value?.let { _isVisibleCurrentPasswordLiveData.value = !it }
    }
    fun changeNewPasswordState() {
        _isVisibleNewPasswordLiveData.value?.let { _isVisibleNewPasswordLiveData.value = !it }
    }
    fun changeConfirmNewPasswordState() {
        _isVisibleConfirmNewPasswordLiveData.value?.let { _isVisibleConfirmNewPasswordLiveData.value = !it }
    }


    /**
     * Sets all three flags to false, which hides every field and gives each toggle a value to
     * flip.
     */
    fun hideAllState() {
        _isVisibleCurrentPasswordLiveData.value = false
        _isVisibleNewPasswordLiveData.value = false
        _isVisibleConfirmNewPasswordLiveData.value = false
    }
}
