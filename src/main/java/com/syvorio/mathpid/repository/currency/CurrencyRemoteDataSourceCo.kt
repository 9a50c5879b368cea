/*
 * Contract for three suspending currency calls, each taking an Accept-Language value plus a
 * request body.
 */
package com.syvorio.mathpid.repository.currency

import com.syvorio.mathpid.model.CurrencyUseRequestModel
import com.syvorio.mathpid.model.request.CurrencyInfoRequestModel
import com.syvorio.mathpid.model.response.CurrencyInfoResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel

interface CurrencyRemoteDataSourceCo {
    suspend fun postCurrency(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel) : ModifyProfileResponseModel
    suspend fun postCurrencyUse(acceptLanguage: String, currencyUseRequestModel: CurrencyUseRequestModel) : ModifyProfileResponseModel
    /**
     * Unlike the two calls above, this one returns CurrencyInfoResponseModel rather than
     * ModifyProfileResponseModel.
     */
    suspend fun postCurrencyInfoList(acceptLanguage: String, currencyInfoRequestModel: CurrencyInfoRequestModel) : CurrencyInfoResponseModel
}
