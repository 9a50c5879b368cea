/*
 * Sends grade-point requests through the Retrofit earnGrade service, attaching a bearer token read
 * from shared preferences on each call.
 */
package com.syvorio.mathpid.repository.earngrade

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

class EarnGradeDataSourceCoImpl(
	val retrofitManager: RetrofitManagerCo,
	val commonPreferenceManager: CommonPreferenceManager
): EarnGradeDataSourceCo {

	override suspend fun earnGradePoint(acceptLanguage: String, gradePointRequestModel: GradePointRequestModel): DefaultResponseModel =
			retrofitManager.earnGrade.earnGradePoint(acceptLanguage, getToken(), gradePointRequestModel)

	/**
	 * Reads the stored access token on every call rather than caching it, so a changed token
	 * reaches the next request.
	 */
	private fun getToken():String = "Bearer "+commonPreferenceManager.getString("access_token", "")
}
