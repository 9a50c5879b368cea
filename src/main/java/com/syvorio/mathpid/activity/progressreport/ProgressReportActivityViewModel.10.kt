package com.syvorio.mathpid.activity.progressreport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.leveltestresult.model.LevelTestProgress
import com.syvorio.mathpid.adapter.ProgressReportTopicAdapter
import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.databinding.ActivityProgressReportBinding
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel
import com.syvorio.mathpid.model.GradeModel
import com.syvorio.mathpid.model.ProgressReportDailyTopicDetailInfoModel
import com.syvorio.mathpid.model.ProgressReportDiagnosisHistoryModel
import com.syvorio.mathpid.model.ProgressReportMonthTopicModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.model.response.DailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.util.CommonUtil
import java.util.Timer

class ProgressReportActivityViewModel(application: Application) : BaseViewModel(application) {

    lateinit var timer: Timer
    lateinit var parentClass: ProgressReportActivity
    lateinit var parentBinding: ActivityProgressReportBinding

    lateinit var isResponseArrived: MutableLiveData<Boolean> // 서버 응답 완료 여부

    lateinit var progressReportResponseItem: ProgressReportResponseModel

    lateinit var selectedGradeNation: String // 학년(국가) 생성된 데이터

    lateinit var totalHistoryResultItem: ProgressReportDiagnosisResponseModel
    lateinit var diagnosisResponse: ProgressReportDiagnosisHistoryModel

    lateinit var gradeNationResponseItem: DailyTopicGradeNationResponseModel

    lateinit var gradeNationList: ArrayList<DailyTopicGradeNationUIModel> // 학년(국가) 표시될 데이터 (!)

    lateinit var themeItems: ArrayList<ProgressReportDailyTopicDetailInfoModel> // 테마 목록 표시 데이터
    lateinit var chartData: ArrayList<ProgressReportDailyTopicDetailInfoModel> // 차트 그래프 이전 데이터
    lateinit var historyCardViewList: ArrayList<DailyTopicGradeNationUIModel> // 테마 세부 목록 표시될 데이터 (!)

    lateinit var dailyTopicItems: ProgressReportDailyTopicResponseModel

    lateinit var dailyCourseItems: ProgressReportMyClassResponseModel
    lateinit var dailyTopicTotalItem: DailyTopicResponseModel

    lateinit var selectedHistoryCardItem: HistoryCardItems

    lateinit var progressReportTopicAdapter: ProgressReportTopicAdapter

    val homeRepository = HomeRepositoryCo(application)

    var isPurchasePopupShow = false
    lateinit var progressAiReportItem: ProgressAiReportResponseModel

    var cardviewHeight: Int? = null

    //학년 진도
    private fun reportProgressInit(result: ProgressReportMonthTopicModel): LevelTestProgress {
        // Only the size of this list is read, and it always equals nationCurs.size.
        val reportList = ArrayList<String>()
        for (i in 1..result.nationCurs.size) {
            reportList.add(i.toString())
        }
        val initData = setGradeProgressListData(result.nationCurs)

        // Start is always 0 here, so with more than five grades this yields the first five labels
        // and zero positions.
        val progress = if (reportList.size > 5) {
            var start = (-2).coerceAtLeast(0)
            var end = start + 5
            // 끝을 넘으면 마지막 5개 구간으로 맞춤
            if (end >= reportList.size) {
                end = reportList.size
                start = reportList.size - 5
            }

            LevelTestProgress(
                initData.subList(start, end),
                0f,
                0f,
                nationData = initData
            )
        } else {
            LevelTestProgress(initData, 0f, 0f, nationData = initData)
        }
        return progress
    }

    //학년 진도
    private fun getReportLevelTestProgress(result: ProgressReportMonthTopicModel): LevelTestProgress {
        val reportList = ArrayList<String>()
        //현재 설정된 국가의 학년 개수에 맞추어서 Progress 분석차트를 생성
        for (i in 1..result.nationCurs.size) {
            reportList.add(i.toString())
        }
        val initData = setGradeProgressListData(result.nationCurs)
        val reportListTag = ArrayList<String>()
        result.report.forEach {
            reportListTag.add(it.yrMnth)
        }

        var yearPrev = ""
        var yearCur = ""
        var lastStepPrev = 0
        var lastStepCur = 0

        // Entries whose yrMnth equals CommonUtil.month fill the current-month values, and all
        // others fill the previous-month values. With several entries of one kind, the last one
        // wins.
        result.report.forEach {
            if (it.yrMnth == CommonUtil.month) {
                yearCur = it.yrMnth
                lastStepCur = it.lastStgRow
            } else {
                yearPrev = it.yrMnth
                lastStepPrev = it.lastStgRow
            }
        }

        var startPos = 0f
        var curPos = 0f

        if (reportListTag.size > 0) {
            // 이번 달 마지막 단계가 속한 학년 위치
            run stop@{
                var currentGradePos = 0
                for (nationData in result.nationCurs) {
                    // When no entry matches the current month, the loop only counts grades and
                    // startPos stays 0. It also stays 0 if the stage count exceeds the sum of all
                    // totals.
                    if (yearCur != "") {
                        if (lastStepCur > nationData.total) {
                            lastStepCur -= nationData.total
                        } else {
                            // Position is the grade index plus the fraction of that grade's stages
                            // reached. With totals 40, 40, 40 and lastStgRow 90: 90 becomes 50,
                            // then 10, giving 2 + 10/40 = 2.25. A value equal to a total gives a
                            // fraction of 1.0, not the next grade.
                            startPos = (currentGradePos + (lastStepCur / nationData.total.toFloat()))
                            return@stop
                        }
                    }
                    currentGradePos++   // 다음 학년
                }
            }
            // 이전 달 마지막 단계가 속한 학년 위치
            run test@{
                var startGradePos = 0
                for (nationData in result.nationCurs) {
                    if (yearPrev != "") {
                        if (lastStepPrev > nationData.total) {
                            lastStepPrev -= nationData.total
                        } else {
                            // The previous month's position goes into curPos, while the current
                            // month's position goes into startPos above.
                            curPos = (startGradePos + (lastStepPrev / nationData.total.toFloat()))
                            return@test
                        }
                    }
                    startGradePos++     // 다음 학년
                }
            }
        }

        val progress = if (reportList.size > 5) {
            // Only the windowed branch falls back to the previous-month position when the current
            // month gave none.
            if (startPos == 0f) {
                startPos = curPos
            }
            // 꺾은선 시작 위치를 고려한 위치 (현재위치로부터 -2단계)
            var start = startPos.toInt().minus(2).coerceAtLeast(0)
            var end = start + 5
            // 끝을 넘으면 마지막 5개 구간으로 맞춤
            if (end >= reportList.size) {
                end = reportList.size
                start = reportList.size - 5
            }
            LevelTestProgress(
                initData.subList(start, end),
                startPos - start.toFloat(),
                curPos - start.toFloat(),
                nationData = initData
            )

        } else {
            LevelTestProgress(initData, startPos, curPos, nationData = initData)
        }

        return progress
    }

    private fun setGradeProgressListData(nationCurs: List<GradeModel>): List<String> {
        // Throws if member info has not been loaded. It also needs parentClass to be assigned,
        // because the US and KR labels come from fixed resource arrays regardless of nationCurs
        // size.
        return when (getMbrInfoLiveData().value!!.currNatnCd) {
            "IN" -> {
                (0 until nationCurs.size).map { nationCurs[it].cursNm }
            }
            "US" -> {
                parentClass.resources.getStringArray(R.array.progress_data_list_us).toList()
            }
            "KR" -> {
                if (CommonUtil.langCd == "KO") {
                    parentClass.resources.getStringArray(R.array.progress_data_list_ko_langko)
                        .toList()
                } else {
                    parentClass.resources.getStringArray(R.array.progress_data_list_ko_langen)
                        .toList()
                }
            }
            else -> {
                (1..nationCurs.size).map {
                    String.format(
                        CommonUtil.labelFormat(
                            parentClass,
                            getMbrInfoLiveData().value!!.currNatnCd
                        ), it.toString()
                    )
                }
            }
        }
    }

    private fun setNationData(): String {
        // Picks the grade caption string by the member's current nation code. Unknown codes use
        // the generic caption.
        return when (getMbrInfoLiveData().value!!.currNatnCd) {
            "IN" -> {
                parentClass.resources.getString(R.string.progress_report_grade_03)
            }
            "US" -> {
                parentClass.resources.getString(R.string.progress_report_grade_02)
            }
            "KR" -> {
                parentClass.resources.getString(R.string.progress_report_grade)
            }
            else -> {
                parentClass.resources.getString(R.string.progress_report_grade_04)
            }
        }
    }

    fun setStatusTitleUI(type: StatusType) {
    }


}
