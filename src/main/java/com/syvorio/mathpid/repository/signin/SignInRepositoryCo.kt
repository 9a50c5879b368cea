/*
 * Declares the sign-in repository contract. Its synchronous methods store or read local values
 * such as country, IP address, onboarding flag, user state, member id, token, email and SSO flag.
 * Its suspending methods make server calls for several login flows, guest info, app id
 * registration, user information and SSO.
 */
package com.syvorio.mathpid.repository.signin

import com.syvorio.mathpid.model.request.AutoLoginRequestModel
import com.syvorio.mathpid.model.request.GuestRequestModel
import com.syvorio.mathpid.model.request.LoginV2RequestModel
import com.syvorio.mathpid.model.request.SSOReq
import com.syvorio.mathpid.model.request.SignInRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.GuestInfoResponseModel
import com.syvorio.mathpid.model.response.LoginResponseModel
import com.syvorio.mathpid.model.response.SignInResponseModel
import com.syvorio.mathpid.model.response.UserInfomationResponseModel

interface SignInRepositoryCo {
    fun bindCountryPref(country: String)
    fun getCountryPref(): String
    fun bindIpAdressPref(ipAddress: String)
    fun getIpAddressPref(): String
    /**
     * Stores the onboarding flag; getOnBoardingPref reads it, and deleteOnBoardingPref removes it.
     */
    fun bindOnBoardingPref(isStopHere: Boolean)
    fun getOnBoardingPref(): Boolean
    fun deleteOnBoardingPref()
    fun bindUserStateToPref(userStateValue: String)
    fun bindSbsceMbrIdToPref(sbsceMbrId: String)
    fun getUserStateFromPref(): String
    fun getSbsceMbrIdFromPref(): String
    /**
     * V2 returns a SignInResponseModel, while V3 and the plain call return LoginResponseModel, so
     * switching versions changes the response type callers must handle.
     */
    suspend fun proceedSignInV2(acceptLanguage: String, loginV2RequestModel: LoginV2RequestModel): SignInResponseModel
    suspend fun proceedSignInV3(acceptLanguage: String, loginV2RequestModel: LoginV2RequestModel): LoginResponseModel
    suspend fun proceedSignIn(acceptLanguage: String, signInRequestModel: SignInRequestModel): LoginResponseModel
    /**
     * Synchronous read, so it is usable outside a coroutine.
     */
    fun getUUIDFromPref(): String
    fun bindAccessTokenToPref(tokenValue: String)
    suspend fun getGuestInfo(acceptLanguage: String, guestRequestModel: GuestRequestModel): GuestInfoResponseModel
    suspend fun proceedAutoLogin(acceptLanguage: String, autoLoginRequestModel: AutoLoginRequestModel): LoginResponseModel
    /**
     * Unlike the other server calls, this one takes no language value.
     */
    suspend fun putAppId(chnCd: String, mbrId: String): DefaultResponseModel
    fun bindEmailAdrsToPref(emailStr: String)
    fun bindItem4ToPref(marketingStr: String)
    fun bindIsSSO(value: Boolean)
    fun deleteAllPref()
    suspend fun getUserInfomation(acceptLanguage: String, mbrId: String): UserInfomationResponseModel
    /**
     * SSO login returns the same LoginResponseModel as the other login flows.
     */
    suspend fun postSSO(acceptLanguage: String, req: SSOReq): LoginResponseModel
}
