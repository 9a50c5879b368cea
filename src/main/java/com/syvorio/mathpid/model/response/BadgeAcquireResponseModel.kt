/*
 * Response wrapping one BadgeAcquireDataModel; its parameters run msg then code, unlike the
 * code-first responses.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.BadgeAcquireDataModel

data class BadgeAcquireResponseModel(override val msg: String, override val code: String, val data: BadgeAcquireDataModel) : BaseResponseModel()
