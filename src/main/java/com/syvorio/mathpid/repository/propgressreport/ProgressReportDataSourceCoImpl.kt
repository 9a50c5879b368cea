package com.syvorio.mathpid.repository.propgressreport

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.ProgressAiReportRequestModel
import com.syvorio.mathpid.model.request.ProgressReportDiagnosisRequestModel
import com.syvorio.mathpid.model.request.ProgressStatusCurrentRequestModel
import com.syvorio.mathpid.model.request.ProgressStatusTotalRequestModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo

/**
 * 진도 리포트 관련 실제 통신을 담당하는 data source class
 */
class ProgressReportDataSourceCoImpl(
	private val retrofitManager: RetrofitManagerCo,
	private val commonPreferenceManager: CommonPreferenceManager,
	private val homeLocalDataSource: HomeLocalDataSourceCo
): ProgressReportDataSourceCo {

	/**
	 * 진도리포트 메인 화면 관련 api 호출(구버전)
	 */
	override suspend fun getStatusInfo(): ProgressReportResponseModel {
		// The id is read again on every call, so after a profile switch the next request uses the
		// new learner.
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			return retrofitManager.progressReport.getStatusInfo(token = getToken(), lrnMbrId = lrnMbrId)
		} else {
			// Fallback used when no profile is selected. The learner id comes from the home local
			// source.
			return retrofitManager.progressReport.getStatusInfo(token = getToken(), lrnMbrId = getlrnMbrID())
		}
	}

	/**
	 * 진도리포트 내 수강 현황 api 호출
	 */
	override suspend fun getDailyCourseInfo(langCd: String?): ProgressReportMyClassResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			// The old call passes values as separate parameters. The V2 calls wrap them in request
			// models instead.
			return retrofitManager.progressReport.getDailyCourseInfo(token = getToken(), lrnMbrId = lrnMbrId, langCd = langCd)
		} else {
			return retrofitManager.progressReport.getDailyCourseInfo(token = getToken(), lrnMbrId = getlrnMbrID(), langCd = langCd)
		}
	}

	/**
	 * 진도리포트 내 수강 현황 선택시 화면 관련 api 호출
	 */
	override suspend fun getDailyTopicInfo(langCd: String?, nation: String?): ProgressReportDailyTopicResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			// The nation argument is sent as natnCd.
			return retrofitManager.progressReport.getDailyTopicInfo(token = getToken(), natnCd = nation, lrnMbrId = lrnMbrId, langCd = langCd)
		} else {
			return retrofitManager.progressReport.getDailyTopicInfo(token = getToken(), natnCd = nation, lrnMbrId = getlrnMbrID(), langCd = langCd)
		}
	}

	/**
	 * 진도리포트 내 진단/평가 선택시 화면 관련 api 호출(구버전)
	 */
	override suspend fun getHistoryInfo(langCd: String?, startDt: String?, endDt: String?, type: String?): ProgressReportDiagnosisResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			// stdntSno is always null here and in getHistoryInfoV2. Only getHistoryInfoV3 forwards
			// a caller value.
			val progressReportDiagnosisRequestModel = ProgressReportDiagnosisRequestModel(lrnMbrId = lrnMbrId, langCd = langCd, resultTy = type, startDt = startDt, endDt = endDt, stdntSno = null)
			return retrofitManager.progressReport.getDiagnosisInfo(token = getToken(), progressReportDiagnosisRequestModel = progressReportDiagnosisRequestModel)
		} else {
			val progressReportDiagnosisRequestModel = ProgressReportDiagnosisRequestModel(lrnMbrId = getlrnMbrID(), langCd = langCd, resultTy = type, startDt = startDt, endDt = endDt, stdntSno = null)
			return retrofitManager.progressReport.getDiagnosisInfo(token = getToken(), progressReportDiagnosisRequestModel = progressReportDiagnosisRequestModel)
		}
	}

	/**
	 * 진도리포트 메인 화면 관련 api 호출(신버전)
	 */
	override suspend fun getStatusInfoV2(): ProgressReportResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			val progressStatusTotalRequestModel = ProgressStatusTotalRequestModel(lrnMbrId = lrnMbrId)
			return retrofitManager.progressReport.getStatusInfoV2(token = getToken(), progressStatusTotalRequestModel = progressStatusTotalRequestModel)
		} else {
			val progressStatusTotalRequestModel = ProgressStatusTotalRequestModel(lrnMbrId = getlrnMbrID())
			return retrofitManager.progressReport.getStatusInfoV2(token = getToken(), progressStatusTotalRequestModel = progressStatusTotalRequestModel)
		}
	}

	/**
	 * 진도리포트 내 수강 현황 api 호출(신버전)
	 */
	override suspend fun getMyClassStatusInfo(langCd: String?, natnCd: String?): ProgressReportMyClassResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			// langCd goes into the model's lang field, not a langCd field.
			val progressStatusCurrentRequestModel = ProgressStatusCurrentRequestModel(lrnMbrId = lrnMbrId, lang = langCd, natnCd = natnCd)
			return retrofitManager.progressReport.getMyClassStatusInfo(token = getToken(), progressStatusCurrentRequestModel = progressStatusCurrentRequestModel)
		} else {
			val progressStatusCurrentRequestModel = ProgressStatusCurrentRequestModel(lrnMbrId = getlrnMbrID(), lang = langCd, natnCd = natnCd)
			return retrofitManager.progressReport.getMyClassStatusInfo(token = getToken(), progressStatusCurrentRequestModel = progressStatusCurrentRequestModel)
		}
	}

	/**
	 * 진도리포트 내 수강 현황 선택시 화면 관련 api 호출(신버전)
	 */
	override suspend fun getDailyTopicInfoV2(langCd: String?, natnCd: String?): ProgressReportDailyTopicResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			val progressStatusCurrentRequestModel = ProgressStatusCurrentRequestModel(lrnMbrId = lrnMbrId, lang = langCd, natnCd = natnCd)
			return retrofitManager.progressReport.getDailyTopicInfoV2(token = getToken(), progressStatusCurrentRequestModel = progressStatusCurrentRequestModel)
		} else {
			val progressStatusCurrentRequestModel = ProgressStatusCurrentRequestModel(lrnMbrId = getlrnMbrID(), lang = langCd, natnCd = natnCd)
			return retrofitManager.progressReport.getDailyTopicInfoV2(token = getToken(), progressStatusCurrentRequestModel = progressStatusCurrentRequestModel)
		}
	}

	/**
	 * 진도리포트 내 진단/평가 선택시 화면 관련 api 호출(신버전)
	 */
	override suspend fun getHistoryInfoV2(langCd: String?, startDt: String?, endDt: String?, type: String?): ProgressReportDiagnosisResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		if(lrnMbrId != null) {
			val progressReportDiagnosisRequestModel = ProgressReportDiagnosisRequestModel(lrnMbrId = lrnMbrId, langCd = langCd, resultTy = type, startDt = startDt, endDt = endDt, stdntSno = null)
			return retrofitManager.progressReport.getDiagnosisInfoV2(token = getToken(), progressReportDiagnosisRequestModel = progressReportDiagnosisRequestModel)
		} else {
			val progressReportDiagnosisRequestModel = ProgressReportDiagnosisRequestModel(lrnMbrId = getlrnMbrID(), langCd = langCd, resultTy = type, startDt = startDt, endDt = endDt, stdntSno = null)
			return retrofitManager.progressReport.getDiagnosisInfoV2(token = getToken(), progressReportDiagnosisRequestModel = progressReportDiagnosisRequestModel)
		}
	}

	/**
	 * 진도리포트 내 진단/평가 선택시 화면 관련 api 호출(stdntSno 포함)
	 */
	override suspend fun getHistoryInfoV3(langCd: String?, startDt: String?, endDt: String?, type: String?, stdntSno: String?): ProgressReportDiagnosisResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// 선택된 프로파일 아이디가 없으면 로컬에 저장된 학습자 아이디를 사용
		val progressReportDiagnosisRequestModel = if(lrnMbrId != null) {
			ProgressReportDiagnosisRequestModel(lrnMbrId = lrnMbrId, langCd = langCd, resultTy = type, startDt = startDt, endDt = endDt, stdntSno = stdntSno)
		} else {
			ProgressReportDiagnosisRequestModel(lrnMbrId = getlrnMbrID(), langCd = langCd, resultTy = type, startDt = startDt, endDt = endDt, stdntSno = stdntSno)
		}
		return retrofitManager.progressReport.getDiagnosisInfoV3(token = getToken(), progressReportDiagnosisRequestModel = progressReportDiagnosisRequestModel)
	}

	/**
	 * ai 리포트 화면 관련 api 호출
	 */
	override suspend fun getStatusReportInfo(langCd: String?): ProgressAiReportResponseModel {
		val lrnMbrId = MathpidApplication.instance.lrnMbrId

		// Uses the same selected-profile-then-stored-id fallback as the other calls.
		return if(lrnMbrId != null) {
			val progressAiReportRequestModel = ProgressAiReportRequestModel(lrnMbrId = lrnMbrId, langCd = langCd)
			retrofitManager.progressReport.getAiReportInfo(token = getToken(), progressAiReportRequestModel = progressAiReportRequestModel)
		} else {
			val progressAiReportRequestModel = ProgressAiReportRequestModel(lrnMbrId = getlrnMbrID(), langCd = langCd)
			retrofitManager.progressReport.getAiReportInfo(token = getToken(), progressAiReportRequestModel = progressAiReportRequestModel)
		}
	}

	/**
	 * 토큰 정보를 가져오는 메서드
	 *
	 * @return String
	 */
	private fun getToken(): String {
		// The access token is read from preferences on each request, so a newly stored token
		// applies to the next call. The "Bearer " prefix is added here, and the result is passed
		// as the token argument.
		return "Bearer ${commonPreferenceManager.getString(key = "access_token", defValue = "")}"
	}

	/**
	 * 프로파일 아이디 값을 가져오는 메서드
	 *
	 * @return String
	 */
	private fun getlrnMbrID(): String {
		// Consulted only when MathpidApplication.instance.lrnMbrId is null.
		return homeLocalDataSource.getLearnerId()
	}
}
