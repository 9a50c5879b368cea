/*
 * Declares the push popup repository contract, which mirrors the remote data source's three
 * operations so callers do not deal with the data source directly.
 */
package com.syvorio.mathpid.repository.pushpopup

import com.syvorio.mathpid.model.request.PushInquireRequestModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.PushInquireResponseModel

interface PushPopupRepositoryCo {

    fun disableIsSbsceMbrIdPref(isDone: Boolean)

    suspend fun inquirePushData(acceptLanguage: String, pushInquireRequestModel: PushInquireRequestModel): PushInquireResponseModel
    /**
     * Named-argument callers must use pushPopupRequestModel here, not the data source's parameter
     * name.
     */
    suspend fun updatePushData(acceptLanguage: String, pushPopupRequestModel: PushUpdateRequestModel): DefaultResponseModel
}
