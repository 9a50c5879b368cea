/*
 * Defines the remote source for push popup data: two suspending server calls that read and update
 * the push setting, plus one synchronous preference write.
 */
package com.syvorio.mathpid.repository.pushpopup

import com.syvorio.mathpid.model.request.PushInquireRequestModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.PushInquireResponseModel

interface PushPopupRemoteDataSourceCo {

    /**
     * Not suspending, so it can be called outside a coroutine, unlike the two network calls.
     */
    fun disableIsSbsceMbrIdPref(isDone: Boolean)

    suspend fun inquirePushData(acceptLanguage: String, pushInquireRequestModel: PushInquireRequestModel): PushInquireResponseModel
    suspend fun updatePushData(acceptLanguage: String, pushUpdateRequestModel: PushUpdateRequestModel): DefaultResponseModel
}
