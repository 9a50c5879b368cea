/*
 * Passes currency-acquire calls straight to the injected remote data source, with no caching or
 * changes, so results and any exceptions from the remote call reach the caller unchanged.
 */
package com.syvorio.mathpid.repository.currencypopup

import com.syvorio.mathpid.model.CurrencyAcquireRequestModel
import com.syvorio.mathpid.model.response.CurrencyAcquireResponseModel

class CurrencyPopupRepositoryCoImpl( private val currencyPopupRemoteDataSource: CurrencyPopupRemoteDataSourceCo ): CurrencyPopupRepositoryCo
{
    override suspend fun acquireCurrencyPopupData( acceptLanguage: String, currencyAcquireRequestModel: CurrencyAcquireRequestModel ): CurrencyAcquireResponseModel
    {
        return currencyPopupRemoteDataSource.acquireCurrencyPopupData( acceptLanguage = acceptLanguage,
            currencyAcquireRequestModel = currencyAcquireRequestModel )
    }
}
