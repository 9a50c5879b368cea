/*
 * Backs the AI-on class screen by loading the main class data and turning it into observable
 * state: question progress, a window of grade labels with a fractional position, stage groups,
 * daily ranks, the character image key and a case message. setCountry must run before getMainV2,
 * because the lateinit country code is read while filtering resume history, building grade labels
 * and logging; if it is unset, the read throws inside the try and surfaces as an error alert.
 * onViewResumed reloads only from the second resume on. Separately, a class-complete event
 * triggers an in-app review check, and getTotalCurrency fetches the currency total as a one-shot
 * event.
 */
package com.syvorio.mathpid.fragment.myclass.aion

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.model.Modetype
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.base.SingleLiveData
import com.syvorio.mathpid.eventbus.RefreshEventBus
import com.syvorio.mathpid.fragment.myclass.aion.model.GradeProgress
import com.syvorio.mathpid.fragment.myclass.aion.model.QuestionProgress
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.GradeModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.ResumeHistory
import com.syvorio.mathpid.model.ResumeQuestion
import com.syvorio.mathpid.model.enumerate.AiOnCase
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.response.DailyRank
import com.syvorio.mathpid.model.response.Rank
import com.syvorio.mathpid.model.response.StageGroupInfo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AiOnViewModel(
    internal val myClassRepository: MyClassRepositoryCo,
    internal val homeRepository: HomeRepositoryCo,
    private val currencyRepository: CurrencyRepositoryCo,
    private val eventBus: RefreshEventBus
) : BaseViewModel() {
    /**
     * Stays false until the first onViewResumed call, so that first call does not fetch.
     */
    private var isAlreadyVisited = false
    /**
     * Assigned only by setCountry; compared against the resume history's country and used to
     * choose grade labels.
     */
    internal lateinit var mNatnCd: String
    /**
     * Replaced by each successful main response and read only when logging.
     */
    internal var myRank: Rank? = null
    /**
     * Holds a value only when the latest successful response passed the country and entry-code
     * checks in getMainV2, otherwise null.
     */
    var resumeHistory: ResumeHistory? = null
    var resumeQst: ResumeQuestion? = null

    private val _questionProgressLiveData = MutableLiveData<QuestionProgress>()
    private val _classProgressLiveData = MutableLiveData<GradeProgress>()
    /**
     * A null value here is what getMainV2 treats as "no main data stored yet" when deciding which
     * log to send.
     */
    internal val _stageGroupInfoLiveData = MutableLiveData<List<StageGroupInfo>>()
    private val _dailyRankListLiveData = MutableLiveData<List<DailyRank>>()
    private val _characterImageLiveData = MutableLiveData<String>()
    private val _caseTypeLiveData = MutableLiveData<AiOnCase>()
    private val _caseMessageLiveData = MutableLiveData<String>()
    val caseMessageLiveData: MutableLiveData<String> = _caseMessageLiveData
    /**
     * Wrapped in Event so the total can be handled once per fetch; the payload itself may be null.
     */
    private val _totalCurrencyLiveData = MutableLiveData<Event<String?>>()

    /**
     * One-shot signal that is true only when the server answers "Y" for the learner.
     */
    internal val _checkInAppReview = SingleLiveData<Boolean>()
    val checkInAppReview: LiveData<Boolean> = _checkInAppReview

    /**
     * Only the value 51 disables the five-grade window in updateClassProgress.
     */
    var screenType = 17
    /**
     * Stays -1 until a successful main response supplies the rank count.
     */
    var rankTotalCount = -1
    /**
     * Starts at "100" and is set back to "100" on every successful main load.
     */
    val isNecessaryWingsLiveData = MutableLiveData("100")
    val isPurchaseUnlimitYnLiveData = MutableLiveData(false)
    private var mbrInfoV3Model: MemberInfoV3Model? = null

    /**
     * Member info is read once here, so a later change in the repository is not seen by this
     * ViewModel.
     */
    init {
        mbrInfoV3Model = homeRepository.memberInfo
        Timber.d("mbrInfoV3Model=$mbrInfoV3Model")
        viewModelScope.launch {
            // The subscription runs in viewModelScope, and every ClassComplete event starts its
            // own review-check coroutine with the learner id read at that moment.
            eventBus.subscribeEvent(RefreshEventBus.GlobalRefreshEvent.ClassComplete) {
                val lrnId = homeRepository.learnerId
                Timber.d("AiOnViewModel eventBus.subscribeEvent lrnId=$lrnId")
                viewModelScope.launch {
                    try {
                        loadingVisible.postValue(true)
                        val result = myClassRepository.checkInAppReview(lrnMbrId = lrnId)
                        _checkInAppReview.postValue(result.data == "Y")
                        loadingVisible.postValue(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed check only hides the loading indicator; no review signal is
                        // posted.
                        loadingVisible.postValue(false)
                    }
                }
            }
        }
    }

    val questionProgressLiveData: LiveData<QuestionProgress> = _questionProgressLiveData
    val classProgressLiveData: LiveData<GradeProgress> = _classProgressLiveData
    val stageGroupInfoLiveData: LiveData<List<StageGroupInfo>> = _stageGroupInfoLiveData
    val dailyRankListLiveData: LiveData<List<DailyRank>> = _dailyRankListLiveData
    val characterImageLiveData: LiveData<String> = _characterImageLiveData
    val caseTypeLiveData: LiveData<AiOnCase> = _caseTypeLiveData
    val totalCurrencyLiveData: LiveData<Event<String?>> = _totalCurrencyLiveData

    /**
     * Sends the main-view analytics on a new Main scope that is not tied to viewModelScope, so it
     * is not cancelled when the ViewModel is cleared; every missing field is sent as "NA".
     */
    private fun logMainV2(model: AiOnViewModel) {
        CoroutineScope(Dispatchers.Main).launch {
            // When resume history exists but no stage group has its sid, stageInfo is null and the
            // stage fields become "NA" rather than falling back to the first group; for example,
            // groups with stgGrp 1 and 2 still give a stgGrpLst of "[1,2]".
            val stageInfo = if (model.resumeHistory != null)
                model._stageGroupInfoLiveData.value?.firstOrNull { s -> s.sid == model.resumeHistory?.sid }
            else model._stageGroupInfoLiveData.value?.firstOrNull()

            XAPI.LRN_003(
                javaClassName = MathpidApplication.instance::class.java.name,
                grade = stageInfo?.cursNm ?: "NA",
                stgGrp = stageInfo?.stgGrp ?: "NA",
                subjectNm = model.resumeQst?.stgNm ?: "NA",
                countrySelect = model.mNatnCd,
                progress = model._questionProgressLiveData.value?.progress?.toString() ?: "NA",
                ranking = model.myRank?.ranking?.toString() ?: "NA",
                nickNm = model.myRank?.mbrNm ?: "NA",
                xp = model.myRank?.totalXpVal?.toString() ?: "NA",
                sid = stageInfo?.sid ?: "NA",
                stgGrpLst = "[" + (
                        model._stageGroupInfoLiveData.value?.joinToString(
                            separator = ","
                        ) { it.stgGrp.toString() }
                            ?: "") + "]"
            )
        }
    }

    /**
     * Sends only the current country code, on its own Main scope.
     */
    private fun logCountrySelect(model: AiOnViewModel) {
        CoroutineScope(Dispatchers.Main).launch {
            XAPI.LRN_002(
                javaClassName = MathpidApplication.instance::class.java.name,
                countrySelect = model.mNatnCd
            )
        }
    }

    fun getMainV2(isSelectCountry: Boolean = false) {
        // Captured before the request starts, so it stays true until a response stores a non-null
        // stage group list.
        val isFirstSending = _stageGroupInfoLiveData.value == null

        // Set synchronously on the calling thread, before the request is sent.
        isPurchaseUnlimitYnLiveData.value = homeRepository.crncyFreeYn == "Y"

        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                // clsId and stdntSno are sent as null when there is no LMS class info.
                val response = myClassRepository.getAiOnMainV2(
                    langCd = CommonUtil.getLangCd(),
                    lrnMbrId = homeRepository.learnerId,
                    clsId = homeRepository.lmsClassInfo?.clsId,
                    stdntSno = homeRepository.lmsClassInfo?.stdntSno
                )
                Timber.d("AiOnViewModel getMainV2 response=$response")

                if (response.isSuccess) {
                    // If messageCase is null, the character image, case type and message keep
                    // their previous values.
                    response.data.let { data ->
                        data.messageCase?.let { messageCase ->
                            val characterId =
                                mbrInfoV3Model?.characterId?.lowercase() ?: "chr_0001"
                            val caseName = messageCase.case.name.lowercase()
                            // Both parts are lowercased and joined with an underscore, e.g. the
                            // default character with a case named X yields "chr_0001_x".
                            _characterImageLiveData.value = characterId + "_" + caseName
                            _caseTypeLiveData.value = messageCase.case
                            _caseMessageLiveData.value = messageCase.msg
                        }

                        // Stored on the application instance, so other screens reading currlist
                        // see this response's list.
                        MathpidApplication.instance.currlist = data.currList
                        _questionProgressLiveData.value =
                            QuestionProgress(data.progress_qst_ct, data.tot_qst_ct)
                        _stageGroupInfoLiveData.value = data.stgGrpInfo
                        isNecessaryWingsLiveData.value = "100"
                        // resume only a history of the selected country that was entered via LESC04
                        resumeHistory =
                            if (data.resumeHst?.sid?.isNotBlank() == true
                                && data.resumeHst?.natnCd == mNatnCd
                            ) {
                                if (data.resumeHst?.lrnEntyScnCd == "LESC04") {
                                    data.resumeHst
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        resumeQst = if (data.resumeHst?.sid?.isNotBlank() == true
                            && data.resumeHst?.natnCd == mNatnCd
                        ) {
                            if (data.resumeHst?.lrnEntyScnCd == "LESC04") {
                                data.resumeQst
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // Needs mNatnCd and screenType already set, since they choose the labels
                        // and the windowing.
                        updateClassProgress(data.nationCurs, data.nowStgRow)
                        rankTotalCount = data.rankTotCnt
                        myRank = data.myRank
                        // A missing rank list is published as an empty list.
                        _dailyRankListLiveData.value = data.dailyRankList ?: emptyList()
                    }
                } else {
                    // A failed response only shows a toast; the logging step below still runs.
                    Toast.makeText(
                        MathpidApplication.instance.mCurrentActivity,
                        response.code + "\n" + response.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The first load logs the main view; a later load logs only when flagged as a
                // country change, so plain resumed reloads log nothing.
                if (isFirstSending) {
                    logMainV2(this@AiOnViewModel)
                } else if (isSelectCountry) {
                    logCountrySelect(this@AiOnViewModel)
                }

                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message is posted as the text "null".
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * Builds one label per grade: KR and US take fixed string arrays, IN uses each grade's course
     * name, and any other country numbers the grades 1..n through the country's label format.
     * updateClassProgress slices this list by grade index, so a fixed array needs at least as many
     * entries as there are grades.
     */
    private fun gradeProgressListData(
        model: AiOnViewModel,
        list: List<GradeModel>
    ): List<String> {
        return when (model.mNatnCd) {
            "KR" -> {
                if (CommonUtil.getLangCd() == "KO") {
                    MathpidApplication.instance.resources.getStringArray(R.array.progress_data_list_ko_langko)
                        .toList()
                } else {
                    MathpidApplication.instance.resources.getStringArray(R.array.progress_data_list_ko_langen)
                        .toList()
                }
            }

            "IN" -> list.indices.map { list[it].cursNm }
            "US" -> MathpidApplication.instance.resources.getStringArray(R.array.progress_data_list_us)
                .toList()

            else -> (1..list.size).map { i ->
                String.format(
                    CommonUtil.labelFormat(
                        MathpidApplication.instance,
                        model.mNatnCd
                    ), i.toString()
                )
            }
        }
    }

    /**
     * Walks the grade totals, subtracting each full grade from nowStgRow until the remainder fits.
     * For example, seven grades of 10 steps each with nowStgRow 35 give 3 + 5/10 = 3.5. A
     * remainder exactly equal to a grade's total lands at the next integer, so 10 gives 1.0.
     */
    private fun updateClassProgress(nationCurs: List<GradeModel>, nowStgRow: Int) {
        // Used only for its size.
        val gradeList = (1..nationCurs.size).map { it.toString() }
        val progressList = gradeProgressListData(this, nationCurs)

        // grade index plus the fraction of the current grade already passed
        var classProgress = 0f
        var remainingStep = nowStgRow

        // If nowStgRow is larger than the sum of all totals, the loop ends without a break and
        // classProgress stays 0.
        for (i in nationCurs.indices) {
            if (remainingStep <= nationCurs[i].total) {
                classProgress = i + (remainingStep.toFloat() / nationCurs[i].total)
                break
            }
            remainingStep -= nationCurs[i].total
        }

        // outside screen type 51, show at most five grades around the current one
        _classProgressLiveData.value = when {
            // With 3.5 over seven grades, startIndex is 1 and endIndex is 6, so labels 1 to 5 are
            // shown with progress 2.5.
            screenType != 51 && gradeList.size > 5 -> {
                val startIndex = (classProgress.toInt() - 2).coerceAtLeast(0)
                var endIndex = startIndex + 5
                // Near the end, the window is shifted back to the last five: at 6.5 over seven
                // grades, endIndex 9 is clamped to 7, the start becomes 2 and progress becomes
                // 4.5.
                if (endIndex >= gradeList.size) {
                    endIndex = gradeList.size
                    val newStartIndex = gradeList.size - 5
                    GradeProgress(
                        index = progressList.subList(newStartIndex, endIndex),
                        cursNmLIst = progressList,
                        labelFormat = CommonUtil.labelFormat(
                            MathpidApplication.instance,
                            mNatnCd
                        ),
                        progress = classProgress - newStartIndex
                    )
                } else {
                    GradeProgress(
                        index = progressList.subList(
                            startIndex,
                            endIndex
                        ),
                        cursNmLIst = progressList,
                        labelFormat = CommonUtil.labelFormat(
                            MathpidApplication.instance,
                            mNatnCd
                        ),
                        progress = classProgress - startIndex
                    )
                }
            }

            else -> GradeProgress(
                index = progressList,
                cursNmLIst = progressList,
                labelFormat = CommonUtil.labelFormat(
                    MathpidApplication.instance,
                    mNatnCd
                ),
                progress = classProgress
            )
        }
    }

    fun getCrncyFreeYn() = homeRepository.crncyFreeYn

    fun getLmsYn() = homeRepository.getLmsYn()

    /**
     * Requests the total with no type code and publishes it as a one-shot event; a failed response
     * shows a toast and leaves the previous value in place.
     */
    fun getTotalCurrency() {
        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val requestModel = CurrencyInfoRequestModel(
                    langCd = CommonUtil.getLangCd(),
                    tyScnCd = null
                )
                val response = currencyRepository.getTotCurrency(
                    acceptLanguage = CommonUtil.getAcceptLanguage(),
                    currencyInfoRequestModel = requestModel
                )
                Timber.d("getTotalCurrency response=$response")

                if (response.isSuccess) {
                    response.data.let {
                        _totalCurrencyLiveData.value = Event(it.totCrncy)
                    }
                } else {
                    Toast.makeText(
                        MathpidApplication.instance.mCurrentActivity,
                        response.code + "\n" + response.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * The first call only marks the screen as visited; each later call reloads the main data
     * without the country-change flag.
     */
    fun onViewResumed() {
        if (isAlreadyVisited) {
            getMainV2()
        }
        isAlreadyVisited = true
    }

    /**
     * The new code takes effect at the next getMainV2 call, which the caller must make to refresh
     * labels and resume filtering.
     */
    fun setCountry(country: Modetype) {
        mNatnCd = country.asNatnCd()
    }
}
