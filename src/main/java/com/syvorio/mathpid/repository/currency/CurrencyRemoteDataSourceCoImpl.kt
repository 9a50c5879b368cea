/*
 * Sends each currency request to the currency service on RetrofitManagerCo. Every method passes
 * the caller's language value first, then an authorization string that getToken builds from the
 * stored access token, then the request body unchanged. Each returns the service's response as is,
 * and exceptions from the service are not caught here.
 */
package com.syvorio.mathpid.repository.currency

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.CurrencyUseRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.response.CurrencyInfoResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel

class CurrencyRemoteDataSourceCoImpl(private val retrofitManager: RetrofitManagerCo, private val commonPreferenceManager: CommonPreferenceManager) :
    CurrencyRemoteDataSourceCo {

    override suspend fun postCurrency(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel): ModifyProfileResponseModel {
        return retrofitManager.currency.postCurrency(acceptLanguage, getToken(), currencyInfoRequestModel)
    }

    override suspend fun postCurrencyUse(acceptLanguage: String, currencyUseRequestModel: CurrencyUseRequestModel): ModifyProfileResponseModel {
        return retrofitManager.currency.postCurrencyUse(acceptLanguage, getToken(), currencyUseRequestModel)
    }

    override suspend fun postCurrencyInfoList(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel): CurrencyInfoResponseModel {
        return retrofitManager.currency.postCurrencyInfoList(acceptLanguage, getToken(), currencyInfoRequestModel)
    }

    /**
     * Shared by all three calls; the token preference is read again for each request, so a token
     * stored between calls applies to the next one.
     */
    private fun getToken() : String {
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }
}
