package com.syvorio.mathpid.activity.progressreport

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.progressreport.model.reportAiOnTopic
import com.syvorio.mathpid.activity.progressreport.model.reportProgress
import com.syvorio.mathpid.adapter.ProgressReportTopicAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityProgressReportBinding
import com.syvorio.mathpid.model.ProgressReportHistoryUIModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.asHourMin
import kotlin.math.roundToInt

// Handles taps on progress history items and fills the AI report section of the progress screen.
class ProgressReportActivityViewModel(private val homeRepository: HomeRepositoryCo): BaseViewModel() {

    lateinit var parentBinding: ActivityProgressReportBinding

    /**
     * Routes by entry path first, then by content type; the HOME and SCHOOL branches differ only
     * in the path string passed last.
     */
    fun onHistoryItemClicked(item: ProgressReportHistoryUIModel) {
        when (item.origin.entyPathCd) {
            "HOME" -> {
                if (item.origin.lrnEntyScnCd == "QUIZ") {
                    // Missing serial numbers are passed as empty strings, so the quiz screen
                    // always receives non-null ids.
                    parentClass.navigationController.navigateToQuizCompleteActivity(CommonUtil.getLangCd(), homeRepository.learnerId, item.origin.stdntSno ?: "", item.origin.asgnSno ?: "", item.origin.asgnDtlSno ?: "", 1)
                } else if (item.origin.lrnEntyScnCd == "DGNS") {
                    parentClass.navigationController.navigateToLevelTestResultActivity(item.origin.lrnTmeSn, item.origin.clsId, item.origin.asgnSno, item.origin.asgnDtlSno, item.origin.stdntSno, 2, true)
                } else {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3, item.origin.stdntSno, item.origin.asgnSno, item.origin.asgnDtlSno, "HOME")
                }
            }
            "SCHOOL" -> {
                if (item.origin.lrnEntyScnCd == "QUIZ") {
                    parentClass.navigationController.navigateToQuizCompleteActivity(CommonUtil.getLangCd(), homeRepository.learnerId, item.origin.stdntSno ?: "", item.origin.asgnSno ?: "", item.origin.asgnDtlSno ?: "", 1)
                } else if (item.origin.lrnEntyScnCd == "DGNS") {
                    parentClass.navigationController.navigateToLevelTestResultActivity(item.origin.lrnTmeSn, item.origin.clsId, item.origin.asgnSno, item.origin.asgnDtlSno, item.origin.stdntSno, 2, true)
                } else {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3, item.origin.stdntSno, item.origin.asgnSno, item.origin.asgnDtlSno, "SCHOOL")
                }
            }
            "CLASS" -> {
                // LESC04 content opens the class-complete screen with 2 instead of 3; every other
                // CLASS content type uses 3.
                if (item.origin.lrnEntyScnCd != "LESC04") {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3
                    )
                } else {
                    parentClass.navigationController.navigateToMyClassCompleteActivity(
                        CommonUtil.getLangCd(),
                        homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 2
                    )
                }
            }
            "OCR" -> {
                parentClass.navigationController.navigateToMyClassCompleteActivity(
                    CommonUtil.getLangCd(),
                    homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3
                )
            }
            "DGNS" -> {
                // A diagnostic entered directly passes only lrnTmeSn and false, unlike a DGNS item
                // under HOME or SCHOOL, which also passes its assignment ids and true.
                parentClass.navigationController.navigateToLevelTestResultActivity(item.origin.lrnTmeSn, null, null, null, null, 2, false)
            }
            else -> {
                // For an unlisted path, an item with a null content type is ignored and the tap
                // opens nothing.
                if (item.origin.lrnEntyScnCd != null) {
                    if (item.origin.lrnEntyScnCd != "LESC04") {
                        parentClass.navigationController.navigateToMyClassCompleteActivity(
                            CommonUtil.getLangCd(),
                            homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 3
                        )
                    } else {
                        parentClass.navigationController.navigateToMyClassCompleteActivity(
                            CommonUtil.getLangCd(),
                            homeRepository.learnerId, item.origin.sid ?: "", item.origin.lrnEntyScnCd ?: "", "N", 2
                        )
                    }
                }
            }
        }
    }

    /**
     * Must run before setAiProgressReportUI, because it creates the adapter that method fills. It
     * starts with the topic list hidden and the default panel shown.
     */
    fun setAiOnData() {
        val name = homeRepository.getLearnerNameDirectly(homeRepository.learnerId)
        parentBinding?.textviewProgressTitleAiOn?.text = String.format(parentClass.baseContext.resources.getString(R.string.NT_02_msg080), name)
        progressReportTopicAdapter = ProgressReportTopicAdapter()
        parentBinding.viewTopicProgressReport.rvTopic.adapter = progressReportTopicAdapter
        parentBinding.viewTopicProgressReport.rvTopic.layoutManager = LinearLayoutManager(parentClass)
        parentBinding.viewTopicProgressReport.rvTopic.visibility = View.GONE
        parentBinding.viewTopicProgressReport.clDefualt.visibility = View.VISIBLE
        // The close button toggles the tooltip, so tapping it again shows the tooltip again.
        parentBinding.viewAiDstributionChart.ivChartTootipCloseBtn.setOnClickListener {
            parentBinding.viewAiDstributionChart.aiChartTooltip.visibility =
                if (parentBinding.viewAiDstributionChart.aiChartTooltip.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
        parentBinding.tvLearningPosition.text = setNationData()
    }

    fun setAiProgressReportUI(item: ProgressAiReportResponseModel) {
        // Without data, the default panel from setAiOnData stays visible.
        if(item.data==null){
            return
        }
        // Any failure, such as a null memberInfo at the !! below, is only printed. Views updated
        // before the throw keep their new values.
        try {
            if (item.data.report == null) {
                // With no monthly reports, only the overall progress is shown, animated, and
                // without a previous-period marker.
                parentBinding.progress.setProgress(reportProgressInit(item.data), true)
                parentBinding.progress.setInitProgress(false)
            } else {
                val learnerModel = homeRepository.memberInfo
                parentBinding.textviewLearningDaysBodyAi.text = item.data.learningDay
                parentBinding.textviewTotalTimeBodyAi.text =
                    asHourMin(item.data.learningTime.toInt(), parentClass)
                val sampleTopicData =
                    HashMap<String, ArrayList<HashMap<String, reportAiOnTopic>>>()
                val topicSortKeys = ArrayList<String>()
                val yearMonths = ArrayList<String>()
                for (report in item.data.report) {
                    yearMonths.add(report.yrMnth)
                }
                // A side with no matching month stays 0. For example, a single current month gives
                // last = 0 and now = its rate.
                var lastCorrectRate = 0
                var nowCorrectRate = 0
                var lastSolvingSpeed = 0
                var nowSolvingSpeed = 0
                var lastAccuRate = 0
                var nowAccuRate = 0
                for (report in item.data.report) {
                    // A single month is "now" only if it is the current month; of two months only the later one is "now"
                    var entry = ""
                    if (yearMonths.size == 1){
                        if (yearMonths[0] == CommonUtil.getMonth()) {
                            // Rates are rounded to whole numbers, so 72.5 becomes 73.
                            nowCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            nowSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            nowAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "now"
                        } else {
                            lastCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            lastSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            lastAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "last"
                        }
                    }else{
                        // yrMnth values are compared as strings, so the order is only correct when
                        // they share a fixed-width, year-first format. A report counts as "now"
                        // only when the first month sorts after the second and the report belongs
                        // to that first month. Every other report is "last", and a later one
                        // overwrites an earlier one.
                        if (yearMonths[0] > yearMonths[1] && yearMonths[0] == report.yrMnth) {
                            nowCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            nowSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            nowAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "now"
                        } else {
                            lastCorrectRate = CommonUtil.isNumeric(report.avgCransrRt).toDouble().roundToInt()
                            lastSolvingSpeed = CommonUtil.isNumeric(report.avgMbrSped).toDouble().roundToInt()
                            lastAccuRate = CommonUtil.isNumeric(report.avgAcrcyRt).toDouble().roundToInt()
                            entry = "last"
                        }
                    }
                    // Topics are grouped by thmaCd, with one map per month keyed by "now" or
                    // "last". A code repeated within one month adds a second map under the same
                    // key.
                    for (topic in report.thmaList) {
                        val topicScores = reportAiOnTopic(
                            topic.thmaCd,
                            topic.thmaNm,
                            topic.imgFilePath,
                            topic.imgFileNm,
                            topic.learningCompRt,
                            learnerModel!!.characterId,
                            yearMonths.size > 1
                        )
                        val topicScore = HashMap<String, reportAiOnTopic>()
                        topicScore[entry] = topicScores
                        if (sampleTopicData.keys.contains(topic.thmaCd)) {
                            sampleTopicData[topic.thmaCd]?.add(topicScore)
                        } else {
                            // HashMap keeps no order, so the order in which codes were first seen
                            // is kept here for the adapter.
                            topicSortKeys.add(topic.thmaCd)
                            val topicList = ArrayList<HashMap<String, reportAiOnTopic>>()
                            topicList.add(topicScore)
                            sampleTopicData[topic.thmaCd] = topicList
                        }
                    }
                }
                // Each bar is built from the previous value and the current value, in that order.
                val correctAnswerProgress = reportProgress(lastCorrectRate, nowCorrectRate)
                val solvingSpeedProgress = reportProgress(lastSolvingSpeed, nowSolvingSpeed)
                val accuRateProgress = reportProgress(lastAccuRate, nowAccuRate)
                parentBinding?.viewAiDstributionChart?.correctAnswerRateProgress?.setProgress(correctAnswerProgress)
                parentBinding?.viewAiDstributionChart?.solveSpeedProgress?.setProgress(solvingSpeedProgress)
                parentBinding?.viewAiDstributionChart?.accuracyProgress?.setProgress(accuRateProgress)
                parentBinding.viewTopicProgressReport.rvTopic.visibility = View.VISIBLE
                parentBinding.viewTopicProgressReport.clDefualt.visibility = View.GONE
                progressReportTopicAdapter.updateList(
                    sampleTopicData,
                    topicSortKeys
                )
                // The previous-period marker is shown when an earlier month exists: two or more
                // months, or one month that is not the current one. An empty report list hides it.
                if (yearMonths.size > 1) {
                    parentBinding.progress.setInitProgress(true)
                } else if(yearMonths.size==1){
                    if(yearMonths.contains(CommonUtil.getMonth())){
                        parentBinding.progress.setInitProgress(false)
                    }else{
                        parentBinding.progress.setInitProgress(true)
                    }
                }else{
                    parentBinding.progress.setInitProgress(false)
                }
                // Unlike the no-report case, this update is not animated.
                parentBinding.progress.setProgress(getReportLevelTestProgress(item.data), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
