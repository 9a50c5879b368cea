/*
 * Implements the remote user data source by forwarding each call to a service object held by
 * RetrofitManagerCo and returning its parsed response unchanged. Login, guest lookup, auto-login
 * and SSO calls pass only the language value and request body. App-id registration, account
 * creation, email sending and user lookup also attach a bearer header built by getToken from the
 * access token held in CommonPreferenceManager. Apart from the two injected managers no state is
 * kept, and each authorized call sends whatever token is stored when it runs. Nothing here catches
 * exceptions, so network or parsing failures reach the caller.
 */
package com.syvorio.mathpid.repository.user

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.AppIdRequestModel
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

class UserRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
) :
    UserRemoteDataSourceCo {

    override suspend fun proceedLogin(
        acceptLanguage: String,
        signInRequestModel: SignInRequestModel
    ): LoginResponseModel =
        retrofitManager.signIn.postSignIn(acceptLanguage, signInRequestModel)

    override suspend fun proceedLoginV2(
        acceptLanguage: String,
        loginV2RequestModel: LoginV2RequestModel
    ): SignInResponseModel =
        retrofitManager.signIn.integratedPostCheckLogin(acceptLanguage, loginV2RequestModel)

    /**
     * Takes the same request type as proceedLoginV2 but calls a different sign-in endpoint method
     * and returns LoginResponseModel instead of SignInResponseModel.
     */
    override suspend fun proceedLoginV3(
        acceptLanguage: String,
        loginV2RequestModel: LoginV2RequestModel
    ): LoginResponseModel =
        retrofitManager.signIn.integratedPostCheckLoginV3(acceptLanguage, loginV2RequestModel)

    /**
     * Builds the request from the channel code, the member id and the UUID returned by the
     * manager's getUUID at call time. It then sends the request with the bearer header.
     */
    override suspend fun putAppId(chnCd:String,mbrId:String): DefaultResponseModel {
        val uuid = commonPreferenceManager.getUUID()
        val model = AppIdRequestModel(chnCd,mbrId,uuid)
        return retrofitManager.signIn.putAppId(getToken(),model)
    }

    override suspend fun getGuestInfo(
        acceptLanguage: String,
        guestRequestModel: GuestRequestModel
    ): GuestInfoResponseModel =
        retrofitManager.guestInfo.getGuestInfoData(acceptLanguage, guestRequestModel)

    override suspend fun createAccount(
        acceptLanguage: String,
        createAccountRequestModel: CreateAccountRequestModel
    ): GuestMembersResponseModel =
        retrofitManager.createAccount
            .postGuestMembers(acceptLanguage, getToken(), createAccountRequestModel)

    override suspend fun proceedAutoLogin(acceptLanguage: String, autoLoginRequestModel: AutoLoginRequestModel): LoginResponseModel =
        retrofitManager.signIn.postAutoLogin(acceptLanguage, autoLoginRequestModel)

    override suspend fun emailSend(acceptLanguage: String, emailSendRequestModel: EmailSendRequestModel): DefaultResponseModel =
        retrofitManager.emailSend.postEmailSend(acceptLanguage, getToken(), emailSendRequestModel)

    override suspend fun getUserInfomation(
        acceptLanguage: String,
        mbrId: String
    ): UserInfomationResponseModel =
        retrofitManager.signIn.getUserInfomation(acceptLanguage, getToken(),mbrId)

    override suspend fun postSSO(acceptLanguage: String, req: SSOReq): LoginResponseModel =
        retrofitManager.signIn.postSSO(acceptLanguage, req)


    /**
     * Prefixes the stored access token with the bearer scheme. The preference is read on every
     * call rather than cached here, so a token saved after this object is created is still used.
     */
    private fun getToken() =
        "Bearer " + commonPreferenceManager.getString(
            "access_token",
            ""
        )

    private fun getUUID() =
        commonPreferenceManager.getString("app_id","")
}
