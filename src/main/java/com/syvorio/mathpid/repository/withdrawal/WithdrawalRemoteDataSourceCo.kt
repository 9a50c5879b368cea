/*
 * Contract for the remote call that withdraws a membership, taking a language value and a request
 * model and returning the default response.
 */
package com.syvorio.mathpid.repository.withdrawal

import com.syvorio.mathpid.model.request.WithdrawalRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface WithdrawalRemoteDataSourceCo {

    suspend fun withdrawalMembership(
        acceptLanguage: String,
        withdrawalRequestModel: WithdrawalRequestModel): DefaultResponseModel

}
