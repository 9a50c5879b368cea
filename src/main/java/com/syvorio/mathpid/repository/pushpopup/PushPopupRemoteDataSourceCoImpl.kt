/*
 * Serves push popup data by calling the push popup service on the Retrofit manager and by reading
 * and writing shared values through the common preference manager. Each network call reads the
 * stored access token at the moment it runs, so a token saved before the call is the one sent. The
 * language value and the request model pass through unchanged.
 */
package com.syvorio.mathpid.repository.pushpopup

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.PushInquireRequestModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.PushInquireResponseModel

class PushPopupRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
) : PushPopupRemoteDataSourceCo {

    /**
     * getToken runs on each call, so the token is never cached between requests.
     */
    override suspend fun inquirePushData(acceptLanguage: String, pushInquireRequestModel: PushInquireRequestModel)
        = retrofitManager.pushPopup.inquirePushYn(
        acceptLanguage = acceptLanguage,
        accessToken = getToken(),
        pushInquireRequestModel = pushInquireRequestModel
    )

    override suspend fun updatePushData(acceptLanguage: String, pushUpdateRequestModel: PushUpdateRequestModel)
        = retrofitManager.pushPopup.updatePushYn(
        acceptLanguage = acceptLanguage,
        accessToken = getToken(),
        pushUpdateRequestModel = pushUpdateRequestModel
    )

    /**
     * Writes false to the is_mbr_id_changed_or_new key whatever isDone holds.
     */
    override fun disableIsSbsceMbrIdPref(isDone: Boolean) = commonPreferenceManager.setBoolean("is_mbr_id_changed_or_new",false)

    /**
     * Builds the bearer string from the stored access token; for example, a stored token abc gives
     * "Bearer abc".
     */
    private fun getToken(): String = ("Bearer " + commonPreferenceManager.getString("access_token", ""))
}
