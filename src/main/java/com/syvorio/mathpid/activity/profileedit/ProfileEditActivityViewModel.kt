/*
 * Backs a profile edit screen: it loads one learner from the profile repository, tracks the
 * nickname being typed and the character being picked, and sends modify, delete, password-check,
 * refresh and currency requests through coroutine-based repositories. Most network methods launch
 * in viewModelScope, raise a loading flag, cast the repository result to a concrete response type,
 * and compare its code with "S000000". They then publish either the data or the server message
 * through LiveData and clear the loading flag on both paths. Picking a character depends on call
 * order: fetchCharacterList must fill characterLiveData before fetchSelectedCharacterModel can
 * match anything, and fetchSelectedProfile must set the learner before changeSelectedLiveData can
 * rebuild it.
 */
package com.syvorio.mathpid.activity.profileedit

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.model.CharacterDetailModel
import com.syvorio.mathpid.model.CharacterModel
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.request.DeleteProfileRequestModel
import com.syvorio.mathpid.model.response.CharacterResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.ProfileRefreshResponseModel
import com.syvorio.mathpid.repository.character.CharacterRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import com.syvorio.mathpid.util.combineWith
import kotlinx.coroutines.launch

class ProfileEditActivityViewModel(
    private val profileRepository: ProfileRepositoryCo,
    private val characterRepository: CharacterRepositoryCo,
    private val homeRepository: HomeRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo,
) : BaseViewModel() {

    var isCreate: Boolean? = null
    /**
     * Loading is sent with postValue while results are set with value inside the main-thread
     * scope, so an observer can see a result before the loading flag turns false.
     */
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    /**
     * Wrapped in Event so a message is meant to be handled once, not replayed to a new observer
     * after a configuration change.
     */
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()
    val dialogMessageLiveData: LiveData<Event<String>> = _dialogMessageLiveData
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    val throwableMessageLiveData: LiveData<Event<String>> = _throwableMessageLiveData
    private val _lrnMbrIdLiveData: MutableLiveData<String> = MutableLiveData()
    val lrnMbrIdLiveData: LiveData<String> = _lrnMbrIdLiveData
    private val _selectedLearnerLiveData = MutableLiveData<LearnerModel>()
    val selectedLearnerLiveData: LiveData<LearnerModel> = _selectedLearnerLiveData
    /**
     * Stores the character id and nickname as first loaded, so the screen can compare later edits
     * against them.
     */
    private val _originalCharacterIdLiveData = MutableLiveData<String>()
    val originalCharacterIdLiveData: LiveData<String> = _originalCharacterIdLiveData
    private val _originalNickNameLiveData = MutableLiveData<String>()
    val originalNickName: LiveData<String> = _originalNickNameLiveData
    /**
     * The second element changes meaning with the first: on true it is the saved character id, and
     * on false it is an error message.
     */
    private val _modifyCompleteLiveData = MutableLiveData<Pair<Boolean, String>>()
    val modifyCompleteLiveData: LiveData<Pair<Boolean, String>> = _modifyCompleteLiveData
    private val _deleteCompleteLiveData = MutableLiveData<Boolean>()
    val deleteCompleteLiveData: LiveData<Boolean> = _deleteCompleteLiveData
    private val _verifyLiveData = MutableLiveData<Boolean>()
    val verifyLiveData: LiveData<Boolean> = _verifyLiveData
    private val _sbsceMbrIdLiveData = MutableLiveData<String>()
    val sbsceMbrIdLiveData: LiveData<String> = _sbsceMbrIdLiveData
    private val _userStateLiveData = MutableLiveData<String>()
    val userStateLiveData: LiveData<String> = _userStateLiveData
    private val _editTextLiveData = MutableLiveData<String>()
    val editTextLiveData: LiveData<String> = _editTextLiveData
    /**
     * The lambda yields true only when both the subscriber id and the user state are non-null and
     * non-blank. For example, id "abc" with state "" gives false.
     */
    private val _combinedLiveData: LiveData<Boolean> = combineWith(
        liveDataA = _sbsceMbrIdLiveData,
        liveDataB = _userStateLiveData
    ) { value1, value2 ->
        !value1.isNullOrBlank() && !value2.isNullOrBlank()
    }
    val combinedLiveData: LiveData<Boolean> = _combinedLiveData

    private val _isFromHomeLiveData = MutableLiveData<Boolean>()
    val isFromHomeLiveData: LiveData<Boolean> = _isFromHomeLiveData

    private val _isProfileBindCompleteLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val isProfileBindCompleteLiveData: LiveData<Event<Boolean>> = _isProfileBindCompleteLiveData
    private val _listSizeLiveData: MutableLiveData<Int> = MutableLiveData()
    val listSizeLiveData: LiveData<Int> = _listSizeLiveData
    private val _characterLiveData: MutableLiveData<List<CharacterModel>> = MutableLiveData()
    val characterLiveData: LiveData<List<CharacterModel>> = _characterLiveData
    /**
     * Holds group, character id and adapter position in the order clickedCharacter receives them.
     */
    private val _clickedCharacterIdLiveData: MutableLiveData<Triple<String, String, Int>> =
        MutableLiveData()
    val clickedCharacterIdLiveData: LiveData<Triple<String, String, Int>> = _clickedCharacterIdLiveData

    /**
     * Nullable because the server's totCrncy is copied in as is by getCrncyCnt(context).
     */
    private val _crncyCntChkLiveData: MutableLiveData<String?> = MutableLiveData()
    val crncyCntChkLiveData: LiveData<String?> = _crncyCntChkLiveData
    private val _checkedCharacterLiveData: MutableLiveData<CharacterDetailModel> = MutableLiveData()
    val checkedCharacterLiveData: LiveData<CharacterDetailModel> = _checkedCharacterLiveData

    /**
     * Unlike the other network calls, failures here never reach throwableMessageLiveData. Both a
     * server error and an exception end up as a false pair in modifyCompleteLiveData.
     */
    fun modifySelectedProfile(
        acceptLanguage: String,
        sbsceMbrId: String,
        lrnMbrId: String,
        editTextString: String,
        characterId: String,
    ) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                // If the repository returns a different type, the cast throws, and the catch below
                // reports that as a failed modify.
                val response = profileRepository.modifySelectedItemOfProfileList(
                    acceptLanguage,
                    sbsceMbrId,
                    lrnMbrId,
                    editTextString,
                    characterId
                ) as ModifyProfileResponseModel
                if (response.code == "S000000") {
                    _modifyCompleteLiveData.value = Pair(true, characterId)
                } else {
                    _modifyCompleteLiveData.value = Pair(false, response.msg)
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // When the exception has no message, toString() turns the null into the text
                // "null".
                _modifyCompleteLiveData.value = Pair(false, e.message.toString())
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Together with getUserStateFromPref, fills the two sources that drive combinedLiveData.
     */
    fun getSbsceMbrIdFromPref() {
        _sbsceMbrIdLiveData.value = profileRepository.getSbsceMbrIdFromPref()
    }

    fun getUserStateFromPref() {
        _userStateLiveData.value = profileRepository.getUserStateFromPref()
    }

    fun fetchLrnMbrId(lrnMbrId: String) {
        _lrnMbrIdLiveData.value = lrnMbrId
    }

    /**
     * Runs synchronously against the repository's stored profile list, with no loading flag or
     * coroutine. It sets the learner and both original values in one pass.
     */
    fun fetchSelectedProfile(lrnMbrId: String) {
        val learnerModel = profileRepository.getItemOfProfileList(lrnMbrId)
        _selectedLearnerLiveData.value = learnerModel
        _originalCharacterIdLiveData.value = learnerModel.characterId
        _originalNickNameLiveData.value = learnerModel.lrnMbrNm
    }

    /**
     * Any non-success code sets deleteCompleteLiveData to false. An exception leaves it untouched
     * and goes to throwableMessageLiveData instead.
     */
    fun deleteSpecificProfile(acceptedLanguage: String, member: String, learnerId: String) {
        val requestModel = DeleteProfileRequestModel(member, learnerId)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = profileRepository.deleteItemOfProfileList(acceptedLanguage, requestModel) as DefaultResponseModel
                // Any non-success code gives false; an exception leaves this LiveData untouched
                // and goes to throwableMessageLiveData instead.
                _deleteCompleteLiveData.value = response.code == "S000000"
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Works the same way as delete: a rejected password gives false, and a thrown exception only
     * produces a throwable message.
     */
    fun verifyPassword(acceptedLanguage: String, mbrId: String, pw: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response =
                    profileRepository.verifyPassword(acceptedLanguage, mbrId, pw) as DefaultResponseModel
                if (response.code == "S000000") {
                    _verifyLiveData.value = true
                } else {
                    _verifyLiveData.value = false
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
     * Goes to the home repository on every access, so each read reflects whatever the repository
     * currently returns.
     */
    val crncyFreeYn: String get() {
        return homeRepository.getCrncyFreeYn()
    }

    /**
     * Looks up key "CRNCY0046" in the application's currency map and returns "300" when that key
     * is absent.
     */
    fun getCrncyCnt(): String {
        return (MathpidApplication.getInstance().getCrncyList()["CRNCY0046"]
            ?: "300"
                )
    }

    /**
     * Builds a replacement learner that takes its name from the edit text and its id and image
     * from the chosen character. The character name and group stay from the old learner. Call
     * sendEditTextLiveData first so the name matches the edit box. If no learner is loaded yet,
     * nothing changes.
     */
    fun changeSelectedLiveData(characterDetailModel: CharacterDetailModel) {
        val editText: String? = editTextLiveData.value
        val old = _selectedLearnerLiveData.value
        old?.let {
            val new = LearnerModel(
                it.lrnMbrId, editText.toString(), it.brthmt,
                characterDetailModel.characterId,
                it.characterNm, it.characterGrp, characterDetailModel.characterImg
            )
            _selectedLearnerLiveData.value = new
        }
    }

    /**
     * On success, the server list is mapped field by field into LearnerModel and saved locally
     * before the bind Event fires. Observers reacting to that Event therefore read the refreshed
     * local list. A server error shows a dialog message and does not touch local data.
     */
    fun refreshProfileList(acceptedLanguage: String, mbrId: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response = profileRepository.getOrRefreshProfileWithUserInfo(
                    acceptedLanguage,
                    mbrId
                ) as ProfileRefreshResponseModel
                if (response.code == "S000000") {
                    val learnerModelList = mutableListOf<LearnerModel>()
                    for (learner in response.data.mbrLrnList) {
                        learnerModelList.add(
                            LearnerModel(
                                lrnMbrId = learner.mbrId,
                                lrnMbrNm = learner.mbrNm,
                                brthmt = learner.brthmt,
                                characterId = learner.characterId,
                                characterNm = learner.characterNm,
                                characterGrp = learner.characterGrp,
                                characterImg = learner.characterImg
                            )
                        )
                    }
                    profileRepository.sendProfileDataToLocal(learnerModelList)
                    _isProfileBindCompleteLiveData.value = Event(true)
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
     * Stores the server's grouped character list. fetchSelectedCharacterModel later searches this
     * list, so it must finish first.
     */
    fun fetchCharacterList(lrnMbrId: String) {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val response =
                    characterRepository.getCharacterList(lrnMbrId) as CharacterResponseModel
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
     * This overload follows a different pattern from the other network calls. It uses
     * BaseViewModel's loadingVisible instead of _loadingLiveData, and it checks isSuccess rather
     * than the code string. On failure it shows a Toast with code and message instead of posting
     * to LiveData. An exception only clears the loading flag.
     */
    fun getCrncyCnt(context: Context) {
        val currencyInfoRequestModel =
            CurrencyInfoRequestModel(CommonUtil.getLangCd(), null)
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val response = currencyRepository.getTotCurrency(
                    CommonUtil.getAcceptLanguage(),
                    currencyInfoRequestModel
                ) as ModifyProfileResponseModel
                if (response.isSuccess) {
                    val currencyInfoResponseModelData = response.data
                    _crncyCntChkLiveData.value = currencyInfoResponseModelData.totCrncy
                } else {
                    // The Toast runs inside viewModelScope, which uses the main dispatcher, so it
                    // is shown on the UI thread. The context is held only until the coroutine
                    // ends.
                    Toast.makeText(context, response.code + "\n" + response.msg, Toast.LENGTH_SHORT).show()
                }
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * Flattens every group's characterList and checks each entry. For groups [[a, b], [c]] and id
     * "c", it sets c. The loop has no break, so if an id appears twice the last match wins. No
     * match, or an empty character list, leaves the previous checked character in place.
     */
    fun fetchSelectedCharacterModel(characterId: String) {
        _characterLiveData.value?.let { characterModelList ->
            val characterDetailModelList = characterModelList.flatMap {
                it.characterList
            }
            characterDetailModelList.forEach {
                if (it.characterId == characterId) {
                    _checkedCharacterLiveData.value = it
                }
            }
        }
    }

    /**
     * Keeps the current nickname text that changeSelectedLiveData reads when rebuilding the
     * learner.
     */
    fun sendEditTextLiveData(currentStr: String) {
        _editTextLiveData.value = currentStr
    }

    /**
     * Only ever sets true, and nothing in this class resets it.
     */
    fun bindFromHomeLiveData() {
        _isFromHomeLiveData.value = true
    }
    fun setListSizeLiveData(listSize: Int) {
        _listSizeLiveData.value = listSize
    }

    /**
     * Uses postValue, so the message reaches observers on the main thread even when this is called
     * from another thread.
     */
    fun setDialogStr(str: String) {
        _dialogMessageLiveData.postValue(Event(str))
    }

    /**
     * Passes the click straight through, so observers receive group, id and position exactly as
     * the adapter supplied them.
     */
    fun clickedCharacter(grp: String, characterId: String, adapterPosition: Int) {
        _clickedCharacterIdLiveData.value = Triple(grp, characterId, adapterPosition)
    }

}
