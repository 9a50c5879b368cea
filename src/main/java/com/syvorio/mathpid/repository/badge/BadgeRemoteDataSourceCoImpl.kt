/*
 * Fetches the badge detail list by passing the caller's language string and request model to the
 * badge service of the injected Retrofit manager. An authorization string built from the stored
 * access token is added to each call. The service's result is returned unchanged, and exceptions
 * are not caught.
 */
package com.syvorio.mathpid.repository.badge

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.BadgeRequestModel
import com.syvorio.mathpid.model.response.BadgeResponseModel

class BadgeRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
) : BadgeRemoteDataSourceCo {
    override suspend fun getBadgeDetailList(
        acceptLanguage: String,
        badgeRequestModel: BadgeRequestModel
    ): BadgeResponseModel {
        return retrofitManager.badge.postBadgeDetailList(acceptLanguage, getToken(), badgeRequestModel)
    }

    /**
     * Rebuilt on every request instead of being kept in a field, so each call reads the
     * access_token preference at request time.
     */
    private fun getToken() = "Bearer ".plus(commonPreferenceManager.getString("access_token", ""))
}
