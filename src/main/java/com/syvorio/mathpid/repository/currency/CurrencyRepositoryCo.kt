/*
 * Repository contract for currency operations, matching CurrencyRemoteDataSourceCo one-to-one but
 * under different method names.
 */
package com.syvorio.mathpid.repository.currency

import com.syvorio.mathpid.model.CurrencyUseRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.response.CurrencyInfoResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel

interface CurrencyRepositoryCo {
    /**
     * Takes the same request model as getCurrencyList but yields a ModifyProfileResponseModel.
     */
    suspend fun getTotCurrency(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel) : ModifyProfileResponseModel
    suspend fun sendCurrencyUse(acceptLanguage: String, currencyUseRequestModel: CurrencyUseRequestModel) : ModifyProfileResponseModel
    suspend fun getCurrencyList(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel) : CurrencyInfoResponseModel
}
