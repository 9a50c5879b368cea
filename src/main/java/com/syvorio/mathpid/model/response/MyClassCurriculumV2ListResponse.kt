/*
 * Pairs the msg and code from BaseResponseModel with a non-null MyClassCurriculumV2Data payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.MyClassCurriculumV2Data

data class MyClassCurriculumV2ListResponse (
    override val msg: String,
    override val code: String,
    val data: MyClassCurriculumV2Data
) : BaseResponseModel()
