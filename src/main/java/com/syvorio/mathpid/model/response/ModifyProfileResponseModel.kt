/*
 * Wraps a required TotCrncyModel payload with the msg and code fields it overrides from
 * BaseResponseModel.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.TotCrncyModel

data class ModifyProfileResponseModel(
    override val msg:       String,
    override val code:      String,
    val data: TotCrncyModel
) : BaseResponseModel()
