/*
 * Pairs a MyClassCurriculumData payload with msg and code. Unlike the data classes, it has no
 * generated equals or copy.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.MyClassCurriculumData

class MyClassCurriculumListResponse(
    override val msg:       String,
    override val code:      String,
    val data:               MyClassCurriculumData
) : BaseResponseModel()
