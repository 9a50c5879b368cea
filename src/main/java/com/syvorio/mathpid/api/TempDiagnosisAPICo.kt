/*
 * Declares the suspend Retrofit calls for a diagnosis session: starting it on the public
 * initialize endpoint, posting each step to proceed, and fetching the results. Each call sends the
 * language and Authorization header values with a JSON body. Each returns the decoded model or
 * throws on a non-2xx status.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.ShowResultRequestModel
import com.syvorio.mathpid.model.request.TempDiagnosisRequestModel
import com.syvorio.mathpid.model.request.TempNextQuestionRequestModel
import com.syvorio.mathpid.model.response.ShowResultResponseModel
import com.syvorio.mathpid.model.response.TempDiagnosisResponseModel
import com.syvorio.mathpid.model.response.TempNextDiagnosisResponseModel

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface TempDiagnosisAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/public/initialize")
    suspend fun startDiagnosis(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body tempDiagnosisRequestModel: TempDiagnosisRequestModel
    ): TempDiagnosisResponseModel

    /**
     * startDiagnosis uses the public path segment while nextDiagnosis and showResultDiagnosis do
     * not, yet all three send the Authorization value.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/proceed")
    suspend fun nextDiagnosis(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body tempNextQuestionRequestModel: TempNextQuestionRequestModel
    ): TempNextDiagnosisResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/diagnosis/mathpid/results")
    suspend fun showResultDiagnosis(
        @Header("Accept-language") accpetLanguage: String,
        @Header("Authorization") token: String,
        @Body showResultRequestModel: ShowResultRequestModel
    ): ShowResultResponseModel
}
