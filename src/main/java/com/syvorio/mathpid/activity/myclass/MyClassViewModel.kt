/*
 * Keeps the learner's member info from HomeRepositoryCo in one LiveData and derives the screen's
 * state from it with map: mode type, AI mode, character background and character id. The AI toggle
 * and country selection each look up a curriculum id in the application's currlist. Both then go
 * through sendMemberInfoChanged, which saves the setting on the server, updates the home
 * repository and refreshes member and LMS info so every derived LiveData emits again. A flag lets
 * only one save run at a time, and dialogs are opened through SingleLiveData events.
 */
package com.syvorio.mathpid.activity.myclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.model.ClassMode
import com.syvorio.mathpid.activity.myclass.model.Country
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.base.SingleLiveData
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.AsgnInfo
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.PushMessageVariable
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class MyClassViewModel(
    private val homeRepository: HomeRepositoryCo,
    private val learnerRepository: LearnerRepositoryCo
) : BaseViewModel() {

    /**
     * Stays null until refreshAsgnInfo is called and is not observable.
     */
    var asgnInfo: AsgnInfo? = null

    // 메뉴 선택 클래스명 XAPI
    private var _activityJavaClassName: String = ""

    //PNS
    var mPushMessageVariable : PushMessageVariable? = null

    // 멤버정보 갱신 여부
    private var isSendMemberInfoChanged: Boolean = false

    /**
     * Only refreshMemberInfo writes this, with setValue, so it must run on the main thread.
     * Because each getter below calls map in its get(), every read builds a new LiveData chain, so
     * observers should keep the instance they got.
     */
    private val _memberInfo = MutableLiveData<MemberInfoV3Model>()
    private val _lmsYn = MutableLiveData<Pair<Boolean, String>>()
    val showSelectCountryEvent = SingleLiveData<Unit>()
    val showWingPurchaseEvent = SingleLiveData<Unit>()

    /**
     * 현재 선택된 국가/수업 타입
     */
    val selectedCountryOrClass: LiveData<Modetype>
        get() = _memberInfo
            .map {
                // Falls back to Korea when byName returns null. distinctUntilChanged stops a
                // re-emit when only other member fields change.
                Modetype.byName(it.currNatnCd, homeRepository.getLmsYn()) ?: Modetype.Korea
            }
            .distinctUntilChanged()

    val selectedColor get() = _memberInfo.map {
        Timber.d("selectedColor is called. from it.characterId=${it.characterId}")
        // For example, "CHR_0003" maps to the mint background, and any id not listed, including an
        // empty one, maps to orange.
        when (it.characterId) {
            "CHR_0001" -> R.drawable.bg_default_rounded
            "CHR_0002" -> R.drawable.bg_red_rounded
            "CHR_0003" -> R.drawable.bg_mint_rounded
            "CHR_0004" -> R.drawable.bg_purple_rounded
            "CHR_0005" -> R.drawable.bg_green_rounded
            else -> R.drawable.bg_orange_rounded
        }
    }

    /**
     * 멤버정보
     * */
    val memberInfo: LiveData<MemberInfoV3Model> get() = _memberInfo

    /**
     * AI 온/오프 여부
     */
    val classMode: LiveData<ClassMode>
        get() = _memberInfo
            .map {
                // Upper-casing makes "y" count as on as well, and any other value, including an
                // empty one, is off.
                when (it.aiYn.uppercase()) {
                    "Y" -> ClassMode.AI_ON
                    else -> ClassMode.AI_OFF
                }
            }
            .distinctUntilChanged()

    /**
     * 캐릭터 아이디
     */
    val characterId: LiveData<String>
        get() = _memberInfo
            .map {
                it.characterId
            }


    /**
     * lms 여부
     */
    val lmsYn: LiveData<Pair<Boolean, String>>
        get() = _lmsYn
            .map {
                // The identity map is only there for distinctUntilChanged. Pair equality compares
                // both parts, so a repeated (true, "ASGN") is not emitted again.
                it
            }
            .distinctUntilChanged()

    /**
     * 멤버 정보 갱신
     */
    fun refreshMemberInfo() {
        // A null result keeps the last member info instead of clearing it.
        homeRepository.getMemberInfo()?.let {
            _memberInfo.value = it
        }
    }

    /**
     * lms 정보 갱신
     */
    fun refreshLmsInfo() {
        homeRepository.getLmsYn().let { lmsYn ->
            _lmsYn.value = Pair(lmsYn.first, lmsYn.second)
        }
    }

    /**
     * 할당 정보 갱신
     */
    fun refreshAsgnInfo() {
        asgnInfo = homeRepository.getAsgnInfo()
    }

    /**
     * AI 온오프 클릭
     */
    fun onClassModeClicked() {
        XAPI.LRN_000(_activityJavaClassName)

        // This lookup and the XAPI call both run before the null check below, so with no member
        // info the click is logged but nothing is sent.
        val selectedCountryOrClass = Modetype.byName(_memberInfo.value?.currNatnCd, homeRepository.getLmsYn())
        val currNatnCd = selectedCountryOrClass?.asNatnCd() ?: Modetype.Korea.asNatnCd()
        val memberInfo = _memberInfo.value ?: return
        // Toggles the value: "y" or "Y" gives "N", and anything else gives "Y".
        val aiYn = if (memberInfo.aiYn.uppercase() == "Y") "N" else "Y"

        var currId: String? = null
        // The last matching entry wins. If currlist is null or nothing matches, currId stays null
        // and is sent as null.
        MathpidApplication.instance.currlist?.forEach { curr ->
            if (curr.natnCd == currNatnCd) {
                currId = curr.currId
            }
        }

        // 서버로 전송
        sendMemberInfoChanged(aiYn = aiYn, currId = currId)

        Timber.tag("OnClickAIOnOff").d("onClassModeClicked")
    }

    /**
     * 국가 선택
     */
    fun onCountrySelected(country: Country) {
        // Reports the current LMS flag with type "CURR" before the new country is saved, and
        // defaults to false when no LMS info has been loaded.
        homeRepository.sendLmsYn(_lmsYn.value?.first ?: false, "CURR")

        var currId: String? = null
        MathpidApplication.instance.currlist?.forEach { curr ->
            if (curr.natnCd == country.asNatnCd()) {
                currId = curr.currId
            }
        }

        Timber.d("onClassModeClicked currNatnCd=${country.asNatnCd()},  currId=${currId}")

        // 서버로 전송
        sendMemberInfoChanged(currNatnCd = country.asNatnCd(), currId = currId)
    }

    /**
     * 선생님 수업 방에 들어가기
     */
    fun onMyClassSelected() {
        // Unlike gotoMyClassSelected, this refreshes member and LMS info right after it reports
        // the "ASGN" type.
        homeRepository.sendLmsYn(true, "ASGN")
        refreshMemberInfo()
        refreshLmsInfo()
    }

    fun gotoMyClassSelected() {
        homeRepository.sendLmsYn(true, "ASGN")
    }

    fun setLmsType(type: String) {
        homeRepository.setLmsType(type)
    }

    /**
     * 국가 선택 화면 노출
     */
    fun onChangeCountryButtonClicked() {
        showSelectCountryEvent.postValue(Unit)
    }

    private fun sendMemberInfoChanged(currNatnCd: String? = null, aiYn: String? = null, currId: String? = null) {
        // Ignores a call made while an earlier save is still running, so a second tap is dropped,
        // not queued.
        if (isSendMemberInfoChanged) return

        isSendMemberInfoChanged = true

        // viewModelScope runs on the main dispatcher, so the setValue calls inside the refresh
        // methods are allowed here.
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)

                val learnId = homeRepository.getLearnerId()
                val langCode = CommonUtil.langCd
                // When aiYn is null, as on country selection, the current AI value is sent again.
                // With no member info it falls back to an empty string.
                learnerRepository.putLearnerSetting(
                    lrnMbrId = learnId,
                    langCd = langCode,
                    aiYn = aiYn ?: _memberInfo.value?.aiYn ?: "",
                    currId = currId)

                aiYn?.let {
                    homeRepository.updateAiOnYn(it.uppercase() == "Y")
                }

                // Only country selection passes a nation code, so the AI toggle leaves it
                // unchanged.
                if (currNatnCd != null)
                    homeRepository.updateNationCd(currNatnCd)

                refreshMemberInfo()
                refreshLmsInfo()

                // The flag is reset only after the refreshes, so a new save cannot start before
                // the new state is shown.
                isSendMemberInfoChanged = false
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                errorAlertLiveEvent.postValue(e.message.toString())
                // Reset on failure as well, so one error does not block all later saves.
                isSendMemberInfoChanged = false
                loadingVisible.postValue(false)
            }
        }
    }

    fun showWingPurchase() {
        showWingPurchaseEvent.postValue(Unit)
    }

    // 푸시메시지변수 핸들링
    fun assignPushMessageVariable(pushVariable: PushMessageVariable?) {
        mPushMessageVariable = pushVariable
    }

    /**
     * 각 화면에서 메뉴명(XAPI 용 클래스명)을 부여하기 위한 초기화
     */
    fun setActivityJavaClassName(javaClassName: String) {
        // Read by onClassModeClicked for its XAPI call. It is empty until a screen sets it.
        _activityJavaClassName = javaClassName
    }

    /*
    * 캐릭터 선택 - 선택되었을 때 resId, 아니면 흰색 배경
    * */
    fun onSelectCharacter(isSelect: Boolean, resId: Int) =
        if (isSelect) resId else R.drawable.btn_white_r12

}
