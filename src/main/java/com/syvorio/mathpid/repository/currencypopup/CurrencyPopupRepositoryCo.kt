/*
 * Repository contract for the currency popup: callers suspend until the acquire request finishes
 * and then get its response model.
 */
package com.syvorio.mathpid.repository.currencypopup

import com.syvorio.mathpid.model.CurrencyAcquireRequestModel
import com.syvorio.mathpid.model.response.CurrencyAcquireResponseModel

interface CurrencyPopupRepositoryCo
{
    suspend fun acquireCurrencyPopupData( acceptLanguage: String, currencyAcquireRequestModel: CurrencyAcquireRequestModel ): CurrencyAcquireResponseModel
}
