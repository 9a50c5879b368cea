/*
 * Backs the screen that lists a curriculum's grades, units and stage cards. fetchGrade loads the
 * curriculum for the current country into myCurriculumV2Data, and refreshStageList turns it into a
 * MyClassCurriculum paired with a scroll position, published through LiveData. Stage card clicks
 * come in through stageClickCallback and are routed, by click type and stage state, to expand or
 * collapse logic, a path jump request, or navigation on the current MyClassActivity. setCountry
 * must run first because it sets mNatnCd, which navigation and xAPI calls read. Expansion state
 * lives in nextStageExpanded and expandedStgCode, and views read it back through
 * checkCardExpanded.
 */
package com.syvorio.mathpid.fragment.myclass.aioff

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.activity.myclass.MyClassActivity
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.base.SingleLiveData
import com.syvorio.mathpid.eventbus.RefreshEventBus
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassCurriculum
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassGrade
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassStage
import com.syvorio.mathpid.fragment.myclass.aioff.model.MyClassUnit
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageCardClick
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageState
import com.syvorio.mathpid.fragment.myclass.aioff.viewholder.StageItemData
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.setXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.CurriculumData
import com.syvorio.mathpid.model.MyClassCurriculumV2Data
import com.syvorio.mathpid.model.Stage
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * The repositories supply learner, class and curriculum data. The event bus delivers
 * class-complete events, which trigger the in-app review check.
 */
class AiOffViewModel (
    private val myClassRepository: MyClassRepositoryCo,
    private val homeRepository: HomeRepositoryCo,
    private val eventBus: RefreshEventBus
) : BaseViewModel() {

    /**
     * Built from nationCurs after a successful fetch. It stays null until the first success, and
     * fetchGrade reads that null to tell a first load from a reload.
     */
    private val _gradeListLiveData = MutableLiveData<List<MyClassGrade>>()
    val gradeListLiveData: LiveData<List<MyClassGrade>> get() = _gradeListLiveData

    private val _selectedGradeLiveData = MutableLiveData<MyClassGrade>()
    val selectedGradeLiveData: LiveData<MyClassGrade> get() = _selectedGradeLiveData

    /**
     * The second value is a scroll target. Null means re-render without scrolling, as after an
     * expand or collapse. A number asks the list to move to that flat row index.
     */
    private val _curriculumWithPosLiveData = MutableLiveData<Pair<MyClassCurriculum, Int?>>()
    val curriculumWithPosLiveData: LiveData<Pair<MyClassCurriculum, Int?>> get() = _curriculumWithPosLiveData

    /**
     * Recomputed by stageVisibleRangeChanged each time the visible range moves.
     */
    private val _showScrollToNextButtonLiveData = MutableLiveData(false)
    val showScrollToNextButtonLiveData: LiveData<Boolean> get() = _showScrollToNextButtonLiveData

    /**
     * Blocks overlapping fetchGrade calls. It is cleared once a response arrives or the request
     * throws.
     */
    private var isDataSending: Boolean = false

    /**
     * Set to false just before navigating to concept check, so the next onViewResumed skips one
     * refetch and then re-arms the flag.
     */
    private var requireRefreshData: Boolean = true

    /**
     * Posts true only when the server's data field equals "Y". Any other value posts false.
     */
    private val _checkInAppReviewLiveData = SingleLiveData<Boolean>()
    val checkInAppReviewLiveData : LiveData<Boolean> = _checkInAppReviewLiveData

    val gradeSelectBoardVisibleLiveData = SingleLiveData<Unit>()

    val scrollTopPositionEventLiveData = SingleLiveData<Int>()

    /**
     * Assigned only when the response code is "S000000". findNextStage, findResumeStage,
     * findNextStagePosition and unitList assume it is set; currentStage checks it first.
     */
    private lateinit var myCurriculumV2Data: MyClassCurriculumV2Data
    /**
     * Holds the "stgCd|stgGrp" key of the single expanded card that is neither Next nor Resume, so
     * expanding one such card collapses any other.
     */
    private var expandedStgCode: String? = null
    /**
     * Next and Resume cards share this one flag instead of using expandedStgCode.
     */
    private var nextStageExpanded: Boolean = true

    /**
     * Set by setCountry. Reading it earlier throws, because it is lateinit.
     */
    lateinit var mNatnCd: String

    /**
     * The subscription runs in viewModelScope, so it lasts as long as the ViewModel.
     */
    init {
        viewModelScope.launch {
            eventBus.subscribeEvent(RefreshEventBus.GlobalRefreshEvent.ClassComplete) {
                val myClassViewModel = this@AiOffViewModel
                val learnerId = myClassViewModel.homeRepository.getLearnerId()
                Timber.d(learnerId)

                // Each event starts its own coroutine that shows loading and asks the repository
                // whether to offer an in-app review.
                viewModelScope.launch {

                    try {
                        loadingVisible.postValue(true)

                        val requestCheckInAppReview = myClassViewModel.myClassRepository.checkInAppReview(learnerId)

                        _checkInAppReviewLiveData.postValue(requestCheckInAppReview.data == "Y")

                        loadingVisible.postValue(false)

                        // On success the loading flag is already cleared, so returning here skips
                        // the reset below. After an exception, that reset is what hides the
                        // loader.
                        return@launch
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    loadingVisible.postValue(false)
                }

                return@subscribeEvent
            }
        }
    }
    /**
     * Returns null when the foreground activity is not a MyClassActivity, and stageClickCallback
     * then ignores the click.
     */
    private fun getMyClassActivity() : MyClassActivity? =
        MathpidApplication.instance.getMCurrentActivity() as? MyClassActivity

    /**
     * Dispatches on the StageCardClick subtype. Item toggles expansion, GoBack scrolls to the next
     * stage, and the rest navigate or open a worksheet.
     */
    val stageClickCallback: (StageCardClick) -> Unit = lambda@{ stage ->
        val activity = getMyClassActivity() ?: return@lambda
        when (stage) {
            is StageCardClick.Item -> {
                changeExpandedState(stage.item)
            }
            is StageCardClick.GoBack -> {
                goBackToNextStage()
            }
            is StageCardClick.LearnAboutThis -> {
                val st = stage.stage
                // Suppresses the refetch that onViewResumed would otherwise do on return from
                // concept check.
                requireRefreshData = false
                val conceptCheckMediaInfo = ConceptCheckMediaInfo(
                    currGrp = st.stgGrp,
                    currNm = st.stgNm,
                    subjectNm = st.stepNm ?: "NA",
                    subjectCd = st.stgCd,
                    cursNm = st.cursNm,
                    stgGrp = st.stgGrp
                )

                activity.setXapiSubjectType("AI-OFF")
                activity.navigationController.navigateToConceptCheckActivity(
                    st.cncpMeta!!,
                    "",
                    st.stgNm,
                    st.stgCd,
                    conceptCheckMediaInfo
                )

            }
            is StageCardClick.Start -> {
                activity.setXapiSubjectType("AI-OFF 학습하기")

                // New first records a path jump, then starts the test. Next starts a fresh test.
                // Resume continues when both resume values exist. Done opens the completion
                // screen, and any other state does nothing.
                when (stage.stage.state) {
                    StageState.New -> {
                        sendStartSkipApi(stage.stage.rawData!!.stgGrp)
                    }
                    StageState.Next -> {
                        val currStage = currentStage()
                        activity.setXapiGradeValue(currStage?.cursNm)

                        activity.navigationController.navigateToMyClassTestAnsweringStart(
                            natnCd = mNatnCd,
                            stgGrp = stage.stage.rawData!!.stgGrp,
                            subjectType = MyClassTestAnsweringActivity.SubjectType.AI_OFF_START
                        )
                    }
                    StageState.Resume -> {
                        val currStage = currentStage()

                        activity.setXapiSubjectType("AI-OFF 학습하기")
                        activity.setXapiGradeValue(currStage?.cursNm)

                        // Both resume values are needed to continue. If either is missing, a fresh
                        // start is launched for the same stgGrp.
                        if (stage.stage.resumeHistory != null && stage.stage.resumeQst != null) {
                            activity.navigationController.navigateToMyClassTestAnsweringResume(
                                natnCd = mNatnCd,
                                stgGrp = stage.stage.rawData!!.stgGrp,
                                resumeQst = stage.stage.resumeQst,
                                resumeHst = stage.stage.resumeHistory,
                                subjectType = MyClassTestAnsweringActivity.SubjectType.AI_OFF_START,
                                lmsType = null
                            )
                        } else {
                            activity.navigationController.navigateToMyClassTestAnsweringStart(
                                natnCd = mNatnCd,
                                stgGrp = stage.stage.rawData!!.stgGrp,
                                subjectType = MyClassTestAnsweringActivity.SubjectType.AI_OFF_START
                            )
                        }
                    }
                    StageState.Done -> {
                        // When rawData is null the sid sent is an empty string.
                        activity.navigationController.navigateToMyClassCompleteActivity(
                            langCd = CommonUtil.getLangCd(),
                            lrnMbrId = homeRepository.getLearnerId(),
                            sid = stage.stage.rawData?.sid ?: "",
                            lrnEntyScnCd = "",
                            enterFrom = 4,
                            stgGrp = stage.stage.stgGrp
                        )
                    }
                    else -> { }
                }
            }
            is StageCardClick.WorkSheet -> {
                val ms = stage.stage
                val learnerId = homeRepository.getLearnerId()
                val userState = CommonPreferenceManager().getString("user_state", "")
                val emailAdress = CommonPreferenceManager().getString("email_address", "")
                val userName = homeRepository.getLearnerNameDirectly(homeRepository.getLearnerId())

                // The worksheet opens only when workSheetYn is "Y". Otherwise a non-cancelable
                // message dialog is shown with a single confirm button that dismisses it.
                if(ms.workSheetYn == "Y") {
                    // The value returned by callWorkSheet is parsed as a URI and opened with a
                    // browsable ACTION_VIEW intent. A failure in startActivity, such as no app
                    // able to handle the intent, is caught and printed.
                    Common.callWorkSheet(
                            activity,
                        userName,
                        learnerId,
                        userState,
                        emailAdress,
                        ms.stgCd).let {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            activity.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }else{
                    // The dialog instance is resolved lazily from Koin through the activity.
                    val commonDialog: CommonDialog by activity.inject()
                    commonDialog.apply { isCancelable = false }.bindDialogData(
                        activity.getString(R.string.MESSAGE_msg033),
                        rightBtnText = activity.getString(R.string.confirm_text)
                    )
                        .bindButtonListener {
                            commonDialog.dismiss()

                        }.apply {
                            show(activity.supportFragmentManager, "CommonDialog")
                        }

                }

            }
        }
    }

    /**
     * Runs in a new Main-dispatcher scope rather than viewModelScope, so it is not cancelled
     * together with the ViewModel.
     */
    private fun fetchGradeMainLog()
    {
        // xAPI 기록
        CoroutineScope(Dispatchers.Main).launch {
            val currStage =  currentStage()

            XAPI.LRN_004(MathpidApplication.instance.javaClass.name, currStage?.cursNm ?: "NA", mNatnCd, currStage?.stgGrp ?: "NA")
        }
    }

    private fun fetchGradeCountrySelectLog()
    {
        // xAPI 기록
        CoroutineScope(Dispatchers.Main).launch {
            XAPI.LRN_002(MathpidApplication.instance.javaClass.name, mNatnCd)
        }
    }

    /**
     * Fetches the curriculum list for the learner and LMS class, then rebuilds the stage list and
     * selects the first grade. It also writes one xAPI log that depends on whether this is a first
     * load or a country change.
     */
    private fun fetchGrade(isSelectCountry: Boolean = false) {

        if(isDataSending)
            return

        isDataSending = true
        // Captured before the request, while the grade list is still null on a first load.
        val isFirstSending = _gradeListLiveData.value == null
        viewModelScope.launch {
            try {
                val response =
                    myClassRepository.getCurriculumListV2(CommonUtil.getLangCd(), homeRepository.getLearnerId(), homeRepository.getLmsClassInfo()?.clsId, homeRepository.getLmsClassInfo()?.stdntSno)

                isDataSending = false

                if (response.code == "S000000") {
                    myCurriculumV2Data = response.data

                    MathpidApplication.instance.currlist = myCurriculumV2Data.currList
                    _gradeListLiveData.value = myCurriculumV2Data.nationCurs.map { MyClassGrade(it.cursCd, it.cursNm) }
                    // Expansion is reset before rebuilding, so after every successful load the
                    // Next or Resume card starts expanded and no other card is open.
                    nextStageExpanded = true
                    expandedStgCode = null
                    refreshStageList()
                    // The selection is made after refreshStageList, so observers receive the new
                    // list before the selected grade.
                    _gradeListLiveData.value?.firstOrNull()?.let { _selectedGradeLiveData.value = it }

                } else {
                    // A cast failure here throws inside the try and is reported through
                    // errorAlertLiveEvent.
                    val activity = MathpidApplication.instance.getMCurrentActivity() as BaseActivity
                    Toast.makeText(
                        activity, "${response.code}\n${response.msg}", 0
                    ).show()
                }

                // This is true if any earlier or current call succeeded. A first load logs
                // LRN_004, a later country change logs LRN_002, and a plain refresh logs nothing.
                if(this@AiOffViewModel::myCurriculumV2Data.isInitialized) {
                    if(isFirstSending) {
                        fetchGradeMainLog()
                    }else{
                        if(isSelectCountry) {
                            fetchGradeCountrySelectLog()
                        }
                    }
                }

                loadingVisible.postValue(false)

            } catch (e : Exception) {
                e.printStackTrace()

                loadingVisible.postValue(false)
                isDataSending = false

                // An exception ends the coroutine after clearing loading and the sending guard,
                // and its message is shown as an error.
                errorAlertLiveEvent.postValue(e.message.toString())
                return@launch
            }


        }
    }

    /**
     * Returns the stage whose stgGrp equals classPath.detail, or else the last stage. The list
     * must be non-empty, because last() throws on an empty list; refreshStageList checks this
     * first.
     */
    private fun findNextStage(all: List<Stage>): Stage
    {
        return all.firstOrNull { it.stgGrp == myCurriculumV2Data.classPath.detail } ?: all.last()
    }

    /**
     * Every condition must hold or the result is null: resumeQst has a stgGrp, resumeHst has a
     * natnCd, and resumeHst's lrnEntyScnCd equals "LESC05". Then it returns the first stage that
     * matches both stgGrp and natnCd.
     */
    private fun findResumeStage(all: List<Stage>): Stage? {

        myCurriculumV2Data.resumeQst?.let { qst ->
            qst.stgGrp ?: return null
            myCurriculumV2Data.resumeHst?.let { hst ->
                hst.natnCd ?: return null
                hst.lrnEntyScnCd ?: return null
                if (hst.lrnEntyScnCd != "LESC05") return null

                all.forEach {
                    if (it.stgGrp == qst.stgGrp && it.natnCd == hst.natnCd) {
                        return it
                    }
                }
            }
        }

        return null
    }

    /**
     * Walks the units and adds each unit's stage count plus one. Units of 3 and 4 stages, with the
     * match at index 1 of the second, give 4 + 1 = 5. With no match, it returns the sum of (size +
     * 1) over all units.
     */
    private fun findNextStagePosition(): Int
    {
        val list = unitList
        var position = 0
        myCurriculumV2Data.classPath.apply {
            val pathCursCd = cursCd ?: ""
            val pathUnitCd = unitCd ?: ""
            list.forEach { data ->
                val subPosition = data.stage.indexOfFirst { stage ->
                    return@indexOfFirst stage.cursCd == pathCursCd && stage.unitCd == pathUnitCd && stage.stgGrp == detail
                }
                if (subPosition != -1) {
                    return position + subPosition
                }
                position += data.stage.size + 1
            }
        }
        return position
    }

    private fun refreshStageList()
    {
        val dataList = unitList
        val allStage = dataList.flatMap { it.stage }
        // With no stages, nothing is published, and nextStagePosition keeps its old value.
        if (allStage.isEmpty())
            return

        val nextStage = findNextStage(allStage)
        // Uses the same "code|stgGrp" key format as expandedStgCode. It is passed to each stage's
        // conversion along with the resume stage.
        val scrollToStage = "${nextStage.stgCd}|${nextStage.stgGrp}"

        val resumeStage = findResumeStage(allStage)

        nextStageExpanded = true

        val list = MyClassCurriculum(dataList.map { data ->
            MyClassUnit(
                cursNm = data.unitInfo.getCursName(),
                cursCd = data.unitInfo.cursCd,
                code = data.unitInfo.unitCd,
                name = data.unitInfo.unitNm,
                stages = data.stage.map { it.toMyClassStage(myCurriculumV2Data, scrollToStage, resumeStage) }
            )
        })

        // each unit takes one header row (null) ahead of its stages
        val pos = dataList.flatMap { listOf<Stage?>(null) + it.stage }
            .indexOfFirst { it != null && it.stgCd == resumeStage?.stgCd }
            .let { if(it > -1) it else findNextStagePosition() }

        // Prefers the resume stage's row in the flat list, which has one null header per unit.
        // Units of 2 and 3 stages, with the resume stage first in the second unit, give
        // [null,a,b,null,c,...] and index 4. Otherwise it falls back to findNextStagePosition.
        nextStagePosition = pos

        _curriculumWithPosLiveData.value = list to pos
    }

    /**
     * Sends a "JUMP" path update for stgGrp, then starts the test. If the foreground activity is
     * not a MyClassActivity, it stops after hiding the loader and does not navigate.
     */
    private fun sendStartSkipApi(stgGrp: String) {
        viewModelScope.launch {

            try {
                loadingVisible.postValue(true)
                myClassRepository.putCurriculumPathV2(homeRepository.getLearnerId(), "JUMP", stgGrp, null, null)

                // Read from the already-loaded curriculum, not from data refreshed after the path
                // update.
                val currStage = currentStage()
                loadingVisible.postValue(false)

                val activity = getMyClassActivity() ?: return@launch

                activity.setXapiGradeValue(currStage?.cursNm)

                activity.navigationController.navigateToMyClassTestAnsweringStart(
                    natnCd = mNatnCd,
                    stgGrp = stgGrp,
                    subjectType = MyClassTestAnsweringActivity.SubjectType.AI_OFF_START
                )
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()

                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }

        }
    }

    /**
     * Next and Resume cards report the shared nextStageExpanded flag. Any other card is expanded
     * only if its "code|stgGrp" key equals expandedStgCode.
     */
    fun checkCardExpanded(stage: MyClassStage): Boolean {
        if (stage.state == StageState.Next || stage.state == StageState.Resume) {
            return nextStageExpanded
        } else {
            val key = "${stage.code}|${stage.stgGrp}"
            return expandedStgCode == key
        }
    }

    /**
     * Inverts the card's current expanded state. Expanding a card that is not Next or Resume
     * replaces whichever key was stored.
     */
    private fun changeExpandedState(data: StageItemData)
    {
        if (data.isCardExpanded) {
            if (data.stage.state == StageState.Next || data.stage.state == StageState.Resume) {
                nextStageExpanded = false
            } else {
                expandedStgCode = null
            }
        } else {
            if (data.stage.state == StageState.Next || data.stage.state == StageState.Resume) {
                nextStageExpanded = true
            } else {
                val key = "${data.stage.code}|${data.stage.stgGrp}"
                expandedStgCode = key
            }
        }

        // Re-emits the same curriculum with a null position, so the list rebinds to pick up the
        // new expansion without scrolling.
        _curriculumWithPosLiveData.value = _curriculumWithPosLiveData.value?.let { it.first to null }
    }

    private fun goBackToNextStage()
    {
        nextStageExpanded = true
        // Re-emits the same curriculum with the stored next-stage position, so the list scrolls
        // back to it.
        _curriculumWithPosLiveData.value = _curriculumWithPosLiveData.value?.let { it.first to nextStagePosition }
    }

    /**
     * Recomputed on each access by flattening every datas list in currStgList. It requires
     * myCurriculumV2Data to be set.
     */
    private val unitList: List<CurriculumData>
        get() = myCurriculumV2Data.currStgList.flatMap { it.datas }

    /**
     * Uses the resume stgGrp when resumeHst has a sid and resumeQst has a stgGrp. Otherwise it
     * matches classPath.detail. It returns null when nothing is loaded or no stage matches.
     */
    private fun currentStage(): Stage? {
        if (!this::myCurriculumV2Data.isInitialized) return null

        val all = unitList.flatMap { it.stage }

        val sid = myCurriculumV2Data.resumeHst?.sid
        val resumeStgGrp = myCurriculumV2Data.resumeQst?.stgGrp
        if (sid != null && resumeStgGrp != null) {
            return all.firstOrNull { it.stgGrp == resumeStgGrp }
        }
        return all.firstOrNull { it.stgGrp == myCurriculumV2Data.classPath.detail }
    }

    /**
     * Set by refreshStageList. It stays 0 until the first non-empty load.
     */
    private var nextStagePosition: Int = 0
    /**
     * Collapses any other card, expands the next card, and scrolls to the stored next-stage
     * position.
     */
    fun btnScrollToNextClicked() {
        nextStageExpanded = true
        expandedStgCode = null
        _curriculumWithPosLiveData.value = _curriculumWithPosLiveData.value?.let { it.first to nextStagePosition }
    }

    /**
     * Shows the button when the next-stage row lies outside the visible range. With first=10 and
     * last=20, position 5 gives true and position 15 gives false.
     */
    fun stageVisibleRangeChanged(first: Int, last: Int) {

        val pos = nextStagePosition
        _showScrollToNextButtonLiveData.value = pos < first || last < pos
    }

    /**
     * Clears the expanded card and refetches with isSelectCountry set, so a reload after an
     * earlier success logs LRN_002.
     */
    fun setCountry(country: Modetype) {
        mNatnCd = country.asNatnCd()
        expandedStgCode = null
        fetchGrade(true)
    }

    /**
     * Scrolls to the first stage whose cursCd equals the grade code, counting each unit as its
     * stage count plus one. If no stage matches, no event is sent.
     */
    private fun scrollToGrade(grade: MyClassGrade)
    {
        var positionScroll = 0
        unitList.forEach { list ->
            val subPosition = list.stage.indexOfFirst { stage ->
                return@indexOfFirst stage.cursCd == grade.code
            }
            if (subPosition != -1) {
                scrollTopPositionEventLiveData.value = positionScroll + subPosition
                return
            }
            positionScroll += list.stage.size + 1
        }
    }

    fun onGradeItemClicked(grade: MyClassGrade)
    {
        // Read before the selection changes, so the log records the current stage's grade next to
        // the chosen grade.
        val currentStage = currentStage();

        _selectedGradeLiveData.value = grade
        scrollToGrade(grade)

        // xAPI 기록
        XAPI.LRN_006(MathpidApplication.instance.javaClass.name, mNatnCd, currentStage?.cursNm ?: "NA", grade.name)
    }

    fun onGradeButtonClicked()
    {
        // postValue is used because this is a one-off signal to show the grade board.
        gradeSelectBoardVisibleLiveData.postValue(Unit)

        val currentStage =  currentStage();

        // xAPI 기록
        XAPI.LRN_005(MathpidApplication.instance.javaClass.name, mNatnCd, currentStage?.cursNm ?: "NA")
    }

    /**
     * Only updates the selection, without scrolling or logging, so the list's own scrolling can
     * move the highlighted grade.
     */
    fun scrollingSectionGrade(grade: MyClassGrade)
    {
        _selectedGradeLiveData.value = grade
    }

    /**
     * Refetches on every resume except the single one that follows concept-check navigation.
     */
    fun onViewResumed() {
        if (requireRefreshData) {
            fetchGrade()
        } else {
            requireRefreshData = true
        }
    }

    /**
     * Reading this before it is assigned throws, because of the notNull delegate.
     */
    var characterRes: Int by Delegates.notNull()
}
