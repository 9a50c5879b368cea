/*
 * Declares the suspending network contract for badge popups: one call posts a
 * BadgeAcquireRequestModel for a BadgeAcquireResponseModel, and the other posts a
 * BadgeMeRequestModel for a BadgeMeResponseModel. Both calls take a language string.
 */
package com.syvorio.mathpid.repository.badgepopup

import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.BadgeMeRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.BadgeMeResponseModel

interface BadgePopupRemoteDataSourceCo {
    suspend fun acquireBadgePopupData(acceptLanguage: String, badgeAcquireRequestModel: BadgeAcquireRequestModel): BadgeAcquireResponseModel
    suspend fun getBadgeOfMine(acceptLanguage: String, badgeMeRequestModel: BadgeMeRequestModel): BadgeMeResponseModel

}
