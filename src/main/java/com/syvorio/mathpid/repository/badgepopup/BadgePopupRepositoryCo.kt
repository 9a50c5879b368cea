/*
 * Declares the suspending repository contract for badge popup data, using the same signatures as
 * the remote data source so an implementation can pass acquire and BadgeMe requests straight
 * through.
 */
package com.syvorio.mathpid.repository.badgepopup

import com.syvorio.mathpid.model.request.BadgeAcquireRequestModel
import com.syvorio.mathpid.model.request.BadgeMeRequestModel
import com.syvorio.mathpid.model.response.BadgeAcquireResponseModel
import com.syvorio.mathpid.model.response.BadgeMeResponseModel

interface BadgePopupRepositoryCo {
    suspend fun acquireBadgePopupData(acceptLanguage: String, badgeAcquireRequestModel: BadgeAcquireRequestModel): BadgeAcquireResponseModel
    suspend fun getBadgeOfMine(acceptLanguage: String, badgeMeRequestModel: BadgeMeRequestModel): BadgeMeResponseModel
}
