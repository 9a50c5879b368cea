/*
 * Declares one suspending call that sends a currency-acquire request model with a language value
 * and returns the parsed response model.
 */
package com.syvorio.mathpid.repository.currencypopup

import com.syvorio.mathpid.model.CurrencyAcquireRequestModel
import com.syvorio.mathpid.model.response.CurrencyAcquireResponseModel

/**
 * 재화획득 팝업 용도
 */
interface CurrencyPopupRemoteDataSourceCo
{
    suspend fun acquireCurrencyPopupData( acceptLanguage: String, currencyAcquireRequestModel: CurrencyAcquireRequestModel ): CurrencyAcquireResponseModel
}
