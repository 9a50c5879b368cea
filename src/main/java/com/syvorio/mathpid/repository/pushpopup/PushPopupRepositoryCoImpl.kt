/*
 * Forwards every push popup call unchanged to the injected remote data source and adds no caching,
 * mapping or error handling. As a result, network failures and preference writes behave exactly as
 * they do in that source.
 */
package com.syvorio.mathpid.repository.pushpopup

import com.syvorio.mathpid.model.request.PushInquireRequestModel
import com.syvorio.mathpid.model.request.PushUpdateRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.PushInquireResponseModel

class PushPopupRepositoryCoImpl(
    private val pushPopupRemoteDataSource: PushPopupRemoteDataSourceCo
) : PushPopupRepositoryCo {

    override suspend fun inquirePushData(acceptLanguage: String, pushInquireRequestModel: PushInquireRequestModel): PushInquireResponseModel
        = pushPopupRemoteDataSource.inquirePushData(
        acceptLanguage = acceptLanguage,
        pushInquireRequestModel = pushInquireRequestModel
    )

    /**
     * Passes pushPopupRequestModel on as the data source's pushUpdateRequestModel argument, with
     * the value unchanged.
     */
    override suspend fun updatePushData(acceptLanguage: String, pushPopupRequestModel: PushUpdateRequestModel)
            = pushPopupRemoteDataSource.updatePushData(
        acceptLanguage = acceptLanguage,
        pushUpdateRequestModel = pushPopupRequestModel
    )

    override fun disableIsSbsceMbrIdPref(isDone: Boolean) = pushPopupRemoteDataSource.disableIsSbsceMbrIdPref(isDone)
}
