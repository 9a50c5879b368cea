/*
 * Remote withdrawal source that forwards the membership withdrawal request to the Retrofit
 * withdrawal service. It adds a bearer header built from the stored access token.
 */
package com.syvorio.mathpid.repository.withdrawal

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.WithdrawalRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

class WithdrawalRemoteDataSourceCoImpl(private val retrofitManager: RetrofitManagerCo, private val commonPreferenceManager: CommonPreferenceManager) :
    WithdrawalRemoteDataSourceCo {

    override suspend fun withdrawalMembership(
        acceptLanguage: String,
        withdrawalRequestModel: WithdrawalRequestModel
    ): DefaultResponseModel =
        retrofitManager.withdrawal.withdrawalMembership(acceptLanguage, getToken(), withdrawalRequestModel)

    /**
     * Builds the header the same way as the user remote source: the bearer scheme plus the access
     * token, read from preferences on each call.
     */
    private fun getToken() =
        "Bearer " + commonPreferenceManager.getString(
            "access_token",
            ""
        )

}
