/*
 * Pairs the msg and code status with a single, non-list ProfileRefreshDetailModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProfileRefreshDetailModel

data class ProfileRefreshResponseModel(
    override val msg: String,
    override val code: String,
    val data: ProfileRefreshDetailModel
) : BaseResponseModel()
