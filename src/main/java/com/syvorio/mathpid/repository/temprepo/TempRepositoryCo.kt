/*
 * Declares the temporary diagnosis flow as three suspending calls: start a diagnosis, request the
 * next question, and show the result. Each call takes an acceptLanguage value and its own request
 * model, and it returns a matching response model.
 */
package com.syvorio.mathpid.repository.temprepo

import com.syvorio.mathpid.model.request.ShowResultRequestModel
import com.syvorio.mathpid.model.request.TempDiagnosisRequestModel
import com.syvorio.mathpid.model.request.TempNextQuestionRequestModel
import com.syvorio.mathpid.model.response.ShowResultResponseModel
import com.syvorio.mathpid.model.response.TempDiagnosisResponseModel
import com.syvorio.mathpid.model.response.TempNextDiagnosisResponseModel

interface TempRepositoryCo {
    suspend fun startDiagnosis(acceptLanguage: String, tempDiagnosisRequestModel: TempDiagnosisRequestModel): TempDiagnosisResponseModel
    suspend fun nextDiagnosis(acceptLanguage: String, tempNextQuestionRequestModel: TempNextQuestionRequestModel): TempNextDiagnosisResponseModel
    suspend fun showResult(acceptLanguage: String, tempShowResultRequestModel: ShowResultRequestModel): ShowResultResponseModel
}
