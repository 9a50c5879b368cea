/*
 * Serves currency history from the remote source and the Sbsce member id from
 * UserLocalDataSourceCo. The history call passes its arguments through unchanged.
 */
package com.syvorio.mathpid.repository.currencyhistory

import com.syvorio.mathpid.model.request.CurrencyHistoryRequestModel
import com.syvorio.mathpid.model.response.CurrencyResponseModel
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo

class CurrencyHistoryRepositoryCoImpl(val currencyHistoryLocalDataSource: CurrencyHistoryLocalDataSourceCo, private val currencyHistoryRemoteDataSource: CurrencyHistoryRemoteDataSourceCo, val userLocalDataSource: UserLocalDataSourceCo) : CurrencyHistoryRepositoryCo {

    override suspend fun getCurrencyList(acceptLanguage: String, currencyHistoryRequestModel: CurrencyHistoryRequestModel): CurrencyResponseModel {
        return currencyHistoryRemoteDataSource.postCurrencyList(acceptLanguage, currencyHistoryRequestModel)
    }

    /**
     * Not suspending, so it runs on the caller's thread and returns whatever the user local source
     * gives.
     */
    override fun getSbsceMbrIdFromPref(): String {
        return userLocalDataSource.getSbsceMbrIdFromPref()
    }
}
