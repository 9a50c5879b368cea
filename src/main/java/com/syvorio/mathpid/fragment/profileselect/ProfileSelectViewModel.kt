/*
 * Backs a profile-selection screen. It reads a stored member id, fetches learner profiles from the
 * repository, sends the chosen learner back and records profile clicks. Each network call runs in
 * viewModelScope and turns loadingLiveData on before the request and off after it. A non-success
 * response message goes to dialogMessageLiveData, and a thrown exception's message goes to
 * throwableMessageLiveData. The screen should call setActivityJavaClassName before any clicks,
 * because onClickProfileViewHolder passes that name to XAPI.ACC_009.
 */
package com.syvorio.mathpid.fragment.profileselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class ProfileSelectViewModel(
    private val signInRepository : SignInRepositoryCo,
    private val profileRepository: ProfileRepositoryCo
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData : LiveData<Boolean> get() = _loadingLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData : LiveData<Event<String>> get() = _dialogMessageLiveData
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData : LiveData<Event<String>> get() = _throwableMessageLiveData

    // region  프로필 조회
    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData : LiveData<String> get() = _sbsceMbrIdLiveData

    private val _profileListLiveData = MutableLiveData<List<LearnerModel>>()
    val profileListLiveData : LiveData<List<LearnerModel>> get() = _profileListLiveData
    /**
     * Reads the id synchronously from signInRepository and publishes it with setValue, so it must
     * be called on the main thread.
     */
    fun getSbsceMbrId() {
        val smi = signInRepository.getSbsceMbrIdFromPref()
        _sbsceMbrIdLiveData.value = smi
    }
    fun refreshProfileList(acceptedLanguage : String, mbrId : String) {
        viewModelScope.launch {
            try{
                _loadingLiveData.postValue(true)
                val result = profileRepository.getOrRefreshProfileWithUserInfo(acceptedLanguage, mbrId)
                // Only the exact code "S000000" counts as success. Any other code shows
                // result.msg, and the previously published list stays unchanged.
                if (result.code == "S000000") {
                    // Maps each remote learner entry with toLearnerModel and keeps the order. An
                    // empty remote list publishes an empty list.
                    _profileListLiveData.value = result.data.mbrLrnList.map{it.toLearnerModel()}
                } else {
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e : Exception) {
                e.printStackTrace()
                // If the exception has no message, toString turns the null into the text "null".
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }
    /**
     * On success, emits PairSelectedProfile(true, learner), which echoes the learner id passed in
     * rather than a value from the response.
     */
    fun selectItem(acceptedLanguage: String, memberId : String, learner : String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val result = profileRepository.selectItem(acceptedLanguage, memberId, learner)
                if (result.code == "S000000") {
                    _selectedProfileSentOkLiveData.value = PairSelectedProfile(true, learner)
                } else {
                    _dialogMessageLiveData.value = Event(result.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e : Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }
    /**
     * Delegates straight to the repository and changes no LiveData.
     */
    fun sendProfileDataToLocal(list : List<LearnerModel>) {
        profileRepository.sendProfileDataToLocal(list)
    }

    private val _clickedProfileLiveData = MutableLiveData<Event<LearnerModel>>()
    val clickedProfileLiveData : LiveData<Event<LearnerModel>> get() = _clickedProfileLiveData
    private val _selectedProfileSentOkLiveData = MutableLiveData<PairSelectedProfile>()
    val selectedProfileSentOkLiveData : LiveData<PairSelectedProfile> get() = _selectedProfileSentOkLiveData

    /**
     * Stays empty until setActivityJavaClassName is called, and this value is what click tracking
     * reports.
     */
    private var _activityJavaClassName : String = String()
    fun onClickProfileViewHolder(learnerModel: LearnerModel) {
        XAPI.ACC_009(_activityJavaClassName)
        _clickedProfileLiveData.value = Event(learnerModel)
    }

    // endregion

    data class PairSelectedProfile(
        var dataSent : Boolean,
        var lrnMbrId : String,
    )
    fun setActivityJavaClassName(javaClassName : String) {
        _activityJavaClassName = javaClassName
    }
}
