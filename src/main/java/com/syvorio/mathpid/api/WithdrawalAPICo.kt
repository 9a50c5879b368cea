/*
 * Declares the membership withdrawal call, a DELETE that sends a JSON body and returns the default
 * response model.
 */
package com.syvorio.mathpid.api

import com.syvorio.mathpid.model.request.WithdrawalRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers

interface WithdrawalAPICo {
    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path ="/api/members/revoke", hasBody = true)
    suspend fun withdrawalMembership(
        @Header("Accept-language") acceptLanguage: String,
        @Header("Authorization") accessToken : String,
        @Body withdrawalRequestModel: WithdrawalRequestModel
    ) : DefaultResponseModel
}
