package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.HomeV2Model

/**
 * Declared without data, so no copy or componentN functions are generated.
 */
class HomeV2ResponseModel(
    override val msg: String,
    override val code: String,
    val data: HomeV2Model
): BaseResponseModel()
