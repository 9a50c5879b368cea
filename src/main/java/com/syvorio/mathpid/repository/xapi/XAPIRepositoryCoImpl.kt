/*
 * Implements the log repository by forwarding each of its three calls directly to the Retrofit
 * logging service and returning the response as is. Unlike the user and withdrawal sources, no
 * token header or language value is added here.
 */
package com.syvorio.mathpid.repository.xapi

import com.syvorio.mathpid.manager.XApiParam
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.response.DefaultXAPIResponseModel

class XAPIRepositoryCoImpl(val retrofitManager: RetrofitManagerCo) : XAPIRepositoryCo {

    override suspend fun putRecord(recordBody: XApiParam.XapiLogData): DefaultXAPIResponseModel {
        return retrofitManager.xapiLogging.putRecord(recordBody)
    }

    override suspend fun putErrorRecord(recordBody: String): DefaultXAPIResponseModel {
        return retrofitManager.xapiLogging.putErrorRecord(recordBody)
    }

    override suspend fun resendRecord(date: String): DefaultXAPIResponseModel {
        return retrofitManager.xapiLogging.resendRecord(date)
    }

}
