/*
 * Wraps user information in data and overrides BaseResponseModel's msg and code members, with a
 * kotlinx serializer.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.UserInfomationModel

import kotlinx.serialization.Serializable

@Serializable
data class UserInfomationResponseModel(
    override val msg: String,
    override val code: String,
    val data: UserInfomationModel
) : BaseResponseModel()
