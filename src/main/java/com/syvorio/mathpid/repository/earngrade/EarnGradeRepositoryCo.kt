/*
 * Declares the repository contract for submitting grade points as a suspending call that returns
 * the default response model.
 */
package com.syvorio.mathpid.repository.earngrade

import com.syvorio.mathpid.model.request.GradePointRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface EarnGradeRepositoryCo {
	suspend fun earnGradePoint(acceptLanguage: String, gradePointRequestModel: GradePointRequestModel): DefaultResponseModel
}
