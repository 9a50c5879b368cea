/*
 * Repository-level contract for membership withdrawal, with the same signature as the remote data
 * source contract.
 */
package com.syvorio.mathpid.repository.withdrawal

import com.syvorio.mathpid.model.request.WithdrawalRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface WithdrawalRepositoryCo {

    suspend fun withdrawalMembership(
        acceptLanguage: String,
        withdrawalRequestModel: WithdrawalRequestModel): DefaultResponseModel

}
