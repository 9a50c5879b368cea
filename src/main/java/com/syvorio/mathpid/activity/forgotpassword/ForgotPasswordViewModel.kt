/*
 * Validates a typed email address and sends an email request through the repository, reporting
 * every outcome to the UI as LiveData. Text changes go to checkEmailStringIsValid, which updates
 * the blank and validity flags; sendPermittedEmail then runs the request in viewModelScope. The
 * outcome is a success, a server message with a failure flag, or an exception message, and the
 * loading flag is cleared after each.
 */
package com.syvorio.mathpid.activity.forgotpassword

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.request.EmailSendRequestModel
import com.syvorio.mathpid.repository.forgotpassword.ForgotPasswordRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepositoryCo
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private var isEmailValid: Boolean? = null
    /**
     * Starts true so the field counts as blank before any input arrives.
     */
    private val _isEmailTextBlankLiveData = MutableLiveData(true)
    private val _isValidLiveData = MutableLiveData<Boolean>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _isCompleteLiveData = MutableLiveData<CompleteWithEmail>()

    val isEmailTextBlankLiveData: LiveData<Boolean> get() = _isEmailTextBlankLiveData
    val isValidLiveData: LiveData<Boolean> get() = _isValidLiveData
    val dialogMessageLiveData: LiveData<Event<String>> get() = _dialogMessageLiveData
    val throwableMessageLiveData: LiveData<Event<String>> get() = _throwableMessageLiveData
    val isCompleteLiveData: LiveData<CompleteWithEmail> get() = _isCompleteLiveData

    /**
     * The address is set only on success, so an observer can show which address was used.
     */
    data class CompleteWithEmail(
        val isComplete: Boolean,
        val emailAdrs: String? = null
    )

    fun checkEmailStringIsValid(emailStr: String?){
        if (emailStr.isNullOrBlank()) {
            isEmailValid = false
            _isEmailTextBlankLiveData.value = true
        } else {
            // 이메일 정규식
            isEmailValid = android.util.Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()
            _isEmailTextBlankLiveData.value = false
        }
        _isValidLiveData.value = isEmailValid ?: false
    }

    fun sendPermittedEmail(acceptLanguage: String, emailAdrs: String, chnCd: String, langCd: String) {
        val emailSendRequestModel = EmailSendRequestModel(
            emailAdrs = emailAdrs,
            chnCd = chnCd,
            langCd = langCd
        )

        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)

                val emailSendResponseModel
                        = forgotPasswordRepository.emailSend(acceptLanguage, emailSendRequestModel)

                // Only this exact code counts as success; any other code shows the server's msg
                // and posts an incomplete result with no address.
                if (emailSendResponseModel.code == "S000000") {
                    // 성공
                    _isCompleteLiveData.value = CompleteWithEmail(
                        isComplete = true,
                        emailAdrs = emailAdrs
                    )
                } else {
                    // 다른 코드가 오면 메시지 내용을 사용자에게 보여준다
                    _dialogMessageLiveData.value = Event(emailSendResponseModel.msg)
                    _isCompleteLiveData.value = CompleteWithEmail(
                        isComplete = false,
                        emailAdrs = null
                    )
                }

                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message reaches the UI as the text "null", because toString is
                // called on the nullable value.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }
}
