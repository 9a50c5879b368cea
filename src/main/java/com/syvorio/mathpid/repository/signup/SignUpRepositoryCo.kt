/*
 * Declares the sign-up data contract: a suspending account-creation call that returns guest member
 * data, and three synchronous reads of values kept in preferences.
 */
package com.syvorio.mathpid.repository.signup

import com.syvorio.mathpid.model.request.CreateAccountRequestModel
import com.syvorio.mathpid.model.response.GuestMembersResponseModel

interface SignUpRepositoryCo {
    suspend fun createAccount(
        acceptLanguate: String,
        createAccountRequestModel: CreateAccountRequestModel
    ): GuestMembersResponseModel

    fun getSbsceMbrIdFromPref(): String
    fun getEmailAdrsFromPref(): String
    fun getUserStateFromPref(): String
}
