/*
 * Delegates each currency repository call to CurrencyRemoteDataSourceCo under a different name:
 * getTotCurrency goes to postCurrency, sendCurrencyUse to postCurrencyUse, and getCurrencyList to
 * postCurrencyInfoList. Arguments and results pass through unchanged.
 */
package com.syvorio.mathpid.repository.currency

import com.syvorio.mathpid.model.CurrencyUseRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.response.CurrencyInfoResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel

/**
 * Held as a public val typed CurrencyRemoteDataSourceCo; all three methods call through it.
 */
class CurrencyRepositoryCoImpl(val currencyHistoryRemoteDataSource: CurrencyRemoteDataSourceCo) : CurrencyRepositoryCo {

    override suspend fun getTotCurrency(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel): ModifyProfileResponseModel {
        return currencyHistoryRemoteDataSource.postCurrency(acceptLanguage, currencyInfoRequestModel)
    }

    override suspend fun sendCurrencyUse(acceptLanguage: String, currencyUseRequestModel: CurrencyUseRequestModel): ModifyProfileResponseModel {
        return currencyHistoryRemoteDataSource.postCurrencyUse(acceptLanguage, currencyUseRequestModel)
    }

    override suspend fun getCurrencyList(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel): CurrencyInfoResponseModel {
        return currencyHistoryRemoteDataSource.postCurrencyInfoList(acceptLanguage, currencyInfoRequestModel)
    }
}
