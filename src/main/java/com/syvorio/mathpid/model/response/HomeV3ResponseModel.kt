package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.HomeV3Model

/**
 * Version three home reply carrying a HomeV3Model payload beside code and msg.
 */
data class HomeV3ResponseModel(
    override val msg: String,
    override val code: String,
    val data: HomeV3Model
): BaseResponseModel()
