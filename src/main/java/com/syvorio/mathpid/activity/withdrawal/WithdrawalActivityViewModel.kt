/*
 * Backs the membership withdrawal screen. It loads stored member info, subscriber id, app uuid and
 * email from the home repository into LiveData and holds the email and password the user types.
 * Screen code pushes text in through the setters and asks checkButtonEnabled whether both inputs
 * pass. It then calls withdrawalMembership with the values it has gathered. The result comes back
 * on one of three streams: completion, a server message, or an exception message.
 */
package com.syvorio.mathpid.activity.withdrawal

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.WithdrawalRequestModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalRepositoryCo
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.combineWith
import kotlinx.coroutines.launch

/**
 * The home repository supplies every stored value, and the withdrawal repository makes the network
 * call.
 */
class WithdrawalActivityViewModel
(
    private val withdrawalRepository: WithdrawalRepositoryCo,
    val homeRepository: HomeRepositoryCo,
    val profileRepository: ProfileRepositoryCo
) : BaseViewModel()
{
    // LiveData
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    // Each public property is a read-only view, so only this class writes to the matching
    // MutableLiveData.
    val dialogMessageLiveData: LiveData<Event<String>> = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>> = _throwableMessageLiveData

    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val mbrInfoLiveData: LiveData<MemberInfoV3Model> = _mbrInfoLiveData

    private val _userEmailLiveData = MutableLiveData<String>()
    val userEmailLiveData: LiveData<String> = _userEmailLiveData

    private val _emailEditTextLiveData = MutableLiveData<String>()
    val emailEditTextLiveData: LiveData<String> = _emailEditTextLiveData

    private val _pwEditTextLiveData = MutableLiveData<String>()
    val pwEditTextLiveData: LiveData<String> = _pwEditTextLiveData

    // Starts at false, so the !! in changePasswordVisibleState finds a value on its first call.
    private val _isVisiblePwLiveData = MutableLiveData(false)
    val isVisiblePwLiveData: LiveData<Boolean> = _isVisiblePwLiveData

    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String> = _sbsceMbrIdLiveData

    private val _uuidLiveData = MutableLiveData<String>()
    val uuidLiveData: LiveData<String> = _uuidLiveData

    private val _isWithdrawalCompleteLiveData = MutableLiveData<Event<Boolean>>()
    val isWithdrawalCompleteLiveData: LiveData<Event<Boolean>> = _isWithdrawalCompleteLiveData

    // Starts at false for the same reason, because changeIHaveReadCheckBox applies !! before
    // flipping it.
    private val _isCheckedIHaveReadLiveData = MutableLiveData(false)
    val isCheckedIHaveReadLiveData: LiveData<Boolean> = _isCheckedIHaveReadLiveData

    // sbsceMbrId, uuid가 모두 null 또는 빈 문자열이 아닌 경우 true
    private val _combinedLiveData = _sbsceMbrIdLiveData.combineWith(_uuidLiveData) { sbsceMbrId, uuid ->
        !sbsceMbrId.isNullOrBlank() && !uuid.isNullOrBlank()
    }
    // The getter hands back the same combined instance on every read, so all observers share one
    // source.
    val combinedLiveData: LiveData<Boolean> get() = _combinedLiveData

    // 현재 멤버 정보 가져오기
    fun getMbrInfo()
    {
        // When no member info is stored, nothing is set and observers keep their earlier value or
        // none.
        if (homeRepository.getMemberInfo() != null)
        {
            // The value is read a second time, and the let below skips the assignment if this
            // second read returns null.
            val memberInfoV3Model = homeRepository.getMemberInfo()
            memberInfoV3Model?.let {
                _mbrInfoLiveData.value = it
            }
        }
    }

    fun getSbsceMbrIdFromPref()
    {
        // This is one input of the combined check, and a null or blank id keeps that check false.
        _sbsceMbrIdLiveData.value = homeRepository.getSbsceMbrIdFromPref()
    }

    fun getAppId()
    {
        // The uuid is the other input of the combined check, so both loaders must run before it
        // can turn true.
        _uuidLiveData.value = homeRepository.getUUID()
    }

    fun getEmailFromPref()
    {
        _userEmailLiveData.value = homeRepository.getEmailFromPref()
    }

    // EditText String value
    fun setEmailEditTextLiveData(emailStr: String)
    {
        _emailEditTextLiveData.value = emailStr
    }

    fun setPwEditTextLiveData(pwStr: String)
    {
        _pwEditTextLiveData.value = pwStr
    }

    fun changePasswordVisibleState()
    {
        // Each call flips the flag: false becomes true on the first call and false again on the
        // second.
        _isVisiblePwLiveData.value = (_isVisiblePwLiveData.value)!!.not()
    }

    // 회원 탈퇴 api 호출
    fun withdrawalMembership(acceptLanguage: String, mbrId: String, pw: String, chnCd: String, appId: String, ssoYn: String)
    {
        // 회원 탈퇴 요청을 위한 모델 생성
        val withdrawalRequestModel = WithdrawalRequestModel(mbrId,
                                                            pw,
                                                            chnCd,
                                                            appId,
                                                            ssoYn)
        // 코루틴 생성 후 함수 실행
        viewModelScope.launch {
            try {
                // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared
                // while it is waiting.
                val withdrawalResponse = withdrawalRepository.withdrawalMembership(acceptLanguage, withdrawalRequestModel)

                // Only the exact code S000000 counts as success; any other code shows the server's
                // msg in a dialog instead.
                if (withdrawalResponse.code == "S000000")
                {
                    // 회원 탈퇴 성공
                    _isWithdrawalCompleteLiveData.value = Event(true)
                }
                else
                {
                    _dialogMessageLiveData.value = Event(withdrawalResponse.msg)
                }
            }
            catch (ex: Exception)
            {
                ex.printStackTrace()
                // If the exception has no message, toString turns the null into the text "null"
                // shown to the user.
                _throwableMessageLiveData.postValue(Event(ex.message.toString()))
            }
        }
    }

    // 체크 버튼 활성화 함수
    fun checkButtonEnabled(): Boolean
    {
        // 이메일 입력 여부 + 형식 판단
        val isEmailValid = !_emailEditTextLiveData.value.isNullOrBlank() &&
                           Patterns.EMAIL_ADDRESS.matcher(_emailEditTextLiveData.value!!).matches()

        // 비밀번호 입력 여부 + 6자 될때까지 판단
        val isPasswordValid = !_pwEditTextLiveData.value.isNullOrBlank() &&
                              _pwEditTextLiveData.value!!.length >= 6

        return isEmailValid && isPasswordValid
    }

    // 안내사항을 모두 읽은 CheckBox 클릭
    fun changeIHaveReadCheckBox()
    {
        // Flips the read-confirmation checkbox state on every click, starting from false.
        _isCheckedIHaveReadLiveData.value = (_isCheckedIHaveReadLiveData.value)!!.not()
    }
}
