/*
 * Implements the sign-up contract by delegating: account creation goes to the remote user source,
 * while the three preference reads go to the local user source. It holds no state beyond the two
 * sources passed in, and it passes every result back unchanged.
 */
package com.syvorio.mathpid.repository.signup

import com.syvorio.mathpid.model.request.CreateAccountRequestModel
import com.syvorio.mathpid.model.response.GuestMembersResponseModel
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo
import com.syvorio.mathpid.repository.user.UserRemoteDataSourceCo

/**
 * 사용자 정보 Repository Impl 구현체
 *
 * @property userLocalDataSource 사용자 정보 LocalDataSourceCo
 * @property userRemoteDataSource 사용자 정보 RemoteDataSourceCo
 */
class SignUpRepositoryCoImpl(
    private val userLocalDataSource: UserLocalDataSourceCo,
    private val userRemoteDataSource: UserRemoteDataSourceCo
) :
    SignUpRepositoryCo {

    override suspend fun createAccount(
        acceptLanguage: String,
        createAccountRequestModel: CreateAccountRequestModel
    ): GuestMembersResponseModel {
        // The acceptLanguage value and the request model pass through as given, and any failure
        // from the remote call propagates to the caller.
        return userRemoteDataSource.createAccount(acceptLanguage, createAccountRequestModel)
    }

    override fun getSbsceMbrIdFromPref(): String {
        return userLocalDataSource.getSbsceMbrIdFromPref()
    }

    override fun getEmailAdrsFromPref(): String {
        return userLocalDataSource.getEmailAdrsFromPref()
    }

    override fun getUserStateFromPref(): String {
        return userLocalDataSource.getUserStateFromPref()
    }
}
