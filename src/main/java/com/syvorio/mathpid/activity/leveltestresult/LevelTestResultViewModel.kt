/*
 * Loads a level-test result and turns it into display data for the result screen, and also handles
 * badge and grade-point awards. fetchResult first makes sure the cached grade-nation list is
 * present via getGradeNation, then requests the result, maps its curricula, marks the selected one
 * and stores the data in _result. The counts, study time, guide text and progress LiveData are all
 * mapped from _result. lrnTmeSn and enterFrom are read when the request and the progress are
 * computed, so they must be set before fetchResult. Button handlers only post one-shot events, and
 * badgesAndCurrencyReg requests badges per condition concurrently, then awards points and posts
 * one badge.
 */
package com.syvorio.mathpid.activity.leveltestresult

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.leveltestresult.model.GuideTextModel
import com.syvorio.mathpid.activity.leveltestresult.model.LevelTestProgress
import com.syvorio.mathpid.activity.myclass.model.Country
import com.syvorio.mathpid.activity.myclass.model.asNatnCd
import com.syvorio.mathpid.activity.myclass.model.asText
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.base.SingleLiveData
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.model.BadgePaymentDetailModel
import com.syvorio.mathpid.model.DailyTopicGradeNationModel
import com.syvorio.mathpid.model.GradeModel
import com.syvorio.mathpid.model.MemberInfoV3Model
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.CorrectAnswer
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.LevelTestData
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.diagnosis.LevelTestDataSourceCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.asMinSecV2

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import timber.log.Timber

class LevelTestResultViewModel(
    private val context: Context,
    val homeRepository: HomeRepositoryCo,
    private val levelTestDataSource: LevelTestDataSourceCo,
    private val badgePopupRepository: BadgePopupRepositoryCo,
    private val earnGradeRepository: EarnGradeRepositoryCo,
    private val dailyTopicDataSource: DailyTopicDataSourceCo
) : BaseViewModel() {
    /**
     * Null means the list is not loaded yet; getGradeNation fills it from the first successful
     * response and reuses it afterwards.
     */
    private var _gradeNationList: List<DailyTopicGradeNationModel>? = null

    /**
     * The first value is the result; the second is the country code of the selected curriculum,
     * and guideTextData reads "US" when it is null.
     */
    private val _result = MutableLiveData<Pair<LevelTestData, String?>>()

    private val _curriculums = MutableLiveData<List<CurriculumItem>>(listOf())
    val curriculums: LiveData<List<CurriculumItem>> = _curriculums

    private val _selectedCurriculum = MutableLiveData<CurriculumItem?>(null)
    val selectedCurriculum: LiveData<CurriculumItem?> = _selectedCurriculum

    /**
     * Each access of this getter builds a new mapped LiveData, so an observer should keep the
     * instance it received; the same holds for the other getters mapped from _result.
     */
    val correctAnswers: LiveData<String>
        get() = _result.map { "${it.first.cransrCt} / ${it.first.totQstCt}" }
    val notSureCount: LiveData<String>
        get() = _result.map { "${it.first.cnAnsrCnt}" }
    val studyTime: LiveData<String>
        get() = _result.map { "${it.first.explTime.asMinSecV2(context)}" }

    private val mbrInfoLiveData = MutableLiveData<MemberInfoV3Model?>(null)
    /**
     * Emits null when the repository has no member info; an unknown country name yields an empty
     * country label.
     */
    val guideTextData: LiveData<GuideTextModel?>
        get() = _result.map {
            val first = it.first ?: return@map null
            GuideTextModel(
                (homeRepository.memberInfo ?: return@map null).mbrNm,
                first.cursNm,
                Country.byName(it.second ?: "US")?.asText(context) ?: ""
            )
        }

    /**
     * Sent as the first argument of getTestResultInfo, so it must be set before fetchResult runs.
     */
    var lrnTmeSn = 0
    val characterId = mbrInfoLiveData.map {
        it?.characterId
    }

    private val _badgeLiveData = MutableLiveData<BadgePaymentDetailModel?>()
    val badgeLiveData: LiveData<BadgePaymentDetailModel?>
        get() = _badgeLiveData

    private val _earnGradeResultLiveData = MutableLiveData<DefaultResponseModel>()
    val earnGradeResultLiveData: LiveData<DefaultResponseModel>
        get() = _earnGradeResultLiveData
    /**
     * The flag is true for a first test (aiOnHstYn "N"), which is the same condition fetchResult
     * posts to isFirstTest.
     */
    val levelTestProgress: LiveData<Pair<LevelTestProgress, Boolean>>
        get() = _result.map {
            Pair(
                getLevelTestProgress(it.first),
                it.first.aiOnHstYn == "N"
            )
        }

    private val _cransrListData = MutableLiveData<List<CorrectAnswer>>()
    val cransrListData: LiveData<List<CorrectAnswer>> = _cransrListData

    /**
     * Filled from the member's current country in getMbrInfo and used by setGradeProgressListData
     * when the selected curriculum id is null.
     */
    var mNatnCd: String? = null
    var mitemNatnCd: String? = null

    /**
     * Read by getLevelTestProgress: 2, or 0 on a first test, collapses the progress end onto the
     * level-test position.
     */
    var enterFrom: Int = -1

    private val _isFirstTest = MutableLiveData(true)
    val isFirstTest: LiveData<Boolean> = _isFirstTest

    val startMyClassEvent = SingleLiveData<Unit>()
    val keepStudyEvent = SingleLiveData<Unit>()
    val checkTheResultEvent = SingleLiveData<Unit>()
    val retryLevelTestEvent = SingleLiveData<Unit>()

    /**
     * Member info is taken from the repository once, at construction.
     */
    init {
        getMbrInfo()
    }

    fun isFree(): Boolean {
        return homeRepository.crncyFreeYn == "Y"
    }

    /**
     * Results are cached after the first successful load, so later calls run the callback
     * immediately without loading. If the request fails, or data is null so the !! throws, the
     * callback is never called and an error alert is shown.
     */
    private fun getGradeNation(callback: (nations: List<DailyTopicGradeNationModel>) -> Unit) {
        _gradeNationList?.let {
            callback(it)
            return
        }

        viewModelScope.launch {
            try {
                loadingVisible.postValue(true)
                val response = dailyTopicDataSource.getDailyTopicGradeNationList(CommonUtil.getLangCd())
                _gradeNationList = response?.data
                callback(_gradeNationList!!)
                loadingVisible.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                errorAlertLiveEvent.postValue(e.message.toString())
                loadingVisible.postValue(false)
            }
        }
    }

    /**
     * Nothing is requested if the nation list cannot be loaded, because the callback never runs in
     * that case.
     */
    fun fetchResult(currId: String? = null, clsId: String? = null, stdntSno: String? = null) {

        getGradeNation{ nationList ->
            viewModelScope.launch {
                try {
                    loadingVisible.postValue(true)
                    val resForm =
                        levelTestDataSource.getTestResultInfo(lrnTmeSn, currId, clsId, stdntSno)
                    if (resForm?.isSuccess == true) {
                        val curriculums =
                            resForm.data.currList?.map { currItem ->
                                CurriculumItem.fromLevelTestCurriculum(
                                    currItem,
                                    nationList
                                )
                            } ?: listOf()
                        _curriculums.postValue(curriculums)
                        // Stays null when neither the response nor currId gives a selected id.
                        var itemNatnCd: String? = null
                        (resForm.data.selectCurrId ?: currId)?.let { selectedCurrId ->
                            _selectedCurriculum.postValue(curriculums.firstOrNull { it.currId == selectedCurrId })
                            // The last curriculum matching the selected id supplies the country code
                            curriculums.map {
                                if (it.currId == selectedCurrId) {
                                    itemNatnCd = it.natnCd
                                }
                            }
                        }
                        // setValue works here because viewModelScope runs on the main thread, and
                        // it updates the mapped LiveData before the flag below is posted.
                        _result.setValue(Pair(resForm.data, itemNatnCd))
                        _cransrListData.setValue(resForm.data.cransr)
                        _isFirstTest.postValue(resForm.data.aiOnHstYn == "N")

                    } else {
                        // A response that is null or unsuccessful shows its message, which may be
                        // null, as an error alert.
                        errorAlertLiveEvent.postValue(resForm?.msg)
                    }
                    loadingVisible.postValue(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorAlertLiveEvent.postValue(e.message.toString())
                    loadingVisible.postValue(false)
                }
            }
        }
    }

    /**
     * Worked example: totals [10, 20, 15] with nowStgRow 25 skips the first curriculum (25 > 10,
     * leaving 15) and stops in the second, so end = 1 + 15/20 = 1.75. If a row is past the sum of
     * all totals, its value stays 0.
     */
    private fun getLevelTestProgress(result: LevelTestData): LevelTestProgress {
        var end = 0f
        var startWith = 0f
        // Only the size of this list is used, to decide whether a window is needed.
        val sections = (1..result.nationCurs.count()).map { it.toString() }
        val sectionNames = setGradeProgressListData(result.nationCurs,result.selectCurrId)
        var currStgRow = result.nowStgRow
        var currCurrNum = 0

        // Position as curriculum index plus the fraction of that curriculum's stages
        for (item in result.nationCurs) {
            if (currStgRow <= item.total) {
                end = currCurrNum + (currStgRow.toFloat() / item.total)
                break
            }
            currStgRow -= item.total
            currCurrNum++
        }

        var levelRow = result.levelTestStgRow
        currCurrNum = 0
        for (item in result.nationCurs) {
            if (levelRow <= item.total) {
                startWith = currCurrNum + (levelRow.toFloat() / item.total)
                break
            }
            levelRow -= item.total
            currCurrNum++
        }

        // With these entry points the bar shows only the level-test position, so its start and end
        // are the same.
        if (enterFrom == 2 || (enterFrom == 0 && result.aiOnHstYn == "N")) {
            end = startWith
        }

        // More than five sections: show a window of five around the current position
        return if (sections.count() > 5) {
            var startSection = (end.toInt() - 2).coerceAtLeast(0)
            var endSection = startSection + 5

            if (endSection >= sections.count()) {
                endSection = sections.count()
                startSection = sections.count() - 5
            }

            LevelTestProgress(
                sectionNames.subList(startSection, endSection),
                startWith - startSection,
                end - startSection,
                false,
                sectionNames
            )
        } else {
            LevelTestProgress(sectionNames, startWith, end, false, sectionNames)
        }
    }

    /**
     * It is called with the selected curriculum id, whose first two characters are read as the
     * country code. The local mNatnCd hides the property, but the default branch passes
     * this.mNatnCd, the member's country, to labelFormat. US and KR names come from resource
     * arrays whatever the list size, IN and GB use curriculum names, and every other country gets
     * numbered labels.
     */
    private fun setGradeProgressListData(list: List<GradeModel>,natnCd :String?) : List<String>{
        val mNatnCd = natnCd?.substring(0,2) ?: mNatnCd

        when (mNatnCd) {
            "US" -> {
                return context.resources.getStringArray(R.array.progress_data_list_us).toList()
            }
            "KR" -> {
                return if (CommonUtil.getLangCd() == "KO") {
                    context.resources.getStringArray(R.array.progress_data_list_ko_langko)
                        .toList()
                } else {
                    context.resources.getStringArray(R.array.progress_data_list_ko_langen)
                        .toList()
                }
            }
            "IN" -> return list.indices.map {
                list[it].cursNm
            }
            "GB" -> return list.indices.map {
                list[it].cursNm
            }
            else -> return (1..list.count()).map {
                String.format(
                    CommonUtil.labelFormat(context, this.mNatnCd),
                    it.toString()
                )
            }
        }
    }

    fun onCheckResultClicked() {
        checkTheResultEvent.postValue(Unit)
    }

    fun onStartMyClassClicked() {
        // Sends the xAPI statement before the navigation event, and "NA" stands in for each value
        // that cannot be resolved.
        XAPI.TST_025(
            context.javaClass.name,
            Country.byName(homeRepository.memberInfo?.currNatnCd ?: "")?.asNatnCd() ?: "NA",
            _result.value?.first?.stgNm ?: "NA",
            context.getXapiGradeValue() ?: "NA",
            _result.value?.first?.stgGrp ?: "NA"
        )
        startMyClassEvent.postValue(Unit)
    }
    fun onKeepStudyingClicked() {
        keepStudyEvent.postValue(Unit)
    }

    fun onRetryLevelTestClicked() {
        retryLevelTestEvent.postValue(Unit)
    }

    /**
     * Posts the member info for characterId and fills mNatnCd only when the repository already
     * holds member info.
     */
    private fun getMbrInfo() {
        if (homeRepository.memberInfo != null) {
            homeRepository.memberInfo?.let {
                mbrInfoLiveData.postValue(it)
                mNatnCd = Country.byName(it.currNatnCd)?.asNatnCd()
            }
        }
    }

    /**
     * One async request is started per badge condition type and all of them are awaited together.
     * If any request fails, awaitAll throws, and the exception is only logged, so nothing is
     * awarded or posted. Results that are not BadgeAcquireResponseModel are dropped.
     */
    fun badgesAndCurrencyReg(
        acceptLanguage: String,
        lrnMbrId: String,
        langCd: String,
        pymntCnt: String,
        pymntDt: String,
        badgeCondTypes: List<String>,
        currencyCondTypes: List<String>
    ) {
        viewModelScope.launch {
            try {
                val list = badgeCondTypes.map {
                    viewModelScope.async {
                        badgePopupRepository.acquireBadgePopupData(
                            acceptLanguage,
                            BadgeAcquireRequestModel(
                                lrnMbrId = lrnMbrId,
                                langCd = langCd,
                                condType = it
                            )
                        )
                    }
                }.run {
                    awaitAll()
                }.filterIsInstance<BadgeAcquireResponseModel>()

                list.flatMap { it.data.payments }.size

                // Each response that carries payments triggers its own earnGrade call for item
                // GRD_0006.
                list.filter { it.data.payments.isNotEmpty() }
                    .forEach {
                        earnGrade(acceptLanguage, "GRD_0006")
                    }

                // Only the last successful response with payments is shown. Its last payment takes
                // the points of the last currency grant, if there is one, before it is posted.
                list.lastOrNull {
                    it.code == "S000000" && it.data.payments.isNotEmpty()
                }?.also { badgeAcquireResponseModel ->
                    val badge = badgeAcquireResponseModel.data.payments.lastOrNull()
                    badgeAcquireResponseModel.data.crncyGive?.lastOrNull()?.apply {
                        if (badge != null) {
                            badge.pnt = pnt
                        }
                    }

                    _badgeLiveData.postValue(badge)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e)
            }
        }
    }

    /**
     * The grade-point request is built for the repository's learner id. Only code "S000000"
     * updates the result LiveData, and failures are printed but not shown.
     */
    fun earnGrade(
        acceptLanguage: String,
        itemId: String
    ) {


        val requestModel = GradePointRequestModel(
            mbrId = homeRepository.getLearnerId(),
            itemId = itemId
        )

        viewModelScope.launch {
            try {
                val model = earnGradeRepository.earnGradePoint(acceptLanguage, requestModel)
                if (model.code == "S000000") {
                    _earnGradeResultLiveData.value = model
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
