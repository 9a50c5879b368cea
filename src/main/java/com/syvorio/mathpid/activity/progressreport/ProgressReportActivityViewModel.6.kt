package com.syvorio.mathpid.activity.progressreport

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvorio.mathpid.R
import com.syvorio.mathpid.adapter.DailyTopicGradeTitleListViewAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.listener.OnGradeClickListener
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.Event
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
class ProgressReportActivityViewModel(
    private val homeRepository: HomeRepositoryCo,
    // 일일과제 진도율 상황
    private val dailyTopicDataSource: DailyTopicDataSourceCo
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _throwableMessageLiveData = MutableLiveData<Event<String>>()
    private val _dialogMessageLiveData = MutableLiveData<Event<String>>()

    // 1. 선택한 학년국가
    private var selectedGradeNation = ""
    /**
     * This is assigned only once setGradeNation gets a non-empty list. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gradeNationList: ArrayList<DailyTopicGradeNationUIModel>

    /**
     * 3. 학년별 일일과제 진도율 _ 텍스트 설정
     * @param subject (String) -> 과목명
     * @param percent (String) -> 일일과제 진도율
     */
    fun setDailyTopicChartTextUI(subject: String, percent: String) {

        var result = ""
        // The grade text is read back from the title TextView that setGradeNation fills, so the
        // sentence uses whatever grade title is currently shown.
        val gradeStr = parentBinding.textviewDailyTopicGradeGradeTitle.text.toString()
        val contents: String? = homeRepository.getLearnerNameDirectly(
            homeRepository.learnerId
        )

        // A missing name adds no name part. The sentence then starts with the language-specific
        // text.
        if (contents.isNullOrEmpty()) {
            result = ""
        } else {
            result = "$contents ${
                parentClass.baseContext.resources.getText(R.string.progress_report_dailycourse_student)
            }"
        }

        // 해외공통 - 영어만 처리.
        if (CommonUtil.langCd == "EN") {
            result = "$result has completed $subject progress at $percent% according to $gradeStr."
        }

        if (CommonUtil.langCd == "KO") {
            result = "$result ${gradeStr}${parentClass.baseContext.resources.getString(R.string.progress_report_dailytopic_chart_nation)}"
            result =
                "$result $subject ${parentClass.baseContext.resources.getString(R.string.progress_report_dailytopic_chart_process)}"
            result =
                "$result $percent% ${parentClass.baseContext.resources.getString(R.string.progress_report_dailytopic_chart_finish)}"
        }

        val targetString: String = result
        // Each span goes on the first occurrence of its value in the finished sentence. If the
        // learner name or gradeStr contains the subject or percent text, that earlier spot is
        // styled instead.
        val subjectStartIndex = targetString.indexOf(subject)
        val chartPercentStartIndex = targetString.indexOf(percent)
        val gradeStartIndex = targetString.indexOf(gradeStr)

        val spannableString = SpannableStringBuilder()
        spannableString.append(targetString)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), gradeStartIndex, gradeStartIndex + gradeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            gradeStartIndex, gradeStartIndex + gradeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), subjectStartIndex, subjectStartIndex + subject.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            subjectStartIndex, subjectStartIndex + subject.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), chartPercentStartIndex,
            chartPercentStartIndex + percent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            chartPercentStartIndex, chartPercentStartIndex + percent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        parentBinding.textviewChartBottom.setText(spannableString)
    }

    /**
     * 가장 많이 푼 단원 정보에 대한 텍스트 설정
     * @param mostSubject (String) -> 가장 많이 푼 과목
     * @param mostPercent (Int) -> 가장 많이 푼 단원 퍼센트
     * @param correctPercent (Int) -> 정답률
     */
    fun setDailyTopicReportTextUI(
        mostSubject: String,
        mostPercent: Int,
        correctPercent: Int
    ){
        val studentName: String? = homeRepository.getLearnerNameDirectly(
            homeRepository.learnerId
        )

        // English falls back to "Student " when there is no name. Other languages get no prefix.
        val defaultName = if (CommonUtil.langCd == "EN") {
            "Student "
        } else {
            ""
        }

        val namePrefix = if (studentName.isNullOrEmpty()) {
            defaultName
        } else if (CommonUtil.langCd == "EN") {
            // English puts a space between the name and the suffix text. Other languages join them
            // directly.
            studentName + " " + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_1)
        } else {
            studentName + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_1)
        }

        val subjectStr = " \"$mostSubject\" "
        val mostPercentStr = " $mostPercent% "
        val correctPercentStr = " $correctPercent% "

        // A trailing space separates the prefix from the padded subject string.
        var result = "$namePrefix "
        result = result + subjectStr + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_2)
        result = result + mostPercentStr + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_3)
        result = result + correctPercentStr + parentClass.baseContext.resources.getText(R.string.progress_report_rate_topic_4)

        val fullTextStr: String = result
        val subjectStartIndex = fullTextStr.indexOf(subjectStr)
        // The padded search strings keep matches on the inserted values. With mostPercent 5, the
        // search is for " 5% ", which does not match inside " 45% ". The bold and colour spans
        // also cover the padding spaces and the quotes.
        val doingPercentStartIndex = fullTextStr.indexOf(mostPercentStr)
        // 두 퍼센트 값이 같아도 정답률 위치를 찾도록 앞 퍼센트 뒤부터 검색
        val correctPercentStartIndex =
            fullTextStr.indexOf(correctPercentStr, doingPercentStartIndex + mostPercentStr.length)

        val spannableString = SpannableStringBuilder()
        spannableString.append(fullTextStr)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            subjectStartIndex,
            subjectStartIndex + subjectStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            subjectStartIndex,
            subjectStartIndex + subjectStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(StyleSpan(Typeface.BOLD), doingPercentStartIndex,
            doingPercentStartIndex + mostPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            doingPercentStartIndex, doingPercentStartIndex + mostPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), correctPercentStartIndex,
            correctPercentStartIndex + correctPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(parentClass.baseContext.resources.getColor(R.color.mathpid_text_color, null)),
            correctPercentStartIndex, correctPercentStartIndex + correctPercentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        parentBinding.textviewDailyTopicBody.setText(spannableString)
    }

    /**
     * 일일과제 진도율 정보를 처리
     */
    fun getDailyTopicAllInfo() {
        viewModelScope.launch {
            try {
                _loadingLiveData.postValue(true)
                val dailyTopicTotalInfo = dailyTopicDataSource.getDailyTopicRootList(CommonUtil.langCd)
                // Only this response code goes on to fill the totals and then load progress. Any
                // other code shows the server's msg in a dialog.
                if ("S000000" == dailyTopicTotalInfo.code) {
                    setDailyTopicTotalItem(dailyTopicTotalInfo)
                    // 일일학습진단
                    getDailyTopicProgressInfo()
                } else {
                    _dialogMessageLiveData.value = Event(dailyTopicTotalInfo.msg)
                }
                // The loading flag is cleared on the success path and the error path alike.
                _loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // A null exception message becomes the text "null".
                _throwableMessageLiveData.postValue(Event(e.message.toString()))
                _loadingLiveData.postValue(false)
            }
        }
    }

    fun checkLocale(cmnCd: String): Boolean {
        // An empty code never matches, whatever the stored preference holds.
        if (cmnCd.isEmpty()) {
            return false
        }
        val sharedManager = CommonPreferenceManager()

        // Both sides are lower-cased with Locale.ROOT. This keeps the comparison case-insensitive
        // and independent of the device locale.
        val locale: String = sharedManager.getString("country_vpn_code", "")
                .lowercase(Locale.ROOT)

        val cmnCdLower = cmnCd.lowercase(Locale.ROOT)

        return if (locale == cmnCdLower) {
            true
        } else {
            false
        }
    }

    /**
     * 1. 학년국가 관련 데이터 설정
     * @param item (DailyTopicGradeNationResponseModel) -> 학년국가 관련 요청한 서버 데이터
     */
    fun setGradeNation(item: DailyTopicGradeNationResponseModel) {
        // A null or empty response leaves the previous list, title, flag and adapter untouched.
        if (item.data == null || item.data.size <= 0) {
            return
        }

        parentClass.traceStart("_\ud559\ub144\ubcc4 \ud559\uc2b5 \uc9c4\ud589\uc0c1\ud669 \ub4dc\ub86d\ub2e4\uc6b4 UI_fix")
        // The list is rebuilt on every call. Selection is restored by matching cmnCd against
        // selectedGradeNation.
        gradeNationList = arrayListOf()
        for (gradeNationItem in item.data) {
            val uiModel = DailyTopicGradeNationUIModel()
            if (CommonUtil.langCd == "KO") {
                uiModel.title = gradeNationItem.cdNm.replace("School year", "school year")
            } else {
                // Outside Korean the title is built from the code, e.g. cmnCd "us" gives "us
                // school year".
                uiModel.title = gradeNationItem.cmnCd + " school year"
            }
            uiModel.code = gradeNationItem.cmnCd
            uiModel.isSelected = false

            if (selectedGradeNation == gradeNationItem.cmnCd) {
                uiModel.isSelected = true
            }
            gradeNationList.add(uiModel)
        }

        if (gradeNationList.size > 0) {
            val itemInfo = gradeNationList.filter { it.isSelected }.firstOrNull()
            val imageType: String
            // If no entry matches the stored selection, the first entry is shown and selected.
            if (itemInfo == null) {
                parentBinding.textviewDailyTopicGradeGradeTitle.text = gradeNationList.first().title
                imageType = gradeNationList[0].code
                gradeNationItemSelected(0)
            } else {
                val index = gradeNationList.indexOf(itemInfo)
                imageType = itemInfo.code
                parentBinding.textviewDailyTopicGradeGradeTitle.text = itemInfo.title
                // 선택한 학년국가 기준으로 이미지 설정
                gradeNationItemSelected(index)
            }

            // The flag is matched case-insensitively. Any other code leaves the current background
            // as it is.
            when (imageType.lowercase(Locale.ROOT)) {
                "kr" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_kr)
                "us" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_america)
                "in" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_india)
                "gb" -> parentBinding.imageviewFlag.setBackgroundResource(R.drawable.img_england)
            }
        }

        // 학년국가 리스트 드롭다운
        val listener = OnGradeClickListener { position ->
            gradeNationItemSelected(position)
            // The selection is updated before the card UI is redrawn, so the redraw sees the new
            // position.
            changeGradeCardViewUI()
        }
        val adapter = DailyTopicGradeTitleListViewAdapter(parentClass.baseContext, gradeNationList, listener)
        parentBinding.listviewDailyTopicGradeTitle.adapter = adapter
        parentClass.traceStop("_\ud559\ub144\ubcc4 \ud559\uc2b5 \uc9c4\ud589\uc0c1\ud669 \ub4dc\ub86d\ub2e4\uc6b4 UI_fix")
    }
}
