/*
 * Implements the forgot-password repository by forwarding the email request, with the given
 * acceptLanguage value, to the user remote data source.
 */
package com.syvorio.mathpid.repository.forgotpassword

import com.syvorio.mathpid.model.request.EmailSendRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo
import com.syvorio.mathpid.repository.user.UserRemoteDataSourceCo

class ForgotPasswordRepositoryCoImpl(
	val userLocalDataSource : UserLocalDataSourceCo,
	private val userRemoteDataSource: UserRemoteDataSourceCo
) : ForgotPasswordRepositoryCo {

	/**
	 * No exception is caught here, so a failure in the remote call propagates to the caller
	 * unchanged.
	 */
	override suspend fun emailSend(acceptLanguage: String, emailSendRequestModel: EmailSendRequestModel): DefaultResponseModel = userRemoteDataSource.emailSend(acceptLanguage, emailSendRequestModel)
}
