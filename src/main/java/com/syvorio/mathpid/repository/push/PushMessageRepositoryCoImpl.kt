/*
 * Registers a push token by handing the request straight to the push message service on the
 * injected Retrofit manager, keeping no state of its own.
 */
package com.syvorio.mathpid.repository.push

import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.PushMessageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

class PushMessageRepositoryCoImpl(
    val retrofitManager: RetrofitManagerCo
) : PushMessageRepositoryCo {

    /**
     * Returns the service result as is, and any exception the call throws reaches the caller
     * unchanged.
     */
    override suspend fun registerToken(pushInquireRequestModel: PushMessageRequestModel): DefaultResponseModel
        = retrofitManager.pushMessage.registerToken(pushInquireRequestModel)
}
