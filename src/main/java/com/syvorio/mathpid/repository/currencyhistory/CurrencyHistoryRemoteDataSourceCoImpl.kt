/*
 * Implements the currency history source by calling postCurrencyHistoryListV2 on the currency
 * service of RetrofitManagerCo. It passes the language value, a bearer authorization string and
 * the request body, and returns the response unchanged.
 */
package com.syvorio.mathpid.repository.currencyhistory

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.CurrencyHistoryRequestModel
import com.syvorio.mathpid.model.response.CurrencyResponseModel

class CurrencyHistoryRemoteDataSourceCoImpl(private val retrofitManager: RetrofitManagerCo, private val commonPreferenceManager: CommonPreferenceManager) :
    CurrencyHistoryRemoteDataSourceCo {

    override suspend fun postCurrencyList(acceptLanguage: String, currencyHistoryRequestModel: CurrencyHistoryRequestModel): CurrencyResponseModel {
        return retrofitManager.currency.postCurrencyHistoryListV2(acceptLanguage, getToken(), currencyHistoryRequestModel)
    }

    /**
     * Reads the stored access token on each call rather than caching it.
     */
    private fun getToken() : String {
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }
}
