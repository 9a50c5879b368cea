/*
 * Implements the badge repository by passing each detail-list request unchanged to the injected
 * remote data source, with no caching or conversion, so failures from that source reach the
 * caller.
 */
package com.syvorio.mathpid.repository.badge

import com.syvorio.mathpid.model.request.BadgeRequestModel
import com.syvorio.mathpid.model.response.BadgeResponseModel

class BadgeRepositoryCoImpl(
    private val badgeRemoteDataSource: BadgeRemoteDataSourceCo,
) : BadgeRepositoryCo {
    override suspend fun getBadgeDetailList(
        acceptLanguage: String,
        badgeRequestModel: BadgeRequestModel
    ): BadgeResponseModel {
        return badgeRemoteDataSource.getBadgeDetailList(acceptLanguage, badgeRequestModel)
    }

}
