/*
 * Declares the suspending data-source call that submits a grade-point request and returns the
 * server's default response.
 */
package com.syvorio.mathpid.repository.earngrade

import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface EarnGradeDataSourceCo {
	suspend fun earnGradePoint(acceptLanguage: String, gradePointRequestModel: GradePointRequestModel): DefaultResponseModel
}
