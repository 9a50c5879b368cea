/*
 * Serializable sign-in response pairing code and message with a SubscribeIdModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.SubscribeIdModel

import kotlinx.serialization.Serializable

@Serializable
class SignInResponseModel(override val code: String, override val msg: String, val data: SubscribeIdModel) : BaseResponseModel()
