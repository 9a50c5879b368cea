/*
 * Implements the sign-in repository as a thin facade. Synchronous preference methods go to the
 * user local data source, and suspending login and account calls go to the user remote data
 * source. No method combines the two, so saving a token or member id after a login is left to
 * callers through the bind methods. Results from either source are passed back without
 * transformation or caching.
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
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo
import com.syvorio.mathpid.repository.user.UserRemoteDataSourceCo

class SignInRepositoryCoImpl(
    private val userLocalDataSource: UserLocalDataSourceCo,
    private val userRemoteDataSource: UserRemoteDataSourceCo
) : SignInRepositoryCo {

    /**
     * Each preference method here is a direct one-line delegation, so storage keys and defaults
     * are decided by the local source.
     */
    override fun bindCountryPref(country: String) = userLocalDataSource.bindCountryPref(country)

    override fun getCountryPref(): String = userLocalDataSource.getCountryPref()


    override fun bindIpAdressPref(ipAddress: String) = userLocalDataSource.bindIpAdressPref(ipAddress)



    override fun getIpAddressPref(): String = userLocalDataSource.getIpAddressPref()

    override fun bindOnBoardingPref(isStopHere: Boolean) = userLocalDataSource.bindOnBoardingPref(isStopHere)

    override fun getOnBoardingPref(): Boolean = userLocalDataSource.getOnBoardingPref()

    /**
     * Maps to the local source's deleteStopInOnBoardingPref, whose name differs from this one.
     */
    override fun deleteOnBoardingPref() = userLocalDataSource.deleteStopInOnBoardingPref()

    override fun bindUserStateToPref(userStateValue: String) = userLocalDataSource.bindUserStateToPref(userStateValue)

    override fun bindSbsceMbrIdToPref(sbsceMbrId: String) = userLocalDataSource.bindSbsceMbrIdToPref(sbsceMbrId)


    override fun getUserStateFromPref(): String
            = userLocalDataSource.getUserStateFromPref()


    override fun getSbsceMbrIdFromPref(): String
            = userLocalDataSource.getSbsceMbrIdFromPref()


    /**
     * V2 and V3 take the same LoginV2RequestModel but reach different remote methods,
     * proceedLoginV2 and proceedLoginV3, with different response types.
     */
    override suspend fun proceedSignInV2(acceptLanguage: String, loginV2RequestModel: LoginV2RequestModel): SignInResponseModel
            = userRemoteDataSource.proceedLoginV2(
        acceptLanguage = acceptLanguage,
        loginV2RequestModel = loginV2RequestModel
    )


    override suspend fun proceedSignInV3(acceptLanguage: String, loginV2RequestModel: LoginV2RequestModel): LoginResponseModel
            = userRemoteDataSource.proceedLoginV3(
        acceptLanguage = acceptLanguage,
        loginV2RequestModel = loginV2RequestModel
    )

    /**
     * The plain flow takes a SignInRequestModel rather than the V2 model and maps to proceedLogin.
     */
    override suspend fun proceedSignIn(acceptLanguage: String, signInRequestModel: SignInRequestModel): LoginResponseModel
            = userRemoteDataSource.proceedLogin(
        acceptLanguage = acceptLanguage,
        signInRequestModel = signInRequestModel
    )

    /**
     * Reads through the local source's getUUID, so how the value is produced or stored is decided
     * there.
     */
    override fun getUUIDFromPref(): String
            = userLocalDataSource.getUUID()

    override fun bindAccessTokenToPref(tokenValue: String) = userLocalDataSource.bindAccessTokenToPref(tokenValue)

    override suspend fun getGuestInfo(acceptLanguage: String, guestRequestModel: GuestRequestModel): GuestInfoResponseModel
            = userRemoteDataSource.getGuestInfo(
        acceptLanguage = acceptLanguage,
        guestRequestModel = guestRequestModel
    )

    /**
     * The auto-login request model and language pass through untouched, and failures propagate to
     * the caller.
     */
    override suspend fun proceedAutoLogin(acceptLanguage: String, autoLoginRequestModel: AutoLoginRequestModel): LoginResponseModel
            = userRemoteDataSource.proceedAutoLogin(
        acceptLanguage = acceptLanguage,
        autoLoginRequestModel= autoLoginRequestModel
    )

    /**
     * Only the channel code and member id are passed on, with no language value, so any header or
     * token handling lies in the remote source.
     */
    override suspend fun putAppId(chnCd: String, mbrId: String): DefaultResponseModel
            = userRemoteDataSource.putAppId(chnCd = chnCd, mbrId = mbrId )

    /**
     * Maps to the local source's bindEmailToPref.
     */
    override fun bindEmailAdrsToPref(emailStr: String) = userLocalDataSource.bindEmailToPref(emailStr)

    /**
     * Passes marketingStr unchanged to the local source's bindItem4ToPref.
     */
    override fun bindItem4ToPref(marketingStr: String) = userLocalDataSource.bindItem4ToPref(marketingStr)

    override fun bindIsSSO(value: Boolean) = userLocalDataSource.bindIsSSO(value)

    /**
     * The local source decides what the wholesale clear removes.
     */
    override fun deleteAllPref() = userLocalDataSource.deleteAllPref()

    override suspend fun getUserInfomation(
        acceptLanguage: String,
        mbrId: String
    ): UserInfomationResponseModel
    = userRemoteDataSource.getUserInfomation(
        acceptLanguage = acceptLanguage,
        mbrId = mbrId
    )

    /**
     * Shares LoginResponseModel with the other login flows, so callers can reuse their response
     * handling.
     */
    override suspend fun postSSO(acceptLanguage: String, req: SSOReq): LoginResponseModel = userRemoteDataSource.postSSO(acceptLanguage = acceptLanguage, req = req)
}
