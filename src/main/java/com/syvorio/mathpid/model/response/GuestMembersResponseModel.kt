package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.CrncyGive

/**
 * Guest members reply; the only reply here whose data is nullable.
 */
data class GuestMembersResponseModel(
    override val msg: String,
    override val code: String,
    val data: CrncyGive?
): BaseResponseModel()
