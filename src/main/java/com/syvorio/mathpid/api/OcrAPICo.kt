/*
 * Declares the suspend HTTP calls for OCR stage submission and OCR history, and Retrofit builds
 * the implementation at runtime. Each call takes a language header value, a full Authorization
 * value and a request body that is serialized as JSON. It returns the decoded response body. A
 * non-2xx status surfaces as an HttpException and a transport failure as an IOException, so
 * callers must handle both.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.OcrHistoryDeleteRequestModel
import com.syvorio.mathpid.model.request.OcrHistoryRequestModel
import com.syvorio.mathpid.model.request.OcrStageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.OcrHistoryResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModel
import com.syvorio.mathpid.model.response.OcrStageResponseModelV2

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface OcrAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/ocr/stage")
    suspend fun postOcrStage(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body ocrStageRequestModel: OcrStageRequestModel
    ): OcrStageResponseModel

    /**
     * Sends the same request model as postOcrStage to a separate endpoint and decodes the reply
     * into a different response model.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/ocr/mathpid/stage/v2")
    suspend fun postOcrStageV2(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body ocrStageRequestModel: OcrStageRequestModel
    ): OcrStageResponseModelV2

    @Headers("Content-Type: application/json")
    @POST("/api/ocr/history/")
    suspend fun postOcrHistory(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body ocrHistoryRequestModel: OcrHistoryRequestModel
    ): OcrHistoryResponseModel

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path ="/api/ocr/history/", hasBody = true)
    suspend fun deleteOcrHistory(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") token: String,
        @Body ocrHistoryDeleteRequestModel: OcrHistoryDeleteRequestModel
    ) : DefaultResponseModel
}
