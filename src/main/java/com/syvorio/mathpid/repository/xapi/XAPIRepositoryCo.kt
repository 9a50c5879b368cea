/*
 * Contract for sending log records, raw-string error records and a date-keyed resend request, each
 * returning a DefaultXAPIResponseModel.
 */
package com.syvorio.mathpid.repository.xapi

import com.syvorio.mathpid.manager.XApiParam
import com.syvorio.mathpid.model.response.DefaultXAPIResponseModel

interface XAPIRepositoryCo {

    suspend fun putRecord(recordBody:  XApiParam.XapiLogData): DefaultXAPIResponseModel

    suspend fun putErrorRecord(recordBody: String): DefaultXAPIResponseModel

    suspend fun resendRecord(date: String): DefaultXAPIResponseModel
}
