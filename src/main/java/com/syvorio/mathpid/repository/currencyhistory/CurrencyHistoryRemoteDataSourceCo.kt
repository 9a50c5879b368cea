/*
 * Contract for fetching a currency history list with one suspending call taking a language value
 * and request model.
 */
package com.syvorio.mathpid.repository.currencyhistory

import com.syvorio.mathpid.model.request.CurrencyHistoryRequestModel
import com.syvorio.mathpid.model.response.CurrencyResponseModel

interface CurrencyHistoryRemoteDataSourceCo {
    suspend fun postCurrencyList(acceptLanguage: String, currencyHistoryRequestModel: CurrencyHistoryRequestModel) : CurrencyResponseModel
}
