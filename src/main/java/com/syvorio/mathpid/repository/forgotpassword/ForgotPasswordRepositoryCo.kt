/*
 * Declares the suspending repository call that sends an email request for the forgot-password flow
 * and returns the default response.
 */
package com.syvorio.mathpid.repository.forgotpassword

import com.syvorio.mathpid.model.request.EmailSendRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel

interface ForgotPasswordRepositoryCo {
	suspend fun emailSend(acceptLanguage: String, emailSendRequestModel: EmailSendRequestModel) : DefaultResponseModel
}
