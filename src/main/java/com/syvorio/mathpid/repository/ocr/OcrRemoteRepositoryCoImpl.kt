/*
 * Implements the OCR repository by forwarding each suspend call to the ocr service of the Retrofit
 * manager. The language and request model pass through unchanged, and an authorization value built
 * from the stored access token is added. Nothing is caught, so any exception the service call
 * throws reaches the caller. The learner id is held only in this object's memory.
 */
package com.syvorio.mathpid.repository.ocr

import android.content.Context
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.OcrHistoryDeleteRequestModel
import com.syvorio.mathpid.model.request.OcrHistoryRequestModel
import com.syvorio.mathpid.model.request.OcrStageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.OcrHistoryResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModelV2

class OcrRemoteRepositoryCoImpl(
    private val context: Context,
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
) : OcrRemoteRepositoryCo {

    /**
     * Set only by sendLearnerIdToLocal and never persisted, so a new instance starts again from
     * this initial value.
     */
    private var lrnMbrId: String = ""

    override suspend fun getOcrHistory(acceptLanguage: String, ocrHistoryRequestModel: OcrHistoryRequestModel): OcrHistoryResponseModel {
        return retrofitManager.ocr.postOcrHistory(
            acceptLanguage = acceptLanguage,
            token = getToken(),
            ocrHistoryRequestModel = ocrHistoryRequestModel
        )
    }

    override suspend fun sendOcrHistoryDelete(acceptLanguage: String, ocrHistoryDeleteRequestModel: OcrHistoryDeleteRequestModel): DefaultResponseModel {
        return retrofitManager.ocr.deleteOcrHistory(
            acceptLanguage = acceptLanguage,
            token = getToken(),
            ocrHistoryDeleteRequestModel = ocrHistoryDeleteRequestModel
        )
    }

    override suspend fun getOcrStage(acceptLanguage: String, ocrStageRequestModel: OcrStageRequestModel): OcrStageResponseModel {
        return retrofitManager.ocr.postOcrStage(
            acceptLanguage = acceptLanguage,
            token = getToken(),
            ocrStageRequestModel = ocrStageRequestModel
        )
    }

    /**
     * Sends the same request model as getOcrStage, but through the V2 service call, and parses the
     * result into the V2 response type.
     */
    override suspend fun getOcrStageV2(acceptLanguage: String, ocrStageRequestModel: OcrStageRequestModel): OcrStageResponseModelV2 {
        return retrofitManager.ocr.postOcrStageV2(
            acceptLanguage = acceptLanguage,
            token = getToken(),
            ocrStageRequestModel = ocrStageRequestModel
        )
    }

    /**
     * Reads the token from preferences on every request, so a token saved after this object was
     * built is used by the next call. The stored value is prefixed with "Bearer ".
     */
    private fun getToken(): String {
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }

    override fun getLearnerId(): String = lrnMbrId

    override fun sendLearnerIdToLocal(lrnMbrId: String) {
        this.lrnMbrId = lrnMbrId
    }

}
