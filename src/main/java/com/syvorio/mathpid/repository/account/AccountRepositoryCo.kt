/*
 * Declares the account repository that sits above the data sources. It has suspend methods for the
 * email verification, email change, password check and change, marketing agreement and password
 * delay requests, plus three plain getters for values kept in local preferences. The suspend
 * methods mirror AccountRemoteDataSourceCo, except that the email confirmation step is named
 * confirmEmailChange here.
 */
package com.syvorio.mathpid.repository.account

import com.syvorio.mathpid.model.request.EmailConfirmRequestModel
import com.syvorio.mathpid.model.request.EmailFinalChangeRequestModel
import com.syvorio.mathpid.model.request.EmailVerifyRequestModel
import com.syvorio.mathpid.model.request.MarketingRequestModel
import com.syvorio.mathpid.model.request.PasswordDelayRequestModel
import com.syvorio.mathpid.model.request.PasswordFinalChangeRequestModel
import com.syvorio.mathpid.model.request.VerifyModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.EmailConfirmResponseModel
import com.syvorio.mathpid.model.response.EmailNumberResponseModel

interface AccountRepositoryCo {

    suspend fun sendEmailToReceiveVerifyCode(acceptLanguage : String,
                                             emailVerifyRequestModel: EmailVerifyRequestModel) : EmailNumberResponseModel
    suspend fun confirmEmailChange(acceptLanguage : String,
                                   emailConfirmRequestModel: EmailConfirmRequestModel) : EmailConfirmResponseModel
    suspend fun checkOldPassword(acceptLanguage: String,
                                 verifyModel: VerifyModel) : DefaultResponseModel

    suspend fun putChangedPasswordFinally(acceptLanguage: String,
                                          member: String,
                                          passwordFinalChangeRequestModel: PasswordFinalChangeRequestModel) :  DefaultResponseModel

    /**
     * Like the password and marketing writes, it takes a member string that is passed through to
     * the service unchanged.
     */
    suspend fun putChangedEmailFinally(acceptLanguage: String,
                                       member: String,
                                       emailFinalChangeRequestModel: EmailFinalChangeRequestModel) : DefaultResponseModel

    suspend fun putMarketingAgree(acceptLanguage: String,
                                  member: String,
                                          marketingRequestModel: MarketingRequestModel) : DefaultResponseModel

    /**
     * This getter is not suspend, so callers can read it without a coroutine, and the
     * implementation takes it from UserLocalDataSourceCo rather than the network.
     */
    fun getEmailAdrsFromPref():String

    fun getItme4FromPref():String

    suspend fun delayPasswordChange(acceptLanguage: String,
                                    passwordDelayRequestModel: PasswordDelayRequestModel) : DefaultResponseModel

    /**
     * Another synchronous preference read, declared after delayPasswordChange but served by the
     * same local source as the two getters above.
     */
    fun getSbsceMbrIdFromPref():String
}
