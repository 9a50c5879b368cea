/*
 * Wraps MyClassCurriculumMainV2Data with the msg and code it overrides from BaseResponseModel.
 */
package com.syvorio.mathpid.model.response

data class MyClassCurriculumMainV2Response (
        override val msg: String,
        override val code: String,
        val data: MyClassCurriculumMainV2Data
) : BaseResponseModel()
