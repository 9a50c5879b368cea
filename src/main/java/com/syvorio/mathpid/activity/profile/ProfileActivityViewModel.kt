/*
 * Holds the state of a profile-selection screen and exposes it through LiveData. The user state
 * and the subscription member id come from the sign-in repository's preferences. The profile list,
 * the profile-switch request and the currency totals come from the profile and currency
 * repositories inside viewModelScope coroutines. Each remote call shows loading, publishes data
 * when the response succeeds, and otherwise raises a dialog message or, on an exception, a
 * throwable message. Call setActivityJavaClassName before onClickProfileViewHolder, or the XAPI
 * call receives the field's initial value.
 */
package com.syvorio.mathpid.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.model.TotCrncyModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The three repositories are passed in through the constructor, and the view model never creates
 * them itself.
 */
class ProfileActivityViewModel(
    private val signInRepository: SignInRepositoryCo,
    private val profileRepository: ProfileRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo
) : BaseViewModel() {
    /**
     * 전환/편집 구분
     */
    private var _isEditView = false

    /**
     * 메시지 전송 완료 여부
     */
    data class PairSelectedProfile(
        var dataSent: Boolean,
        var lrnMbrId: String
    )

    // 공통부분 로딩
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    // 응답데이터에 msg 있을 때
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>>
        get() = _dialogMessageLiveData

    // Throwable 에러 메시지
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>>
        get() = _throwableMessageLiveData

    // 회원 State
    private val _userStateLiveData = MutableLiveData<String>()
    val userStateLiveData: LiveData<String>
        get() = _userStateLiveData

    // 구독관리회원ID - View단에서 사용
    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String>
        get() = _sbsceMbrIdLiveData

    // profileList
    private val _profileListLiveData = MutableLiveData<List<LearnerModel>>()
    val profileListLiveData: LiveData<List<LearnerModel>>
        get() = _profileListLiveData

    // 클릭된 profile
    private val _clickedProfileLiveData = MutableLiveData<Event<LearnerModel>>()
    val clickedProfileLiveData: LiveData<Event<LearnerModel>>
        get() = _clickedProfileLiveData

    // 선택된 profile 데이터 전송OK
    private val _selectedProfileSentOkLiveData = MutableLiveData<PairSelectedProfile>()
    val selectedProfileSentOkLiveData: LiveData<PairSelectedProfile>
        get() = _selectedProfileSentOkLiveData

    // 화폐보유현황 result
    private val _currencyResultLiveData = MutableLiveData<TotCrncyModel>()
    val currencyResultLiveData: LiveData<TotCrncyModel> get() = _currencyResultLiveData

    // 액티비티 자바클래스명(Xapi 값 전송을 위해)
    private var _activityJavaClassName = ""

    private var tempSbsceMbrId = ""

    /**
     * A blank stored state is ignored, so observers keep whatever value they last received.
     */
    fun getUserStatePref(){
        val curState = signInRepository.getUserStateFromPref()
        if(curState.isNotBlank()){
            _userStateLiveData.value = curState
        }
    }

    /**
     * 구독관리회원ID get
     */
    fun getSbsceMbrId(){
        // After the first read, the id is cached in tempSbsceMbrId and later calls skip the
        // preferences. A blank stored id is cached as blank, so it is read again on the next call.
        if(tempSbsceMbrId.isNotBlank()){ // 임시 필드값이 있으면
            _sbsceMbrIdLiveData.value = tempSbsceMbrId
        }else{ // 임시 필드값이 없으면
            val sbsceMbrId = signInRepository.getSbsceMbrIdFromPref()
            setSbsceMbrIdToField(sbsceMbrId)
            _sbsceMbrIdLiveData.value = sbsceMbrId
        }
    }

    /**
     * 프로필 리스트 데이터 갱신
     */
    fun refreshProfileList(acceptedLanguage: String, mbrId: String){
        viewModelScope.launch {
            try{
                // viewModelScope runs on the main dispatcher, which is why `value` can be set
                // directly below. The loading flags use postValue, so they reach observers
                // asynchronously.
                _loadingLiveData.postValue(true)
                val result = profileRepository.getOrRefreshProfileWithUserInfo(acceptedLanguage, mbrId)
                Timber.d("refreshProfileList response=$result")
                // Only this exact result code counts as success. Any other code shows the server's
                // msg in a dialog.
                if(result.code == "S000000"){
                    // Each entry of mbrLrnList is converted with toLearnerModel, keeping the
                    // server's order.
                    _profileListLiveData.value = result.data.mbrLrnList.map { it.toLearnerModel() }
                }
                else{
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            }catch (e: Exception){
                e.printStackTrace()
                // If the exception has no message, toString yields the text "null", which is then
                // shown.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 전환프로필 데이터 전송
     * @param acceptedLanguage 선택한 언어
     * @param memberId 전송된 회원id
     * @param learner 선택된 프로필 mbrLrnId
     */
    fun selectItem(acceptedLanguage: String, memberId: String, learner: String){
        viewModelScope.launch {
            try{
                _loadingLiveData.postValue(true)
                val result = profileRepository.selectItem(acceptedLanguage, memberId, learner)
                if(result.code == "S000000"){ // 전송완료
                    // The learner id put in the pair is the argument that was sent, not a value
                    // read from the response.
                    _selectedProfileSentOkLiveData.value = PairSelectedProfile(true, learner)
                }else{ // 메시지 알림창 표시
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            }catch (e: Exception){
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 화폐 보유 현황 조회
     */
    fun getCrncyCnt() {
        // The language code is captured when the call is made, before the coroutine starts.
        val crncyInfoReqModel = CurrencyInfoRequestModel(CommonUtil.getLangCd(), null)
        viewModelScope.launch {
            try{
                // Loading is reported through the base class's loadingVisible here, not through
                // loadingLiveData.
                loadingVisible.postValue(true)
                val response = currencyRepository.getTotCurrency(CommonUtil.getAcceptLanguage(), crncyInfoReqModel)
                // On a failed response nothing is published and no dialog is raised. Observers
                // keep their previous totals.
                if(response.isSuccess) _currencyResultLiveData.value = response.data
                loadingVisible.postValue(false)
            }catch (e: Exception){
                // Exceptions are only printed, and no throwable message is emitted.
                e.printStackTrace()
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * A null argument, which is also the default, leaves the cached id unchanged.
     */
    private fun setSbsceMbrIdToField(sbsceMbrId: String? = null){
        if(sbsceMbrId != null){
            tempSbsceMbrId = sbsceMbrId
        }
    }

    /**
     * 프로필 데이터 local에 전송
     */
    fun sendProfileDataToLocal(list: List<LearnerModel>){
        profileRepository.sendProfileDataToLocal(list)
    }

    /**
     * The XAPI event is sent before the click event is published, using the class name stored by
     * setActivityJavaClassName.
     */
    fun onClickProfileViewHolder(learnerModel: LearnerModel){
        // Xapi 값 전송
        XAPI.ACC_009(this._activityJavaClassName)

        // Wrapping the model in Event gives each click its own emission.
        _clickedProfileLiveData.value = Event(learnerModel)
    }

    fun deleteStopOnBoardingPref(){
        signInRepository.deleteOnBoardingPref()
    }

    /**
     * This getter reads the application instance on every access and falls back to "N" when the
     * value is null.
     */
    val crncyFreeYn: String get() {
        return MathpidApplication.instance.crncyFreeYn ?: "N"
    }

    /**
     * The edit-mode flag lives only in this view model and is changed only through setIsEditView.
     */
    fun getIsEditView() = _isEditView

    fun getSbsceMbrIdFromField() = tempSbsceMbrId

    fun setActivityJavaClassName(javaClassName: String){
        this._activityJavaClassName = javaClassName
    }

    fun setIsEditView(isEditView: Boolean){
        _isEditView = isEditView
    }
}
