/*
 * Declares suspend calls that send xAPI log records, send error records as a raw string body, and
 * ask the server to resend records for one day.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.manager.XApiParam
import com.syvorio.mathpid.model.response.DefaultXAPIResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface XAPILoggingAPICo {

    @Headers("Content-Type: application/json")
    @PUT("/xapi/putRecord")
    suspend fun putRecord(@Body recordBody: XApiParam.XapiLogData): DefaultXAPIResponseModel

    @Headers("Content-Type: application/json")
    @PUT("/xapi/putSendErrorRecord")
    suspend fun putErrorRecord(@Body  recordBody: String): DefaultXAPIResponseModel

    /**
     * The day goes in a query parameter literally named yyyyMMdd, and the string is passed through
     * unchanged.
     */
    @Headers("Content-Type: application/json")
    @GET("/xapi/resendRecord")
    suspend fun resendRecord(@Query("yyyyMMdd") date: String): DefaultXAPIResponseModel
}
