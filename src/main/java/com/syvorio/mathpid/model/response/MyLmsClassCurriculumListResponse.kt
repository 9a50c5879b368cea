/*
 * Wraps curriculum data with the msg and code fields that BaseResponseModel lets subclasses
 * override.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.MyLmsClassCurriculumData

data class MyLmsClassCurriculumListResponse(
        override val msg: String,
        override val code: String,
        val data: MyLmsClassCurriculumData
) : BaseResponseModel()
