/*
 * Response carrying a list of CommonCodeModel, with code given before msg in the constructor.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.CommonCodeModel

data class CommonCodeResponseModel(override val code: String, override val msg: String, val data: List<CommonCodeModel>) : BaseResponseModel()
