/*
 * Declares the network calls for guest access, login, single sign-on, email sending, account
 * creation, user lookup and app id registration, each a suspend function that returns a response
 * model. Callers pass the Accept-Language value on every call except putAppId. No token parameter
 * appears, unlike the test data source, which adds both values itself.
 */
package com.syvorio.mathpid.repository.user

import com.syvorio.mathpid.model.request.AutoLoginRequestModel
import com.syvorio.mathpid.model.request.CreateAccountRequestModel
import com.syvorio.mathpid.model.request.EmailSendRequestModel
import com.syvorio.mathpid.model.request.GuestRequestModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.model.request.SSOReq
import com.syvorio.mathpid.model.request.SignInRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.GuestInfoResponseModel
import com.syvorio.mathpid.model.response.GuestMembersResponseModel
import com.syvorio.mathpid.model.response.LoginResponseModel
import com.syvorio.mathpid.model.response.SignInResponseModel
import com.syvorio.mathpid.model.response.UserInfomationResponseModel

interface UserRemoteDataSourceCo {
    suspend fun getGuestInfo(acceptLanguage: String, guestRequestModel: GuestRequestModel) : GuestInfoResponseModel
    suspend fun proceedAutoLogin(acceptLanguage: String, autoLoginRequestModel: AutoLoginRequestModel) : LoginResponseModel
    suspend fun proceedLogin(acceptLanguage: String, signInRequestModel: SignInRequestModel) : LoginResponseModel
    /**
     * proceedLoginV2 and proceedLoginV3 take the same request model but return different types, so
     * the caller's choice decides whether it gets a SignInResponseModel or a LoginResponseModel.
     */
    suspend fun proceedLoginV2(acceptLanguage: String, loginV2RequestModel: LoginV2RequestModel) : SignInResponseModel
    suspend fun proceedLoginV3(acceptLanguage: String, loginV2RequestModel: LoginV2RequestModel) : LoginResponseModel
    suspend fun postSSO(acceptLanguage: String, req: SSOReq) : LoginResponseModel
    suspend fun emailSend(acceptLanguage: String, emailSendRequestModel: EmailSendRequestModel) : DefaultResponseModel
    suspend fun createAccount(acceptLanguage: String, createAccountRequestModel: CreateAccountRequestModel) : GuestMembersResponseModel
    suspend fun getUserInfomation(acceptLanguage: String, mbrId: String) : UserInfomationResponseModel
    suspend fun putAppId(chnCd: String, mbrId: String): DefaultResponseModel
}
