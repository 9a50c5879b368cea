/*
 * Holds the badge quest screen's state as LiveData: badge groups from the badge repository, plus
 * member info, learner id and the free flag from the home repository. Fetch failures become a
 * message in throwableMessageLiveData rather than crashing the coroutine. The activity should call
 * initialize before anything reads parentClass.
 */
package com.syvorio.mathpid.activity.badgequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.BadgeGroupModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.BadgeRequestModel
import com.syvorio.mathpid.repository.badge.BadgeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.Event

import kotlinx.coroutines.launch

class BadgeQuestActivityViewModel(
    private val badgeRepository: BadgeRepositoryCo,
    val homeRepository: HomeRepositoryCo
) : BaseViewModel() {

    /**
     * Assigned only by initialize; reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var parentClass: BadgeQuestActivity

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _badgeListLiveData = MutableLiveData<List<BadgeGroupModel>>()
    val badgeListLiveData: LiveData<List<BadgeGroupModel>> get() = _badgeListLiveData

    private val _mbrInfoLiveData = MutableLiveData<MemberInfoV3Model>()
    val mbrInfoLiveData: LiveData<MemberInfoV3Model> get() = _mbrInfoLiveData

    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>> get() = _dialogMessageLiveData

    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>> get() = _throwableMessageLiveData

    fun initialize(parentActivity: BadgeQuestActivity) {
        this.parentClass = parentActivity
    }

    fun isFree() : Boolean {
        // True only when crncyFreeYn equals exactly "Y"; any other value, including null, gives
        // false.
        return homeRepository.crncyFreeYn == "Y"
    }

    fun fetchBadgeList(acceptLanguage: String, lrnMbrId: String, langCd: String) {
        // Launched on viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val model = BadgeRequestModel(lrnMbrId, langCd)
            try {
                _badgeListLiveData.value = badgeRepository.getBadgeDetailList(acceptLanguage, model).data
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the text "null" through toString.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
            }
        }
    }

    fun getLrnMbrId(): String {
        return homeRepository.learnerId
    }

    fun getMbrInfo() {
        // When getMemberInfo returns null, the LiveData keeps its previous value and observers are
        // not notified.
        homeRepository.getMemberInfo()?.let {
            _mbrInfoLiveData.value = it
        }
    }

    fun setLoadingOn() {
        // Uses value rather than postValue, so this must be called on the main thread.
        _loadingLiveData.value = true
    }

    fun setLoadingOff() {
        _loadingLiveData.value = false
    }

}
