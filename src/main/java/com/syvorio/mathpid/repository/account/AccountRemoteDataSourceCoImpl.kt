/*
 * Adapts the account interface to the Retrofit service exposed by RetrofitManagerCo, building a
 * Bearer token string from stored preferences for every request. Each override calls getToken() at
 * request time. It places the result right after acceptLanguage, followed by member where present
 * and then the request body.
 */
package com.syvorio.mathpid.repository.account

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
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

/**
 * Forwards each call to the account service from retrofitManager.account. It adds a Bearer
 * token and passes every other argument through unchanged. There is no error handling, so
 * exceptions from the service reach the caller.
 */
class AccountRemoteDataSourceCoImpl(private val retrofitManager: RetrofitManagerCo,
                                    private val commonPreferenceManager:CommonPreferenceManager
) : AccountRemoteDataSourceCo {

    /**
     * Interface and service names differ here: this maps to postEmailVerifyReceive, and
     * changeConfirmEmail below maps to postEmailConfirm.
     */
    override suspend fun sendEmailToReceiveVerifyCode(acceptLanguage : String,
                                                      emailVerifyRequestModel: EmailVerifyRequestModel): EmailNumberResponseModel =
        retrofitManager.account.postEmailVerifyReceive(acceptLanguage, getToken(), emailVerifyRequestModel)

    override suspend fun changeConfirmEmail(acceptLanguage : String,
                                            emailConfirmRequestModel: EmailConfirmRequestModel): EmailConfirmResponseModel =
        retrofitManager.account.postEmailConfirm(acceptLanguage, getToken(), emailConfirmRequestModel)

    override suspend fun checkOldPassword(acceptLanguage: String, verifyModel: VerifyModel): DefaultResponseModel {
        return retrofitManager.account.postCheckOldPassword(acceptLanguage, getToken(), verifyModel)
    }

    /**
     * The service takes the token before member, so the forwarded argument order differs from this
     * method's own parameter order.
     */
    override suspend fun putChangedPasswordFinally(acceptLanguage: String, member: String, passwordFinalChangeRequestModel: PasswordFinalChangeRequestModel) : DefaultResponseModel{
        return retrofitManager.account.putChangedPasswordFinally(acceptLanguage, getToken(), member, passwordFinalChangeRequestModel)
    }
    override suspend fun putChangedEmailFinally(acceptLanguage: String, member: String, emailFinalChangeRequestModel: EmailFinalChangeRequestModel) : DefaultResponseModel{
        return retrofitManager.account.putChangedEmailFinally(acceptLanguage, getToken(), member, emailFinalChangeRequestModel)
    }

    override suspend fun putMarketingAgree(acceptLanguage: String, member: String, marketingRequestModel: MarketingRequestModel): DefaultResponseModel {
        return retrofitManager.account.putMarketingAgree(acceptLanguage, getToken(), member, marketingRequestModel)
    }

    /**
     * The service method is named delayPasswordUpdate, and here the token is added but no member
     * string is passed.
     */
    override suspend fun delayPasswordChange(acceptLanguage: String, passwordDelayRequestModel: PasswordDelayRequestModel): DefaultResponseModel {
        return retrofitManager.account.delayPasswordUpdate(acceptLanguage, getToken(), passwordDelayRequestModel)
    }

    /**
     * Reads the access_token preference on each call rather than caching it, so a token saved
     * between requests is used by the next one. With nothing stored, the default empty string
     * yields "Bearer " with no token after it, and the request is still sent.
     */
    private fun getToken():String{
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }
}
