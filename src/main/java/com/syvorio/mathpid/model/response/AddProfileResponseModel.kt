/*
 * Response whose data is a single LrnInfoParentModel; the constructor takes msg before code, so
 * positional calls must follow that order.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.LrnInfoParentModel

import kotlinx.serialization.Serializable

@Serializable
data class AddProfileResponseModel(
    override val msg: String,
    override val code: String,
    val data: LrnInfoParentModel
) : BaseResponseModel()
