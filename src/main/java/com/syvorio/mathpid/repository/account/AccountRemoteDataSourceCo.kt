/*
 * Defines the suspend network calls for account email, password and marketing changes. Each call
 * takes an acceptLanguage string first and returns a response model. Calls that act on a specific
 * account also take a member string ahead of the request body, while the others send only the
 * body.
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

interface AccountRemoteDataSourceCo {
    /**
     * Returns an EmailNumberResponseModel rather than the shared DefaultResponseModel used by the
     * password and marketing calls.
     */
    suspend fun sendEmailToReceiveVerifyCode(acceptLanguage : String,
                                             emailVerifyRequestModel: EmailVerifyRequestModel) : EmailNumberResponseModel
    suspend fun changeConfirmEmail(acceptLanguage : String,
                                   emailConfirmRequestModel: EmailConfirmRequestModel) : EmailConfirmResponseModel
    suspend fun checkOldPassword(acceptLanguage: String,
                                 verifyModel: VerifyModel) : DefaultResponseModel
    /**
     * Takes member between acceptLanguage and the body, and the implementation keeps that order
     * when it inserts the auth token after acceptLanguage.
     */
    suspend fun putChangedPasswordFinally(acceptLanguage: String,
                                          member: String,
                                          passwordFinalChangeRequestModel: PasswordFinalChangeRequestModel) :  DefaultResponseModel

    suspend fun putChangedEmailFinally(acceptLanguage: String,
                                       member: String,
                                       emailFinalChangeRequestModel: EmailFinalChangeRequestModel) : DefaultResponseModel

    suspend fun putMarketingAgree(acceptLanguage: String,
                                  member: String,
                                  marketingRequestModel: MarketingRequestModel) : DefaultResponseModel

    /**
     * Unlike putChangedPasswordFinally, it passes no member string, so only acceptLanguage and the
     * request model are sent.
     */
    suspend fun delayPasswordChange(acceptLanguage: String,
                                    passwordDelayRequestModel: PasswordDelayRequestModel) : DefaultResponseModel
}
