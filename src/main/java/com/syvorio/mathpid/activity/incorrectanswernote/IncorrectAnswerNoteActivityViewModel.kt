/*
 * Drives the incorrect-answer note screen: it fetches wrong-answer data, builds a numbered tab bar
 * with one tab per question, and toggles the answer, explanation and retry buttons for the
 * question at isNowIndex. The activity must call initialize first, because it stores the binding
 * and activity that every other method reads through the lateinit fields. Tab clicks change
 * isNowIndex, notify the activity's web content, then call setUI to redraw the buttons for the new
 * question. Network calls run in viewModelScope and report progress through a loading LiveData
 * that setLoadingUI turns into the visibility of the loading view.
 */
package com.syvorio.mathpid.activity.incorrectanswernote

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.IncorrectAnswerTabAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityIncorrectAnswerNoteBinding
import com.syvorio.mathpid.decoration.LeftDecoration
import com.syvorio.mathpid.listener.OnIncorrectAnswerTabClickListener
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.IncorrectAnswerTabModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.TestAnsweringIncorrectAnswerNoteModel
import com.syvorio.mathpid.model.TestAnsweringPopQuizWransrModel
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.CorrectAnswer
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.MyClassWrongAnswerModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.removeAllDecorations
import com.syvorio.mathpid.util.setCharacterBackground

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Takes the repositories for member data, wrong-answer tests, badges and grade points;
 * homeRepository is public, so the activity can read learner and member data from it directly.
 */
class IncorrectAnswerNoteActivityViewModel(
    val homeRepository: HomeRepositoryCo,
    private val dataSource: MyClassTestAnsweringDataSourceCo,
    private val badgePopupRepository: BadgePopupRepositoryCo,
    private val earnGradeRepository: EarnGradeRepositoryCo
) : BaseViewModel() {
    /**
     * Filled only by getDataFromServer after a response with code "S000000"; the public getter
     * below exposes it.
     */
    private val _testAnsweringIncorrectAnswerNoteLiveData =
        MutableLiveData<List<TestAnsweringIncorrectAnswerNoteModel>>()
    private val _diagnosisIncorrectAnswerNoteLiveData =
        MutableLiveData<List<CorrectAnswer>>()
    /**
     * Only its first element's popSid is read here, as the maniSid field of both XAPI reports; if
     * the list is unset or empty, "NA" is sent.
     */
    private val _missonncorrectAnswerNoteLiveData =
        MutableLiveData<List<TestAnsweringPopQuizWransrModel>>()
    /**
     * Set only when the badge request returns code "S000000", so observers never see a failed
     * badge response.
     */
    private val _firstEntryBadgeLiveData = MutableLiveData<BadgeAcquireResponseModel>()
    /**
     * true while a request is running; setLoadingUI mirrors it onto parentBinding.viewLoading.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Set only when the grade-point request returns code "S000000".
     */
    private val _earnGradeResultLiveData = MutableLiveData<DefaultResponseModel>()

    /**
     * Typed as MutableLiveData, unlike the two getters below, so outside callers can also post to
     * these lists.
     */
    val testAnsweringIncorrectAnswerNoteLiveData: MutableLiveData<List<TestAnsweringIncorrectAnswerNoteModel>>
        get() = _testAnsweringIncorrectAnswerNoteLiveData
    val diagnosisIncorrectAnswerNoteLiveData: MutableLiveData<List<CorrectAnswer>>
        get() = _diagnosisIncorrectAnswerNoteLiveData
    val missonncorrectAnswerNoteLiveData: MutableLiveData<List<TestAnsweringPopQuizWransrModel>>
        get() = _missonncorrectAnswerNoteLiveData

    val firstEntryBadgeLiveData: LiveData<BadgeAcquireResponseModel>
        get() = _firstEntryBadgeLiveData
    val earnGradeResultLiveData: LiveData<DefaultResponseModel>
        get() = _earnGradeResultLiveData

    /**
     * 현재 무료사용자 여부
     */
    val isFree: Boolean
        get() = homeRepository.crncyFreeYn == "Y"

    /**
     * Stays null until setThemeToUI copies homeRepository.memberInfo into it.
     */
    var infoModel: MemberInfoV3Model? = null

    /**
     * Both are assigned in initialize; touching either one earlier throws
     * UninitializedPropertyAccessException, so initialize must run before any other method here.
     */
    lateinit var parentClass: IncorrectAnswerNoteActivity
    lateinit var parentBinding: ActivityIncorrectAnswerNoteBinding

    /**
     * Zero-based index of the current question, shared by setTab, setUI, setAnswerState and both
     * XAPI click handlers; setTab marks the tab at this index as selected.
     */
    var isNowIndex = 0
    var cardviewHeight = 0

    /**
     * Holds the list passed to initialize, which the XAPI handlers read for report fields; setUI
     * reads parentClass.myClassList instead.
     */
    var myClassList: ArrayList<MyClassWrongAnswerModel>? = null
    var isTagExpanded = false

    //정답확인 / 접기 클릭 여부
    var isAnswerClicked = false
    //해설확인 / 접기 클릭 여부
    var isStepClicked = false

    /**
     * View Model 초기화 함수
     */
    fun initialize(
        binding: ActivityIncorrectAnswerNoteBinding,
        parentActivity: IncorrectAnswerNoteActivity,
        myClassList: ArrayList<MyClassWrongAnswerModel>? = null
    ) {
        // The fields are assigned before any listener is set, because each listener reads them
        // when it fires.
        this.myClassList = myClassList
        this.parentBinding = binding
        this.parentClass = parentActivity

        if(parentBinding == null || parentBinding.headerView == null || parentBinding.headerView.backBtnImageView == null) {
            return
        }

        // The back button calls the activity's finished() rather than finish() directly.
        parentBinding.headerView.backBtnImageView.setOnClickListener { v: View? ->
            if (parentClass == null) {
                return@setOnClickListener
            }
            parentClass.finished()
        }

        //네비게이션 text
        val text = parentActivity.baseContext.resources.getString(R.string.WM_03_msg005)
        // Sets the header text, then wires loading and button behaviour; both later steps need
        // parentBinding and parentClass already set.
        this.setNavigationText(text)

        //로딩UI 설정
        this.setLoadingUI()
        //뷰 동작 설정
        this.setViewEvent()
    }

    /**
     * Builds one tab per quiz, labelled from 1 and with only the current one (isNowIndex)
     * selected. For example, quizCount 3 at index 0 gives labels 1, 2, 3 with tab 1 selected. A
     * quizCount of 0 gives an empty tab bar.
     */
    fun setTab(quizCount:Int){
        val dataList = arrayListOf<IncorrectAnswerTabModel>()
        for(i in 0 until quizCount){
            val model = IncorrectAnswerTabModel()
            model.index = i + 1
            if(i == isNowIndex){
                model.isSelected = true
            } else {
                model.isSelected = false
            }
            dataList.add(model)
        }

        // On a tab click, the new index is stored before the JavaScript call and setUI run, so
        // both see the newly selected question.
        var clickListener = object : OnIncorrectAnswerTabClickListener{
            override fun onClick(index: Int) {
                Log.d("=================", "${index}")
                isNowIndex = index
                parentClass.callJavaScriptOnWransr()
                //처음부터 클릭하지 않은 상태로 변경
                isAnswerClicked = false
                parentBinding.layoutAnswer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.profile_bg_color))
                parentBinding.textviewLevel.setTextColor(parentClass.getColor(R.color.daily_course_start_text_color))

                setUI()

            }
        }

        // The adapter is rebuilt on each call, and old decorations are removed before the 10dp
        // left spacing is added again, so repeated calls don't stack spacing.
        val tabAdapter = IncorrectAnswerTabAdapter(dataList, clickListener)
        parentBinding.recyclerviewTab.adapter = tabAdapter
        parentBinding.recyclerviewTab.removeAllDecorations()
        parentBinding.recyclerviewTab.layoutManager = LinearLayoutManager(parentClass.baseContext, RecyclerView.HORIZONTAL, false)
        parentBinding.recyclerviewTab.addItemDecoration(LeftDecoration(CommonUtil.convertDpToPx(parentClass.baseContext, 10)))

        tabAdapter.notifyDataSetChanged()
    }

    fun setViewEvent(){
        parentBinding.layoutAnswer.setOnClickListener {
            // getOrNull returns null when isNowIndex is past the end of myClassList, so every
            // field below falls back to "NA" instead of throwing.
            val model = myClassList?.getOrNull(isNowIndex)
            val gubun = "${parentClass.javaClass.name}"
            val verb = parentClass.localClassName
            val stgNm = model?.stgNm ?: "NA"
            val stgId = model?.stgCd ?:"NA"
            val qstnId = model?.qstCd ?: "NA"
            val qstnStg = model?.stgGrp ?: "NA"
            val learnerLvl = parentClass.getXapiGradeValue() ?: "NA"
            val qstnDiff = model?.qstDiffcltRt?.toString() ?: "NA"
            val qstnFmtCd = model?.qstInfo ?: "NA"
            val maniSid = _missonncorrectAnswerNoteLiveData.value?.firstOrNull()?.popSid ?: "NA"
            XAPI.LRN_025(gubun, verb, stgNm, stgId, qstnId, learnerLvl, qstnStg, maniSid, qstnDiff,qstnFmtCd)
            // This gray tint is overwritten by the branch below on every path.
            parentBinding.layoutAnswer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.mathpid_default_gray_color))
            // isAnswerClicked true means the answer is showing, so this click folds it (light
            // background, dark text); false opens it (gray background, white text).
            if(isAnswerClicked){
                parentBinding.layoutAnswer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.profile_bg_color))
                parentBinding.textviewLevel.setTextColor(parentClass.getColor(R.color.daily_course_start_text_color))
            }else {
                parentBinding.layoutAnswer.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.mathpid_default_gray_color))
                parentBinding.textviewLevel.setTextColor(parentClass.getColor(R.color.white))
            }
            // The flag is flipped before the call, so the page gets the new state: from false, the
            // button turns gray and callJavaScriptOnCheckAnswer(true) is called.
            isAnswerClicked = !isAnswerClicked

            parentClass.callJavaScriptOnCheckAnswer(isAnswerClicked)

        }

        // Toggles the explanation panel: opening turns the arrow 180° over 300 ms, tints the
        // button gray, asks the activity for the explanation with onExpl and shows popupBg;
        // closing turns the arrow back to 0° and hides popupBg.
        parentBinding.layoutStep.setOnClickListener{
            if(isStepClicked){
                parentBinding.imageviewStepLabel.animate().also {
                    it.duration = 300
                    it.rotation(0F)
                }
                parentBinding.layoutStep.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.profile_bg_color))
                parentBinding.textviewStep.setTextColor(parentClass.getColor(R.color.daily_course_start_text_color))

                parentBinding.popupBg?.visibility = View.GONE

            }else {
                parentBinding.imageviewStepLabel.animate().also {
                    it.duration = 300
                    it.rotation(180F)
                }
                parentBinding.layoutStep.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.mathpid_default_gray_color))
                parentBinding.textviewStep.setTextColor(parentClass.getColor(R.color.white))
                parentClass.onExpl()
                parentBinding.popupBg?.visibility = View.VISIBLE
            }

            isStepClicked = !isStepClicked
        }

        // Sends the same report fields as the answer button, under XAPI.LRN_026, then hands the
        // retry to the activity.
        parentBinding.layoutRetry.setOnClickListener {
            val model = myClassList?.getOrNull(isNowIndex)
            val gubun = "${parentClass.javaClass.name}"
            val verb = parentClass.localClassName
            val stgNm = model?.stgNm ?: "NA"
            val stgId = model?.stgCd ?:"NA"
            val qstnId = model?.qstCd ?: "NA"
            val qstnStg = model?.stgGrp ?: "NA"
            val learnerLvl = parentClass.getXapiGradeValue() ?: "NA"
            val qstnDiff = model?.qstDiffcltRt?.toString() ?: "NA"
            val qstnFmtCd = model?.qstInfo ?: "NA"
            val maniSid = _missonncorrectAnswerNoteLiveData.value?.firstOrNull()?.popSid ?: "NA"
            XAPI.LRN_026(gubun, verb, stgNm, stgId, qstnId, learnerLvl, qstnStg, maniSid, qstnDiff, qstnFmtCd)
            parentClass.callRetryTest()
        }

        // The history card starts with its collapsed transparent background.
        parentBinding.materialcardviewHistoryTitleSub.setBackgroundResource(R.drawable.bg_cardview_body_transparent_collapsed)
    }

    /**
     * Requests grade points for itemId for the current learner. Loading is set to false after both
     * success and failure; a non-success code publishes nothing.
     */
    fun earnGrade(acceptLanguage: String, itemId: String) {
        val earnGradeRequestModel = GradePointRequestModel(getLearnerId(), itemId)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val responseModel =
                    earnGradeRepository.earnGradePoint(acceptLanguage, earnGradeRequestModel)
                if (responseModel.code == "S000000") {
                    // viewModelScope runs on the main thread, so a direct value assignment is
                    // allowed here.
                    _earnGradeResultLiveData.value = responseModel
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into year, month and day, each followed by its
     * localized suffix string, then ", HH:mm". Throws ParseException when the input doesn't match
     * that pattern.
     */
    @Throws(ParseException::class)
    fun getDateFromRawData(rawDate: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val originData: Date = originalFormat.parse(rawDate)
        val sdf = SimpleDateFormat("dd", Locale.getDefault())
        val sdf2 = SimpleDateFormat("MM", Locale.getDefault())
        val sdf3 = SimpleDateFormat("yyyy", Locale.getDefault())
        val sdf4 = SimpleDateFormat("HH:mm")
        val year: String = sdf3.format(originData)
        val month: String = sdf2.format(originData)
        val date: String = sdf.format(originData)
        val time: String = sdf4.format(originData)
        return year + this.parentClass.baseContext.resources.getString(R.string.diagnosis_result_year) + " " + month + this.parentClass.baseContext.resources.getString(
            R.string.diagnosis_result_month
        ) + " " + date + this.parentClass.baseContext.resources.getString(R.string.diagnosis_result_day) + ", " + time
    }


    /**
     * Loads the wrong-answer list for the language code, learner and the activity's lrnEntyScnCd
     * and stgCd.
     */
    fun getDataFromServer() {
        val requestModel = TestAnsweringIncorrectAnswerNoteRequestModel(
            CommonUtil.getLangCd(),
            homeRepository.learnerId,
            parentClass.lrnEntyScnCd,
            parentClass.stgCd
        )
        viewModelScope.launch {
            try {
                _loadingLiveData.value = true
                // A null response makes !! throw; the catch below logs it and clears the loading
                // flag.
                val responseModel = dataSource.getTestWransr(requestModel)!!
                if ("S000000" == responseModel.code) {
                    Timber.d("ABC SUCCESS = $responseModel")
                    // On success the loading view is hidden directly, then the list is published
                    // and the buttons are redrawn for the current index. On a non-success code the
                    // result is only logged.
                    parentBinding.viewLoading.visibility = View.GONE
                    _testAnsweringIncorrectAnswerNoteLiveData.value = responseModel.data
                    setUI()
                } else {
                    Timber.d("ABC Error = $responseModel")
                }
                _loadingLiveData.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.value = false
            }
        }
    }

    /**
     * Redraws the question title and buttons from parentClass.myClassList, or from
     * diagnosisResultItems when that list is null or empty; if both are empty, nothing changes.
     */
    fun setUI() {
        if (!parentClass.myClassList.isNullOrEmpty()) {
            val allList = parentClass.myClassList

            // An open explanation panel is closed with a zero-duration rotation, so a newly
            // selected question never starts expanded.
            if (isStepClicked) {
                parentBinding.imageviewStepLabel.animate().also {
                    it.duration = 0
                    it.rotation(0F)
                }
                parentBinding.layoutStep.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.profile_bg_color))
                parentBinding.textviewStep.setTextColor(parentClass.getColor(R.color.daily_course_start_text_color))

                parentBinding.popupBg?.visibility = View.GONE
                isStepClicked = false
            }

            // If isNowIndex is out of range, the buttons keep their previous state in this branch,
            // while the diagnosis branch below hides them.
            if (allList?.isNotEmpty() == true && isNowIndex < allList.size) {
                val model = allList[isNowIndex]

                //정답 버튼
                parentBinding.layoutAnswer.visibility = View.VISIBLE
                //다시풀기 버튼
                parentBinding.layoutRetry.visibility = View.VISIBLE

                //문제타이틀
                parentBinding.textviewQuestion.text = "Q. " + model.textCn
                // INVISIBLE, not GONE, keeps the buttons' layout space, so the row doesn't shift
                // between questions.
                parentBinding.layoutStep.visibility = View.INVISIBLE
                //해설버튼
                if (model.explCn?.isNotEmpty() == true && model.explCn.length > 0) {
                    parentBinding.layoutStep.visibility = View.VISIBLE
                } else {
                    parentBinding.layoutStep.visibility = View.INVISIBLE
                }

                //정답 여부
                if (model.cransrYn == "Y") {
                    parentBinding.layoutAnswer.visibility = View.INVISIBLE
                } else {
                    parentBinding.layoutAnswer.visibility = View.VISIBLE
                }
            }
        } else if (!parentClass.diagnosisResultItems.isNullOrEmpty()) {
            val answers = parentClass.diagnosisResultItems

            if (isStepClicked) {
                parentBinding.imageviewStepLabel.animate().also {
                    it.duration = 0
                    it.rotation(0F)
                }
                parentBinding.layoutStep.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentClass.baseContext, R.color.profile_bg_color))
                parentBinding.textviewStep.setTextColor(parentClass.getColor(R.color.daily_course_start_text_color))

                parentBinding.popupBg?.visibility = View.GONE

                isStepClicked = false
            }

            if (answers?.isNotEmpty() == true && isNowIndex < answers.size) {
                val model = answers[isNowIndex]
                //문제타이틀
                parentBinding.textviewQuestion.text = "Q. " + model.textCn

                //다시풀기 버튼
                parentBinding.layoutRetry.visibility = View.VISIBLE

                //해설버튼
                if (model.explCn?.isNotEmpty() == true && model.explCn.length > 0) {
                    parentBinding.layoutStep.visibility = View.VISIBLE
                } else {
                    parentBinding.layoutStep.visibility = View.INVISIBLE
                }

                //정답 버튼
                //정답 여부
                if (model.cransrYn == "Y") {
                    parentBinding.layoutAnswer.visibility = View.INVISIBLE
                } else {
                    parentBinding.layoutAnswer.visibility = View.VISIBLE
                }
            } else {
                //정답,다시풀기,해설확인 레이아웃 숨김
                parentBinding.layoutAnswer.visibility = View.INVISIBLE
                parentBinding.layoutRetry.visibility = View.INVISIBLE
                parentBinding.layoutStep.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Like setUI's diagnosis branch, but it also tells the page the answer state: true for an item
     * with cransrYn "Y", false otherwise. The call is posted to the main looper 100 ms later, so
     * it runs after this method returns. If the index is out of range, nothing changes and nothing
     * is posted.
     */
    fun setAnswerState() {
        val answers = parentClass.diagnosisResultItems
        if (answers?.isNotEmpty() == true && isNowIndex < answers.size) {
            val model = answers[isNowIndex]
            //문제타이틀
            parentBinding.textviewQuestion.text = "Q. " + model.textCn

            //다시풀기 버튼
            parentBinding.layoutRetry.visibility = View.VISIBLE

            //해설버튼
            if (model.explCn?.isNotEmpty() == true && model.explCn.length > 0) {
                parentBinding.layoutStep.visibility = View.VISIBLE
            } else {
                parentBinding.layoutStep.visibility = View.INVISIBLE
            }

            if (model.cransrYn == "Y") {
                parentBinding.layoutAnswer.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        parentClass.callJavaScriptOnCheckAnswer(true)
                    },
                    100
                )
            } else {
                parentBinding.layoutAnswer.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        parentClass.callJavaScriptOnCheckAnswer(false)
                    },
                    100
                )
            }
        }
    }

    /**
     * Navigation 문자열 지정
     */
    fun setNavigationText(text: String) {
        // Sets the title text shown in the header.
        if (parentBinding == null) return

        parentBinding.headerView.textViewNavigation.text = text
    }

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is started; each call
     * adds one more observer, so this runs once, from initialize.
     */
    fun setLoadingUI() {
        _loadingLiveData.observe(parentClass, { aBoolean: Boolean? ->
            checkNotNull(aBoolean)
            if (aBoolean) {
                parentBinding.viewLoading.visibility = View.VISIBLE
            } else {
                parentBinding.viewLoading.visibility = View.GONE
            }
        })
    }

    /**
     * Applies the member's character background to the root layout; if memberInfo is null, it
     * returns and leaves the background unchanged.
     */
    fun setThemeToUI() {
        infoModel = homeRepository.memberInfo
        if (infoModel == null) return

        parentBinding.layoutTotalMain.setCharacterBackground(
            parentClass.baseContext,
            infoModel!!.characterId
        )
    }

    /**
     * 학생 ID 조회
     *
     * @return
     */
    fun getLearnerId(): String {
        // Read from homeRepository on each call, so it always reflects the repository's current
        // learner.
        return homeRepository.learnerId
    }

    /**
     * Requests a badge for lrnMbrId under condType. Like earnGrade, it clears loading on both
     * paths, and only a "S000000" response reaches firstEntryBadgeLiveData.
     */
    fun acquireBadgeFirstCourseResult(
        acceptLanguage: String,
        lrnMbrId: String,
        langCd: String,
        condType: String
    ) {
        val badgeAcquireRequestModel = BadgeAcquireRequestModel(lrnMbrId, langCd, condType)
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val responseModel =
                    badgePopupRepository.acquireBadgePopupData(acceptLanguage, badgeAcquireRequestModel)
                if (responseModel.code == "S000000") {
                    _firstEntryBadgeLiveData.value = responseModel
                }
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingLiveData.postValue(false)
            }
        }
    }

}
