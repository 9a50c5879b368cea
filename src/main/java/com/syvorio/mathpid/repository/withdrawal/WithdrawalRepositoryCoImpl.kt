/*
 * Repository whose only operation passes the language and request model unchanged to the remote
 * data source and returns its response. The local data source is injected and stored as a public
 * property.
 */
package com.syvorio.mathpid.repository.withdrawal

import com.syvorio.mathpid.model.request.WithdrawalRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

class WithdrawalRepositoryCoImpl(
    val withdrawalLocalDataSource: WithdrawalLocalDataSourceCo,
    private val withdrawalRemoteDataSource: WithdrawalRemoteDataSourceCo
) : WithdrawalRepositoryCo {


    override suspend fun withdrawalMembership(
        acceptLanguage: String,
        withdrawalRequestModel: WithdrawalRequestModel
    ): DefaultResponseModel =
        withdrawalRemoteDataSource.withdrawalMembership(acceptLanguage, withdrawalRequestModel)

}
