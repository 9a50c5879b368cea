/*
 * Repository contract pairing a suspending currency history fetch with a synchronous
 * getSbsceMbrIdFromPref lookup.
 */
package com.syvorio.mathpid.repository.currencyhistory

import com.syvorio.mathpid.model.request.CurrencyHistoryRequestModel
import com.syvorio.mathpid.model.response.CurrencyResponseModel

interface CurrencyHistoryRepositoryCo {
    suspend fun getCurrencyList(acceptLanguage: String, currencyHistoryRequestModel: CurrencyHistoryRequestModel) : CurrencyResponseModel
    fun getSbsceMbrIdFromPref() : String
}
