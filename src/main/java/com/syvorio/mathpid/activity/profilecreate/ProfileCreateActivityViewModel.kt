/*
 * Holds the state of a profile-creation screen and exposes it as read-only LiveData backed by
 * private mutable holders. Each network call runs in viewModelScope and shares one loading flag,
 * which is set before the repository call and cleared on success, on a non-success code and on an
 * exception. A response whose code is not S000000 sends its msg to the dialog stream, and a thrown
 * exception sends its message to the throwable stream. Character selection depends on call order:
 * fetchCharacterList must fill the list before fetchSelectedCharacterModel can find anything, and
 * changeSelectedLiveData only acts once getDefaultLearnerModel has built the default learner.
 */
package com.syvorio.mathpid.activity.profilecreate

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.CharacterDetailModel
import com.syvorio.mathpid.model.CharacterModel
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.model.response.AddProfileResponseModel
import com.syvorio.mathpid.repository.character.CharacterRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.launch

class ProfileCreateActivityViewModel(
    val profileRepository: ProfileRepositoryCo,
    val homeRepository: HomeRepositoryCo,
    private val characterRepository: CharacterRepositoryCo
) : BaseViewModel() {
    /**
     * Shared busy flag for every coroutine here; addProfile also reads it to refuse a new request.
     */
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
     * Plain field rather than LiveData, so observers are not told when it is set or its character
     * changes.
     */
    private var _defaultLearner: LearnerModel? = null
    val defaultLearner: LearnerModel?
        get() = _defaultLearner

    /**
     * Stays null until getSbsceMbrIdFromPref runs.
     */
    private var _sbsceMbrId: String? = null
    val sbsceMbrId: String?
        get() = _sbsceMbrId

    private val _lrnMbrIdLiveData = MutableLiveData<String>()

    val lrnMbrIdLiveData: LiveData<String>
        get() = _lrnMbrIdLiveData

    private val _addCompleteLiveData = MutableLiveData<AddProfileResponseModel>()

    val addCompleteLiveData: LiveData<AddProfileResponseModel>
        get() = _addCompleteLiveData

    private val _isProfileBindCompleteLiveData = MutableLiveData<Event<Boolean>>()
    val isProfileBindCompleteLiveData: LiveData<Event<Boolean>>
        get() = _isProfileBindCompleteLiveData

    /**
     * Holds the group, character id and adapter position of the last click, in that order.
     */
    private val _clickedCharacterIdLiveData = MutableLiveData<Triple<String, String, Int>>()
    val clickedCharacterIdLiveData: LiveData<Triple<String, String, Int>>
        get() = _clickedCharacterIdLiveData

    private val _characterLiveData = MutableLiveData<List<CharacterModel>>()
    val characterLiveData: LiveData<List<CharacterModel>> get() = _characterLiveData

    private val _checkedCharacterLiveData = MutableLiveData<CharacterDetailModel>()
    val checkedCharacterLiveData: LiveData<CharacterDetailModel> get() = _checkedCharacterLiveData


    /**
     * Builds the default learner from the first stored profile with the given character id and
     * empty strings for the last three fields. It also publishes that profile's lrnMbrId.
     */
    fun getDefaultLearnerModel(defaultCharacterId: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val profileEntity = profileRepository.getFirstProfileItem()
                val learnerModel = LearnerModel(
                    profileEntity.lrnMbrId,
                    profileEntity.lrnMbrNm,
                    profileEntity.brthmt,
                    defaultCharacterId,
                    "",
                    "",
                    ""
                )
                // Set directly rather than posted, so observers get the id before the loading
                // flag's posted false arrives.
                _lrnMbrIdLiveData.value = profileEntity.lrnMbrId
                _defaultLearner = learnerModel
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the text "null" through toString.
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun getSbsceMbrIdFromPref(){
        _sbsceMbrId = profileRepository.getSbsceMbrIdFromPref()
    }

    /**
     * On success, maps every learner in the response to a LearnerModel and saves the list locally
     * before signalling that binding is complete.
     */
    fun refreshProfileList(acceptedLanguage: String, mbrId: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val userInfoResponseModel = profileRepository.getOrRefreshProfileWithUserInfo(acceptedLanguage, mbrId)
                if (userInfoResponseModel.code == "S000000") {
                    userInfoResponseModel.data.mbrLrnList
                        .map { it.toLearnerModel() }
                        .let { profileRepository.sendProfileDataToLocal(it) }
                    _isProfileBindCompleteLiveData.value = Event(true)
                } else {
                    _dialogMessageLiveData.value = Event(userInfoResponseModel.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun addProfile(acceptLanguage: String, sbsceMbrId: String, editTextNm: String, characterId: String) {
        // Returns without launching while the flag reads true, to avoid duplicate add requests.
        if(_loadingLiveData.value == true) return
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val addProfileResponseModel = profileRepository.addProfileItem(acceptLanguage, sbsceMbrId, editTextNm, characterId)
                // 응답이 성공인 경우
                if (addProfileResponseModel.code == "S000000") {
                    _addCompleteLiveData.value = addProfileResponseModel
                } else { // 오류 메세지 출력
                    _dialogMessageLiveData.value = Event(addProfileResponseModel.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception){
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * On success, replaces the whole grouped character list with the response data.
     */
    fun fetchCharacterList(lrnMbrId: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = characterRepository.getCharacterList(lrnMbrId)
                if (response.code == "S000000") {
                    _characterLiveData.value = response.data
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
     * Flattens every group's characterList and publishes each match in turn, so with duplicate ids
     * the last one wins. With no match, or before the list is loaded, the previous selection stays
     * unchanged.
     */
    fun fetchSelectedCharacterModel(characterId: String) {
        _characterLiveData.value?.let { list ->
            list.flatMap { it.characterList }
                .forEach { characterDetailModel ->
                    if (characterDetailModel.characterId == characterId)
                        _checkedCharacterLiveData.value = characterDetailModel
                }
        }
    }

    /**
     * Updates only the in-memory default learner, replacing its characterId through copy. It does
     * nothing if getDefaultLearnerModel has not yet set the learner.
     */
    fun changeSelectedLiveData(characterDetailModel: CharacterDetailModel) {
        _defaultLearner?.let {
            _defaultLearner = it.copy(characterId = characterDetailModel.characterId)
        }
    }

    fun clickedCharacter(grp: String, characterId: String, adapterPosition: Int) {
        _clickedCharacterIdLiveData.value = Triple(grp, characterId, adapterPosition)
    }

    /**
     * Falls back to "N" when the application context is not a MathpidApplication or its
     * crncyFreeYn is null.
     */
    fun getCrncyFreeYn(context: Context): String {
        val application = context.applicationContext as? MathpidApplication
        return application?.crncyFreeYn ?: "N"
    }

}
