/*
 * Implements the grade-point repository by passing each request unchanged to the injected
 * EarnGradeDataSourceCo. Nothing here caches, maps or catches, so exceptions reach the caller as
 * thrown.
 */
package com.syvorio.mathpid.repository.earngrade

import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

class EarnGradeRepositoryCoImpl(
	private val earnGradeDataSource: EarnGradeDataSourceCo
): EarnGradeRepositoryCo {

	override suspend fun earnGradePoint(acceptLanguage: String, gradePointRequestModel: GradePointRequestModel): DefaultResponseModel =
			earnGradeDataSource.earnGradePoint(acceptLanguage, gradePointRequestModel)
}
