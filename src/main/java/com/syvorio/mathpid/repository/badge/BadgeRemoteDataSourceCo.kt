/*
 * Declares the suspending contract for fetching a badge detail list from a language string and a
 * request model.
 */
package com.syvorio.mathpid.repository.badge

import com.syvorio.mathpid.model.request.BadgeRequestModel
import com.syvorio.mathpid.model.response.BadgeResponseModel

interface BadgeRemoteDataSourceCo {
    suspend fun getBadgeDetailList(acceptLanguage: String, badgeRequestModel: BadgeRequestModel): BadgeResponseModel
}
