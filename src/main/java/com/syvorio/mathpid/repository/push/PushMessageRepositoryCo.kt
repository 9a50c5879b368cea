/*
 * Declares a suspending call that sends a push message request model and returns a default
 * response.
 */
package com.syvorio.mathpid.repository.push

import com.syvorio.mathpid.model.request.PushMessageRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface PushMessageRepositoryCo {

    suspend fun registerToken(pushInquireRequestModel: PushMessageRequestModel) : DefaultResponseModel
}
