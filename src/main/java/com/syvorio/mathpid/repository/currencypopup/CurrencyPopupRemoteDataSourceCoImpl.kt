/*
 * Sends currency-acquire requests through the currency popup service of the Retrofit manager. Each
 * call adds the caller's language value and a bearer authorization value built from the access
 * token saved in preferences.
 */
package com.syvorio.mathpid.repository.currencypopup

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.CurrencyAcquireRequestModel
import com.syvorio.mathpid.model.response.CurrencyAcquireResponseModel

class CurrencyPopupRemoteDataSourceCoImpl( private val retrofitManager: RetrofitManagerCo, private val commonPreferenceManager: CommonPreferenceManager ): CurrencyPopupRemoteDataSourceCo
{
    override suspend fun acquireCurrencyPopupData( acceptLanguage: String, currencyAcquireRequestModel: CurrencyAcquireRequestModel ): CurrencyAcquireResponseModel
    {
        return retrofitManager.currencyPopup.postAcquireCurrency( acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            currencyPopRequestModel = currencyAcquireRequestModel )
    }

    // Reads the access token from preferences again on every request instead of caching it, so a
    // newly saved token is used by the next call.
    private fun getToken(): String
    {
        return "Bearer " + commonPreferenceManager.getString( "access_token", "" )
    }
}
