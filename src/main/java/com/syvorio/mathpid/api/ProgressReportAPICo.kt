/*
 * Declares the suspend Retrofit calls that fetch learning-progress data: the AI report, total
 * status, diagnosis history, current course and daily topic. None of these calls sends a language
 * header; only the Authorization value is passed. Several reports come in two forms that decode
 * into the same response model. The older form is a GET with identifiers in the path, and the
 * newer form is a POST that carries them in a JSON body. Switching between the forms changes only
 * how the parameters are sent.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.ProgressAiReportRequestModel
import com.syvorio.mathpid.model.request.ProgressReportDiagnosisRequestModel
import com.syvorio.mathpid.model.request.ProgressStatusCurrentRequestModel
import com.syvorio.mathpid.model.request.ProgressStatusTotalRequestModel
import com.syvorio.mathpid.model.response.ProgressAiReportResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDailyTopicResponseModel
import com.syvorio.mathpid.model.response.ProgressReportDiagnosisResponseModel
import com.syvorio.mathpid.model.response.ProgressReportMyClassResponseModel
import com.syvorio.mathpid.model.response.ProgressReportResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ProgressReportAPICo {
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/status/report")
    suspend fun getAiReportInfo(
        @Header("Authorization") token: String,
        @Body progressAiReportRequestModel : ProgressAiReportRequestModel
    ): ProgressAiReportResponseModel

    /**
     * Returns the same model as getStatusInfoV2 but takes the learner identifier from the path
     * instead of from a body.
     */
    @GET("/api/learning/mathpid/note/status/total/member/{lrnMbrId}")
    @Headers("Content-Type: application/json")
    suspend fun getStatusInfo(
        @Header("Authorization") token: String,
        @Path("lrnMbrId") lrnMbrId: String
    ): ProgressReportResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/status/total/v2")
    suspend fun getStatusInfoV2(
        @Header("Authorization") token: String,
        @Body progressStatusTotalRequestModel: ProgressStatusTotalRequestModel
    ): ProgressReportResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/history")
    suspend fun getDiagnosisInfo(
        @Header("Authorization") token: String,
        @Body progressReportDiagnosisRequestModel : ProgressReportDiagnosisRequestModel
    ): ProgressReportDiagnosisResponseModel

    /**
     * The three diagnosis calls share one request model and one response model and differ only in
     * endpoint path, so one request object can be sent to any of them.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/history/v2")
    suspend fun getDiagnosisInfoV2(
        @Header("Authorization") token: String,
        @Body progressReportDiagnosisRequestModel : ProgressReportDiagnosisRequestModel
    ): ProgressReportDiagnosisResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/history/v3")
    suspend fun getDiagnosisInfoV3(
        @Header("Authorization") token: String,
        @Body progressReportDiagnosisRequestModel : ProgressReportDiagnosisRequestModel
    ): ProgressReportDiagnosisResponseModel

    @GET("/api/learning/mathpid/note/status/course/language/{lang}/member/{lrnMbrId}")
    @Headers("Content-Type: application/json")
    suspend fun getDailyCourseInfo(
        @Header("Authorization") token: String,
        @Path("lrnMbrId") lrnMbrId:String,
        @Path("lang") langCd: String?
    ): ProgressReportMyClassResponseModel

    /**
     * Decodes into the same model as getDailyCourseInfo, so a caller can move between the two
     * without changing how it handles the result.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/status/curr/v2")
    suspend fun getMyClassStatusInfo(
        @Header("Authorization") token: String,
        @Body progressStatusCurrentRequestModel : ProgressStatusCurrentRequestModel
    ): ProgressReportMyClassResponseModel

    /**
     * The nation, lrnMbrId and lang values are placed into the path in template order, whatever
     * the parameter order. Both nullable codes must still be non-null at call time, or Retrofit
     * throws before sending.
     */
    @GET("/api/learning/mathpid/note/status/thma/nation/{nation}/language/{lang}/member/{lrnMbrId}")
    @Headers("Content-Type: application/json")
    suspend fun getDailyTopicInfo(
        @Header("Authorization") token: String,
        @Path("nation") natnCd:String?,
        @Path("lrnMbrId") lrnMbrId: String,
        @Path("lang") langCd: String?
    ): ProgressReportDailyTopicResponseModel

    @Headers("Content-Type: application/json")
    @POST("/api/learning/mathpid/note/status/curr/thma/v2")
    suspend fun getDailyTopicInfoV2(
        @Header("Authorization") token: String,
        @Body progressStatusCurrentRequestModel : ProgressStatusCurrentRequestModel
    ): ProgressReportDailyTopicResponseModel

}
