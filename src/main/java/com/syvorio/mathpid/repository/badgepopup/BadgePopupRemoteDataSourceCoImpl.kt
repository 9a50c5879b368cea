/*
 * Sends badge popup requests through the badgePopup service of the injected Retrofit manager, with
 * acquire and BadgeMe each posted to their own service method. Both calls pass the caller's
 * language string and a bearer authorization string rebuilt from preferences. Each returns the
 * service's result unchanged, so any exception thrown during the call reaches the caller uncaught.
 */
package com.syvorio.mathpid.repository.badgepopup

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.BadgeMeRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.BadgeMeResponseModel

class BadgePopupRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
) : BadgePopupRemoteDataSourceCo {
    override suspend fun acquireBadgePopupData(
        acceptLanguage: String,
        badgeAcquireRequestModel: BadgeAcquireRequestModel
    ): BadgeAcquireResponseModel {
        return retrofitManager.badgePopup.postAcquireBadge(acceptLanguage, getToken(), badgeAcquireRequestModel)
    }

    override suspend fun getBadgeOfMine(
        acceptLanguage: String,
        badgeMeRequestModel: BadgeMeRequestModel
    ): BadgeMeResponseModel {
        return retrofitManager.badgePopup.postBadgeMe(acceptLanguage, getToken(), badgeMeRequestModel)
    }

    /**
     * Builds "Bearer " followed by the stored access_token value, the same format the badge and
     * billing remote sources build separately.
     */
    private fun getToken() = "Bearer ".plus(commonPreferenceManager.getString("access_token", ""))

}
