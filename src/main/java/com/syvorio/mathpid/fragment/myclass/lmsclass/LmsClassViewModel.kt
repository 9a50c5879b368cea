/*
 * Backs the class curriculum screen: it fetches the assignment list for the current home or school
 * type, turns it into stage cards, and publishes them with an optional list position to scroll to.
 * The fragment must set the type, through setLmsTypeAndGetIndex or setWorkTypeChange, before
 * setCountry or onViewResumed start a load. Card clicks go through stageClickCallback, which
 * either opens an activity or changes the shared expansion state. When the expansion state
 * changes, the same curriculum is published again, with or without a scroll target.
 * requireRefreshData lets a return from the concept or worksheet screens skip the reload that
 * onViewResumed would otherwise start.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.activity.myclass.MyClassActivity
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.activity.test.DiagnosisTestAnsweringActivity
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.activity.test.QuizTestAnsweringActivity
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.LmsStageCardClick
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.MyLmsClassCurriculum
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.MyLmsClassStage
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState
import com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder.LmsStageItemData
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.AsgnInfo
import com.syvorio.mathpid.model.AsgnModel
import com.syvorio.mathpid.model.MyLmsClassCurriculumData
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * myClassRepository loads the curriculum and saves the chosen path. homeRepository supplies the
 * learner, the class info and the stored type.
 */
class LmsClassViewModel(
        private val myClassRepository: MyClassRepositoryCo,
        private val homeRepository: HomeRepositoryCo
) : BaseViewModel() {
    /**
     * Set while getAsgn has a request in flight, so a second call made during that time is dropped
     * and does not start a duplicate request.
     */
    private var isDataSending = false
    /**
     * Set by setCountry and passed to the answering screens, so setCountry must run before any
     * stage is started.
     */
    private lateinit var mNatnCd: String
    /**
     * Replaced on every successful load. checkCardExpanded, changeExpandedState and
     * findNextStagePosition read it, so calling them before the first load throws.
     */
    private lateinit var myLmsCurriculumData: MyLmsClassCurriculumData
    /**
     * Either "HOME" or "SCHOOL". It is set only by setLmsTypeAndGetIndex or setWorkTypeChange.
     */
    private lateinit var lmsType: String
    /**
     * Must be set through setCharacterId before setWorkTypeChange, which reads it.
     */
    private lateinit var characterId: String

    /**
     * Key of the single card, other than the next stage, that the user has expanded, in the form
     * "asgnSno|asgnDtlSno", for example "12|3". It is null when no such card is expanded.
     */
    private var expandedStgCode: String? = null
    /**
     * Index in asgnList of the stage the class path points at. Scrolling back and the scroll
     * button use it.
     */
    private var nextStagePosition = 0
    /**
     * Whether the current or next stage card is open. It is tracked apart from expandedStgCode, so
     * both cards can be open at the same time.
     */
    private var nextStageExpanded: Boolean = true

    /**
     * Does nothing unless the current activity is a MyClassActivity. Start clicks are routed by
     * assignment type ("LEVEL TEST", "QUIZ" or any other type) and then by stage state.
     */
    val stageClickCallback: (LmsStageCardClick) -> Unit = { click: LmsStageCardClick ->
        myClassActivity?.let { activity ->
            when (click) {
                is LmsStageCardClick.Item -> changeExpandedState(click.item)
                LmsStageCardClick.GoBack -> goBackToNextStage()
                is LmsStageCardClick.LearnAboutThis -> {
                    val stage = click.stage
                    // Coming back from the concept screen should not reload the list and reset the
                    // expansion state, so the next onViewResumed is skipped.
                    requireRefreshData = false
                    activity.navigationController.navigateToConceptCheckActivity(stage.cncpMeta!!, "", stage.stgNm ?: "", stage.stgCd ?: "", null)
                }
                is LmsStageCardClick.Start -> {
                    // A finished level test opens its result screen. A level test in any other
                    // state opens the diagnosis answering screen.
                    if(click.stage.asgnType == "LEVEL TEST"){
                        if(click.stage.state == StageState.Done) {
                            activity.navigationController.navigateToLevelTestResultActivity(null, homeRepository.lmsClassInfo!!.clsId, click.stage.asgnSno, click.stage.asgnDtlSno, homeRepository.lmsClassInfo?.stdntSno, 1, true)
                        }else{
                            activity.navigationController.navigateToDiagnosisTestAnsweringActivityV4(null, homeRepository.lmsClassInfo?.stdntSno, click.stage.asgnSno, click.stage.asgnDtlSno, true, DiagnosisTestAnsweringActivity.SubjectType.LMS_START)
                        }
                    }else if(click.stage.asgnType == "QUIZ"){
                        // For a quiz, New and Next start fresh, Done shows the completion screen,
                        // and Resume needs both the resume question and the resume history to be
                        // non-null.
                        when(click.stage.state) {
                            StageState.New, StageState.Next -> {
                                startStudyWithNewOrNext(click.stage.rawData)
                            }
                            StageState.Done -> {
                                activity.navigationController.navigateToQuizCompleteActivity(CommonUtil.langCd, homeRepository.learnerId, homeRepository.lmsClassInfo!!.stdntSno, click.stage.asgnSno, click.stage.asgnDtlSno)
                            }
                            StageState.Resume -> {
                                activity.navigationController.navigateToQuizTestAnsweringResume(homeRepository.lmsClassInfo!!.stdntSno, click.stage.asgnSno, click.stage.asgnDtlSno, click.stage.asgnResumeQst!!, click.stage.asgnResumeHistory!!, QuizTestAnsweringActivity.SubjectType.LMS_QUIZ)
                            }
                            else -> {
                                // A quiz in any other state is also started fresh, which records
                                // its path first.
                                startStudyWithNewOrNext(click.stage.rawData)
                            }
                        }
                    } else{
                        when (click.stage.state) {
                            StageState.New, StageState.Next -> {
                                startStudyWithNewOrNext(click.stage.rawData)
                            }
                            StageState.Done -> {
                                activity.navigationController.navigateToMyClassCompleteActivity(CommonUtil.langCd, homeRepository.learnerId, null, "", "", 6,
                                    homeRepository.lmsClassInfo!!.stdntSno, click.stage.asgnSno, click.stage.asgnDtlSno, lmsType)
                            }
                            StageState.Resume -> {
                                // Resuming needs both the stored question and the stored history.
                                // If either one is missing, the test is restarted instead of
                                // failing.
                                if (click.stage.asgnResumeHistory != null && click.stage.asgnResumeQst != null) {
                                    activity.navigationController.navigateToMyClassTestAnsweringResume(
                                        mNatnCd,
                                        click.stage.rawData.stgGrp, homeRepository.lmsClassInfo!!.stdntSno, click.stage.asgnSno, click.stage.asgnDtlSno, click.stage.asgnResumeQst!!, click.stage.asgnResumeHistory!!,
                                        MyClassTestAnsweringActivity.SubjectType.LMS_START, lmsType)
                                } else {
                                    activity.navigationController.navigateToMyClassTestAnsweringStart(
                                        mNatnCd,
                                        click.stage.rawData.stgGrp, homeRepository.lmsClassInfo!!.stdntSno, click.stage.asgnSno, click.stage.asgnDtlSno, lmsType, MyClassTestAnsweringActivity.SubjectType.LMS_START
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                is LmsStageCardClick.WorkSheet -> {
                    val stage = click.stage
                    val userNm = homeRepository.learnerId
                    // Reads the user type and email from preferences, with an empty string as the
                    // default, to build the worksheet request.
                    val userTy = CommonPreferenceManager().getString("user_state","")
                    val email = CommonPreferenceManager().getString("email_address","")
                    val stdntNm = homeRepository.getLearnerNameDirectly(homeRepository.learnerId)

                    // Only a stage flagged "Y" has a worksheet. Its URL is opened in an external
                    // viewer, and the reload on return is skipped.
                    if (stage.workSheetYn == "Y") {
                        requireRefreshData = false
                        val url = Common.callWorkSheet(activity,stdntNm,userNm,userTy,email, stage.stgCd ?: "")
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }else{
                        // Stages without a worksheet get a dialog that cannot be cancelled and has
                        // a single confirm button that closes it.
                        val commonDialog by activity.inject<CommonDialog>()
                        val commonDialogFragment = commonDialog.apply { isCancelable = false }.bindDialogData(activity.getString(R.string.MESSAGE_msg033),
                            rightBtnText = activity.getString(R.string.confirm_text))
                            .bindButtonListener { commonDialog.dismiss() }
                        commonDialogFragment.show(activity.supportFragmentManager, "CommonDialog")
                    }
                }
            }
        }
    }

    /**
     * Set to false just before leaving for the concept or worksheet screens. onViewResumed
     * consumes the flag once and then sets it back to true.
     */
    private var requireRefreshData = true

    /**
     * Holds the curriculum plus the index to scroll to. A null index means redraw without
     * scrolling, and a null pair means no stage was found.
     */
    private val _lmsClassCurriculumWithPosLiveData = MutableLiveData<Pair<MyLmsClassCurriculum, Int?>?>()
    val lmsClassCurriculumWithPosLiveData: LiveData<Pair<MyLmsClassCurriculum, Int?>?> get() = _lmsClassCurriculumWithPosLiveData

    /**
     * Carries the selected tab index together with characterId to observers.
     */
    private val _tabChangeDataLiveData = MutableLiveData<Pair<Int, String>>()
    val tabChangeDataLiveData: LiveData<Pair<Int, String>> get() = _tabChangeDataLiveData

    /**
     * True when the loaded assignment list is empty.
     */
    private val _dataChkYnLiveData = MutableLiveData<Boolean>()
    val dataChkYnLiveData: LiveData<Boolean> get() = _dataChkYnLiveData

    /**
     * Sets the type from the repository only the first time. It returns 2 for "HOME" and 1 for
     * "SCHOOL", the same numbering setWorkTypeChange uses.
     */
    fun setLmsTypeAndGetIndex(): Int{
        if(!::lmsType.isInitialized)
            lmsType = if(homeRepository.getLmsType() == "HOME") "HOME" else "SCHOOL"
        return if(lmsType == "HOME") 2 else 1
    }

    /**
     * Starts false. stageVisibleRangeChanged sets it to show the button while the next stage is
     * off screen.
     */
    private var _showScrollToNextButtonLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showScrollToNextButtonLiveData: LiveData<Boolean> get() = _showScrollToNextButtonLiveData

    /**
     * Read again on every access, so it is null whenever the app's current activity is not a
     * MyClassActivity.
     */
    private val myClassActivity: MyClassActivity?
        get() = MathpidApplication.instance.mCurrentActivity as? MyClassActivity

    /**
     * Requests the curriculum for lmsType, picks the next stage and the resume stage, maps every
     * assignment to a stage card, and publishes the list with the next stage's position. Errors
     * hide the loader, clear the in-flight flag and post the message as an alert.
     */
    private fun getAsgn() {
        if (isDataSending) return
        isDataSending = true

        viewModelScope.launch {

            // Waits 100 ms only once, to give the type a chance to be set. It does not check again
            // afterwards.
            if (!this@LmsClassViewModel::lmsType.isInitialized) {
                Timber.d("먼저 lmsType이 먼저 결정되고 나서 getAsgn()이 실행될수 있어요.. ")
                delay(100)
            }

            try {
                loadingVisible.postValue(true)
                // The type is captured before the request so that, when the response arrives, it
                // can be compared with whatever the type is by then.
                val requestedType = lmsType
                val response = myClassRepository.postCurriculumLmsClass(CommonUtil.langCd, homeRepository.learnerId, homeRepository.lmsClassInfo!!.clsId, homeRepository.lmsClassInfo!!.stdntSno,requestedType)
                // Cleared before the recheck below, because the recursive getAsgn would otherwise
                // return at once on the guard.
                isDataSending = false

                // The tab changed while this request was in flight, so load the current tab.
                if (requestedType != lmsType) {
                    getAsgn()
                    return@launch
                }

                Timber.d("getAsgn homeRepository.getLmsClassInfo()="+homeRepository.lmsClassInfo)
                Timber.d("getAsgn response=$response")

                if(response.code == "S000000") {

                    _dataChkYnLiveData.value = response.data.asgnList.isEmpty()

                    myLmsCurriculumData = response.data
                    // Also shared application-wide through MathpidApplication.instance.
                    MathpidApplication.instance.currlist = myLmsCurriculumData.currList

                    // A fresh load drops any card the user expanded and reopens the next stage.
                    nextStageExpanded = true
                    expandedStgCode = null

                    // Logs a different XAPI event for the school type and the home type.
                    if(lmsType == "SCHOOL") {
                        XAPI.LRN_033(MathpidApplication.instance.javaClass.name)
                    }else if(lmsType == "HOME"){
                        XAPI.LRN_034(MathpidApplication.instance.javaClass.name)
                    }

                    // If the class path detail is "DEF", the first assignment is used. Otherwise
                    // the assignment whose "asgnSno_asgnDtlSno" equals the detail is used, for
                    // example "12_3". If nothing matches, or there is no class path, the first
                    // assignment is used.
                    fun getNextStage(list: List<AsgnModel>):AsgnModel?{
                        myLmsCurriculumData.classPath?.let { classPath ->
                            val model =
                                when {
                                    classPath.detail == "DEF"-> {
                                        list.firstOrNull()
                                    } else -> {
                                        list.firstOrNull { model ->
                                            model.asgnSno + "_" +
                                                    model.asgnDtlSno == classPath.detail
                                        }
                                    }
                                }
                            if (model != null) {
                                return model
                            }
                        }
                        return list.firstOrNull()
                    }

                    val nextStage = getNextStage(myLmsCurriculumData.asgnList)
                    Timber.d("refreshLmsClassList myLmsCurriculumData=$myLmsCurriculumData")

                    // Because of the fallback to the first item, this happens only when asgnList
                    // is empty. Observers then receive a null pair.
                    if (nextStage == null) {
                        // 다음 스테이지를 찾을 수가 없다.
                        nextStagePosition = 0
                        _lmsClassCurriculumWithPosLiveData.value = null
                        loadingVisible.postValue(false)
                        return@launch
                    }

                    // Each card is compared against this key to decide whether it is the next
                    // stage.
                    val classPathDetail = nextStage.asgnSno + "_" + nextStage.asgnDtlSno

                    // Returns the assignment whose two numbers both match the stored resume
                    // history. It returns null if either number is missing or nothing matches.
                    fun getResumeStage(list: List<AsgnModel>): AsgnModel? {
                        val asgnSno = myLmsCurriculumData.asgnResumeHst?.asgnSno ?: return null
                        val asgnDtlSno = myLmsCurriculumData.asgnResumeHst?.asgnDtlSno ?: return null

                        for (model in list) {
                            if (model.asgnSno == asgnSno && model.asgnDtlSno == asgnDtlSno) {
                                return model
                            }
                        }
                        return null
                    }
                    val resumeStage = getResumeStage(myLmsCurriculumData.asgnList)

                    val list = myLmsCurriculumData.asgnList.map {
                        it.toMyLmsClassStage(classPathDetail, resumeStage, myLmsCurriculumData)
                    }

                    val curriculum = MyLmsClassCurriculum(list)

                    // Uses the raw class path detail rather than nextStage. When the detail is
                    // "DEF" or matches nothing, this gives 0, which is also the index of the
                    // fallback first stage.
                    val position = findNextStagePosition(myLmsCurriculumData.classPath?.detail ?: "")
                    nextStagePosition = position

                    // Published together with the position so the list scrolls to the next stage
                    // right after loading.
                    _lmsClassCurriculumWithPosLiveData.value = curriculum to position

                }else{
                    Toast.makeText(MathpidApplication.instance.mCurrentActivity as MyClassActivity, "${response.code}\n${response.msg}", Toast.LENGTH_SHORT).show()
                }
                loadingVisible.postValue(false)
            } catch(e: Exception) {
                e.printStackTrace()
                loadingVisible.postValue(false)
                // Cleared here as well, because an exception skips the earlier reset and would
                // otherwise block every later load.
                isDataSending = false
                errorAlertLiveEvent.postValue(e.message.toString())
            }
        }
    }

    /**
     * Saves the chosen stage as the current curriculum path on the server and then opens the quiz
     * or test answering screen. If saving throws, no navigation happens and the error is shown
     * instead.
     */
    private fun startStudyWithNewOrNext(asgnModel: AsgnModel) {
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)

                myClassRepository.putCurriculumPathV2(homeRepository.learnerId, lmsType, null, asgnModel.asgnSno, asgnModel.asgnDtlSno)

                val activity = MathpidApplication.instance.mCurrentActivity as MyClassActivity

                if(asgnModel.asgnType == "QUIZ") {
                    activity.navigationController.navigateToQuizTestAnsweringStart(homeRepository.lmsClassInfo!!.stdntSno, asgnModel.asgnSno, asgnModel.asgnDtlSno, QuizTestAnsweringActivity.SubjectType.LMS_QUIZ)
                }else{
                    activity.navigationController.navigateToMyClassTestAnsweringStart(
                        mNatnCd,
                        asgnModel.stgGrp,
                        homeRepository.lmsClassInfo?.stdntSno,
                        asgnModel.asgnSno,
                        asgnModel.asgnDtlSno,
                        lmsType,
                        MyClassTestAnsweringActivity.SubjectType.LMS_START)
                }

                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                loadingVisible.postValue(false)
                errorAlertLiveEvent.postValue(e.message.toString())
            }
        }
    }

    /**
     * When resume data is given, only the card whose asgnSno_asgnDtlSno matches it is expanded.
     * Otherwise the stage decides from the class path detail and the two expansion flags. This
     * path needs a loaded curriculum with a non-null classPath.
     */
    fun checkCardExpanded(stage: MyLmsClassStage, resumeData: AsgnInfo?): Boolean{
        return if(resumeData !=null){
            resumeData.asgnSno.toString() +"_"+resumeData.asgnDtlsno == stage.asgnSno+"_"+stage.asgnDtlSno
        }else {
            val currentStgCode = myLmsCurriculumData.classPath!!.detail
            stage.getCardExpanded(
                currentStgCode,
                nextStageExpanded,
                expandedStgCode
            )
        }
    }

    /**
     * Toggles a card. A New card, or a Done card that is not the current path, sets or clears
     * expandedStgCode. A Next or Resume card, or a Done card that is the current path, flips
     * nextStageExpanded instead.
     */
    private fun changeExpandedState(data: LmsStageItemData) {
        if (data.isCardExpanded) {
            // 컨텐츠가 확장된 상태. 축소한다.
            when (data.lmsStage.state) {
                StageState.New -> {
                    expandedStgCode = null
                }
                StageState.Next, StageState.Resume -> {
                    nextStageExpanded = false
                }
                // A finished stage that is still the class path position is handled like the next
                // stage card.
                StageState.Done -> {
                    val currentStgCode = myLmsCurriculumData.classPath!!.detail
                    if (data.lmsStage.asgnSno + "_" +
                        data.lmsStage.asgnDtlSno == currentStgCode) {
                        nextStageExpanded = false
                    } else {
                        expandedStgCode = null
                    }
                }
                else -> {
                }
            }
        } else {
            // 컨텐츠가 축소된 상태. 확장한다.
            when (data.lmsStage.state) {
                StageState.New -> {
                    // Because there is only one key, expanding this card closes whichever other
                    // non-next card was open.
                    expandedStgCode = data.lmsStage.asgnSno + "|" + data.lmsStage.asgnDtlSno
                }
                StageState.Next, StageState.Resume -> {
                    nextStageExpanded = true
                }
                StageState.Done -> {
                    val currentStgCode = myLmsCurriculumData.classPath!!.detail
                    if (data.lmsStage.asgnSno + "_" +
                        data.lmsStage.asgnDtlSno == currentStgCode) {
                        nextStageExpanded = true
                    } else {
                        expandedStgCode = data.lmsStage.asgnSno + "|" + data.lmsStage.asgnDtlSno
                    }
                }
                else -> {
                }
            }
        }

        // The same list is published again with a null position, so the cards redraw with their
        // new expansion state but the list does not scroll.
        _lmsClassCurriculumWithPosLiveData.value = _lmsClassCurriculumWithPosLiveData.value?.let { data ->
            data.first to null
        }
    }


    /**
     * Reopens the next stage card and publishes the list again with nextStagePosition so it
     * scrolls there.
     */
    private fun goBackToNextStage() {
        nextStageExpanded = true
        _lmsClassCurriculumWithPosLiveData.value = _lmsClassCurriculumWithPosLiveData.value?.let { data ->
            data.first to nextStagePosition
        }
    }

    /**
     * 커리큘럼에서 현재 진행하고 있는 스테이지의 아이템 위치를 얻는다.
     * @param stgGrp 현재 컨텐츠 스테이지 코드.
     */
    fun findNextStagePosition(stgGrp: String): Int {
        // Returns the index of the last assignment whose "asgnSno_asgnDtlSno" equals stgGrp, or 0
        // if none does. For example, with keys "5_1", "5_2" and "6_1" and stgGrp "5_2", the result
        // is 1.
        var nextStagePosition = 0
        myLmsCurriculumData.asgnList.forEachIndexed { idx, model ->
            val isNextStage = stgGrp == (model.asgnSno + "_" + model.asgnDtlSno)
            if (isNextStage) {
                nextStagePosition = idx
            }
        }

        return nextStagePosition
    }


    /**
     * Unlike goBackToNextStage, this also closes any other expanded card before scrolling to the
     * next stage.
     */
    fun btnScrollToNextClicked() {
        nextStageExpanded = true
        expandedStgCode = null
        _lmsClassCurriculumWithPosLiveData.value = _lmsClassCurriculumWithPosLiveData.value?.let {
            it.first to nextStagePosition
        }
    }

    /**
     * The button is shown only while the next stage lies outside the visible range. For example,
     * with rows 3 to 8 visible and the next stage at index 10, it is shown.
     */
    fun stageVisibleRangeChanged(first: Int, last: Int) {
        val hidden = nextStagePosition in first..last
        _showScrollToNextButtonLiveData.value = !hidden
    }

    /**
     * Storing the country also clears the user-expanded card and starts a load.
     */
    fun setCountry(country: Modetype) {
        Timber.d("setCountry country="+country)
        mNatnCd = country.asNatnCd()
        expandedStgCode = null
        getAsgn()
    }

    /**
     * Publishes the tab together with characterId, switches the type (2 means "HOME", any other
     * value means "SCHOOL"), logs the switch and reloads. A load already in flight is retried for
     * the new type after it returns.
     */
    fun setWorkTypeChange(type: Int){
        _tabChangeDataLiveData.value = Pair(type,characterId)
        lmsType = if(type == 2) "HOME" else "SCHOOL"

        if(lmsType == "SCHOOL") {
            XAPI.LRN_035(MathpidApplication.instance.javaClass.name)
        } else {
            XAPI.LRN_036(MathpidApplication.instance.javaClass.name)
        }
        getAsgn()
    }

    /**
     * Skips exactly one reload after leaving for the concept or worksheet screen. Every other
     * resume reloads the curriculum.
     */
    fun onViewResumed() {
        if(!requireRefreshData) {
            requireRefreshData = true
            return
        }
        getAsgn()
    }

    /**
     * Must be called before setWorkTypeChange reads characterId.
     */
    fun setCharacterId(id: String){
        characterId = id
    }
}
