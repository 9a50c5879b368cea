/*
 * Implements the badge popup repository as a pass-through. Each method hands its language string
 * and request model to the injected remote data source and returns that result as is. No state is
 * kept, so the two calls may run in any order, and exceptions from the source reach the caller.
 */
package com.syvorio.mathpid.repository.badgepopup

import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.BadgeMeRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.BadgeMeResponseModel

class BadgePopupRepositoryCoImpl(
    private val badgePopupRemoteDataSource: BadgePopupRemoteDataSourceCo,
) : BadgePopupRepositoryCo {
    override suspend fun acquireBadgePopupData(
        acceptLanguage: String,
        badgeAcquireRequestModel: BadgeAcquireRequestModel
    ): BadgeAcquireResponseModel {
        return badgePopupRemoteDataSource.acquireBadgePopupData(acceptLanguage, badgeAcquireRequestModel)
    }

    override suspend fun getBadgeOfMine(
        acceptLanguage: String,
        badgeMeRequestModel: BadgeMeRequestModel
    ): BadgeMeResponseModel {
        return badgePopupRemoteDataSource.getBadgeOfMine(acceptLanguage, badgeMeRequestModel)
    }

}
