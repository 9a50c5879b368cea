/*
 * Implements the account repository by splitting work between two sources. Every suspend request
 * goes to AccountRemoteDataSourceCo with its arguments in the same order, and the three preference
 * getters go to UserLocalDataSourceCo. It adds no token, caching or error handling itself, so the
 * remote layer's Bearer token and any service exception pass straight through to the caller.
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
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo

/**
 * userLocalDataSource is declared as a public val while accountRemoteDataSource is private, so
 * only the former is reachable from outside the class.
 */
class AccountRepositoryCoImpl(val userLocalDataSource : UserLocalDataSourceCo,
                              private val accountRemoteDataSource : AccountRemoteDataSourceCo
) : AccountRepositoryCo {

    override suspend fun sendEmailToReceiveVerifyCode(acceptLanguage : String,
                                                      emailVerifyRequestModel: EmailVerifyRequestModel): EmailNumberResponseModel {
        return accountRemoteDataSource.sendEmailToReceiveVerifyCode(acceptLanguage, emailVerifyRequestModel)
    }

    /**
     * Bridges the naming gap between layers: the repository's confirmEmailChange calls the data
     * source's changeConfirmEmail.
     */
    override suspend fun confirmEmailChange(acceptLanguage : String,
                                            emailConfirmRequestModel: EmailConfirmRequestModel): EmailConfirmResponseModel {
        return accountRemoteDataSource.changeConfirmEmail(acceptLanguage, emailConfirmRequestModel)
    }

    override suspend fun checkOldPassword(acceptLanguage: String, verifyModel: VerifyModel): DefaultResponseModel {
        return accountRemoteDataSource.checkOldPassword(acceptLanguage, verifyModel)
    }

    override suspend fun putChangedPasswordFinally(acceptLanguage: String,
                                                   member: String,
                                                   passwordFinalChangeRequestModel: PasswordFinalChangeRequestModel) : DefaultResponseModel{
        return accountRemoteDataSource.putChangedPasswordFinally(acceptLanguage, member, passwordFinalChangeRequestModel)
    }
    override suspend fun putChangedEmailFinally(acceptLanguage: String,
                                                member: String,
                                                emailFinalChangeRequestModel: EmailFinalChangeRequestModel) : DefaultResponseModel{
        return accountRemoteDataSource.putChangedEmailFinally(acceptLanguage, member, emailFinalChangeRequestModel)
    }

    override suspend fun putMarketingAgree(acceptLanguage: String,
                                           member: String,
                                                   marketingRequestModel: MarketingRequestModel): DefaultResponseModel {
        return accountRemoteDataSource.putMarketingAgree(acceptLanguage, member, marketingRequestModel)
    }

    /**
     * Returns whatever the user local data source holds, and this class applies no default or
     * validation to the value.
     */
    override fun getSbsceMbrIdFromPref(): String {
        return userLocalDataSource.getSbsceMbrIdFromPref()
    }

    /**
     * The return type is inferred from UserLocalDataSourceCo and must be String to satisfy the
     * override declared in AccountRepositoryCo.
     */
    override fun getEmailAdrsFromPref() = userLocalDataSource.getEmailAdrsFromPref()

    override fun getItme4FromPref() = userLocalDataSource.getItme4FromPref()

    /**
     * Placed after the getters, but like the other requests it only forwards to the remote source,
     * which adds the token.
     */
    override suspend fun delayPasswordChange(acceptLanguage: String, passwordDelayRequestModel: PasswordDelayRequestModel): DefaultResponseModel {
        return accountRemoteDataSource.delayPasswordChange(acceptLanguage, passwordDelayRequestModel)
    }
}
