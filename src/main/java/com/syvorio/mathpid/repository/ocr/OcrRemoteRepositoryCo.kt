/*
 * Declares the OCR remote operations. Four suspend calls each take an acceptLanguage string and a
 * request model and return a parsed response model. A plain setter and getter for a learner id sit
 * alongside them.
 */
package com.syvorio.mathpid.repository.ocr

import com.syvorio.mathpid.model.request.OcrHistoryDeleteRequestModel
import com.syvorio.mathpid.model.request.OcrHistoryRequestModel
import com.syvorio.mathpid.model.request.OcrStageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.OcrHistoryResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModelV2

interface OcrRemoteRepositoryCo {

    /**
     * None of the suspend calls below take the learner id, so storing it here has no effect on the
     * requests they make.
     */
    fun sendLearnerIdToLocal(lrnMbrId: String)
    fun getLearnerId(): String

    suspend fun getOcrHistory(acceptLanguage: String, ocrHistoryRequestModel: OcrHistoryRequestModel): OcrHistoryResponseModel
    suspend fun sendOcrHistoryDelete(acceptLanguage: String, ocrHistoryDeleteRequestModel: OcrHistoryDeleteRequestModel): DefaultResponseModel
    suspend fun getOcrStage(acceptLanguage: String, ocrStageRequestModel: OcrStageRequestModel): OcrStageResponseModel
    suspend fun getOcrStageV2(acceptLanguage: String, ocrStageRequestModel: OcrStageRequestModel): OcrStageResponseModelV2

}
