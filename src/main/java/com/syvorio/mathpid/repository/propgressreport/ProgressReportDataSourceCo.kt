/*
 * Declares the suspend calls that fetch progress-report data, each returning a response model; the
 * shown implementation fills in the learner id and bearer token itself, so callers pass only
 * language, nation, date-range or type filters.
 */
package com.syvorio.mathpid.repository.propgressreport

import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel

/**
 * 진도 리포트 관련된 data source 인터페이스
 */
interface ProgressReportDataSourceCo {
	suspend fun getStatusInfo(): ProgressReportResponseModel
	suspend fun getDailyCourseInfo(langCd: String?): ProgressReportMyClassResponseModel
	suspend fun getDailyTopicInfo(langCd: String?, nation: String?): ProgressReportDailyTopicResponseModel
	/**
	 * In the shown implementation, type is sent as resultTy and stdntSno is left null.
	 */
	suspend fun getHistoryInfo(langCd: String?, startDt: String?, endDt: String?, type: String?): ProgressReportDiagnosisResponseModel
	suspend fun getStatusInfoV2(): ProgressReportResponseModel
	/**
	 * Unlike getDailyCourseInfo, this also takes natnCd, yet it returns the same response model.
	 */
	suspend fun getMyClassStatusInfo(langCd: String?, natnCd: String?): ProgressReportMyClassResponseModel
	suspend fun getDailyTopicInfoV2(langCd: String?, natnCd: String?): ProgressReportDailyTopicResponseModel
	suspend fun getHistoryInfoV2(langCd: String?, startDt: String?, endDt: String?, type: String?): ProgressReportDiagnosisResponseModel
	/**
	 * Takes the same filters as getHistoryInfoV2 plus stdntSno, which is forwarded instead of
	 * null.
	 */
	suspend fun getHistoryInfoV3(langCd: String?, startDt: String?, endDt: String?, type: String?, stdntSno: String?): ProgressReportDiagnosisResponseModel
	suspend fun getStatusReportInfo(langCd: String?): ProgressAiReportResponseModel
}
