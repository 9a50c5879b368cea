/*
 * Sends the temporary diagnosis requests through the Retrofit manager's tempDiagnosis service and
 * adds an authorization header to every call. The header comes from the access token kept in the
 * shared preferences. The token is read again on each request, so the repository holds no token
 * state of its own.
 */
package com.syvorio.mathpid.repository.temprepo

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.ShowResultRequestModel
import com.syvorio.mathpid.model.request.TempDiagnosisRequestModel
import com.syvorio.mathpid.model.request.TempNextQuestionRequestModel
import com.syvorio.mathpid.model.response.ShowResultResponseModel
import com.syvorio.mathpid.model.response.TempDiagnosisResponseModel
import com.syvorio.mathpid.model.response.TempNextDiagnosisResponseModel

class TempRepositoryCoImpl (
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
    ) : TempRepositoryCo {

    override suspend fun startDiagnosis(acceptLanguage: String, tempDiagnosisRequestModel: TempDiagnosisRequestModel): TempDiagnosisResponseModel {
        // The argument order differs from the interface: acceptLanguage comes first, then the
        // header, then the request model.
        return retrofitManager.tempDiagnosis.startDiagnosis(acceptLanguage, getToken(), tempDiagnosisRequestModel)
    }

    override suspend fun nextDiagnosis(acceptLanguage: String, tempNextQuestionRequestModel: TempNextQuestionRequestModel): TempNextDiagnosisResponseModel {
        return retrofitManager.tempDiagnosis.nextDiagnosis(acceptLanguage, getToken(), tempNextQuestionRequestModel)
    }

    override suspend fun showResult(acceptLanguage: String, tempShowResultRequestModel: ShowResultRequestModel): ShowResultResponseModel {
        // The repository's showResult maps to the service's showResultDiagnosis.
        return retrofitManager.tempDiagnosis.showResultDiagnosis(acceptLanguage, getToken(), tempShowResultRequestModel)
    }

    /**
     * Prefixes the stored access token with the Bearer scheme, built the same way as in the splash
     * remote source.
     */
    private fun getToken(): String {
        return StringBuilder().apply {
            append("Bearer ")
            append(commonPreferenceManager.getString("access_token", ""))
        }.toString()
    }
}
