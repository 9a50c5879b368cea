/*
 * Backs the push popup by sending the user's push consent and turning the outcome into LiveData
 * streams for the fragment. A call to updatePushData ends in exactly one of three streams: success
 * response, server message or exception message. After the fragment reacts, disableIsMbrIdPref
 * updates a repository preference and emits the route that finished. fetchCharacterId looks up the
 * current learner's character so the allow button can be styled.
 */
package com.syvorio.mathpid.fragment.pushpopup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.pushpopup.PushPopupRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class PushPopupFragmentViewModel(
    private val pushPopupRepository: PushPopupRepositoryCo,
    val homeRepository: HomeRepositoryCo,
    val profileRepository: ProfileRepositoryCo
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>> get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>> get() = _throwableMessageLiveData

    /**
     * Holds a plain pair (done flag, route), not an Event, so a new observer receives the last
     * pair again.
     */
    private val _isMbrIdPrefLiveData = MutableLiveData<Pair<Boolean, Int>>()
    val isMbrIdPrefLiveData: LiveData<Pair<Boolean, Int>> get() = _isMbrIdPrefLiveData

    private val _characterIdLiveData = MutableLiveData<Event<String>>()
    val characterIdLiveData: LiveData<Event<String>> get() = _characterIdLiveData

    private val _pushInfoLiveData = MutableLiveData<DefaultResponseModel>()
    val pushInfoLiveData: LiveData<DefaultResponseModel> get() = _pushInfoLiveData

    /**
     * mailingYn defaults to null and goes into the request unchanged.
     */
    fun updatePushData(acceptLanguage: String, mbrId: String, pushYn: String, mailingYn: String? = null) {
        val requestModel = PushUpdateRequestModel(mbrId, pushYn, mailingYn)
        viewModelScope.launch {
            try {
                val response = pushPopupRepository.updatePushData(acceptLanguage, requestModel)
                // Only the code "S000000" counts as success; any other code sends response.msg to
                // the dialog stream.
                if (response.code == "S000000") {
                    _pushInfoLiveData.value = response
                } else {
                    _dialogMessageLiveData.value = Event(response.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the text "null" here.
                _throwableMessageLiveData.value = Event(e.message.toString())
            }
        }
    }

    /**
     * The preference update happens before the emission, so the fragment is removed only after the
     * flag is stored.
     */
    fun disableIsMbrIdPref(isDone: Boolean, entryRoute: Int) {
        pushPopupRepository.disableIsSbsceMbrIdPref(isDone)
        _isMbrIdPrefLiveData.value = Pair(true, entryRoute)
    }

    /**
     * Emits nothing if the learner id is null or blank or no profile matches; if several profiles
     * match, each match overwrites the value and the last one wins.
     */
    fun fetchCharacterId() {
        homeRepository.getLearnerId()?.let { lrnMbrId ->
            if (lrnMbrId.isNotBlank()) {
                for (data in profileRepository.getProfileList()) {
                    if (data.lrnMbrId == lrnMbrId) {
                        _characterIdLiveData.value = Event(data.characterId)
                    }
                }
            }
        }
    }
}
