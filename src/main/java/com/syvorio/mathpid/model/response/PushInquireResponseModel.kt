/*
 * Data class pairing code and msg with a single PushInquireDetailModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.PushInquireDetailModel

data class PushInquireResponseModel(
    override val code: String,
    override val msg: String,
    val data: PushInquireDetailModel
) : BaseResponseModel()
