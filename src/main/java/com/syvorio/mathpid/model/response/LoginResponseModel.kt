/*
 * Serializable response pairing a LoginSubscribeIdModel payload with the code and msg overrides of
 * BaseResponseModel.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.LoginSubscribeIdModel

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseModel(
  override val code: String,
  override val msg: String,
  val data: LoginSubscribeIdModel
) : BaseResponseModel()
