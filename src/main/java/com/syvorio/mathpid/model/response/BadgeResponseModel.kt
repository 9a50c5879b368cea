/*
 * Response carrying a list of BadgeGroupModel; an empty list still counts as success, since
 * isSuccess checks only code.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.BadgeGroupModel

data class BadgeResponseModel(override val code: String, override val msg: String, val data: List<BadgeGroupModel>) : BaseResponseModel()
