package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.FacilitatorDetailModel

/**
 * Facilitator reply pairing the shared code and msg with one non-null FacilitatorDetailModel
 * payload.
 */
data class FacilitatorResponseModel(
    override val code: String,
    override val msg: String,
    val data: FacilitatorDetailModel
): BaseResponseModel()
