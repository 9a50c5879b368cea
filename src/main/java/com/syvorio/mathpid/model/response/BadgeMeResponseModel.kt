/*
 * Response holding a single BadgeGroupModel, while BadgeResponseModel carries a list of them.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.BadgeGroupModel

data class BadgeMeResponseModel(override val code: String, override val msg: String, val data: BadgeGroupModel) :
    BaseResponseModel()
