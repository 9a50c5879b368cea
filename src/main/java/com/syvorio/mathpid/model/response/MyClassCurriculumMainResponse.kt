/*
 * Wraps a required MyClassCurriculumMainData payload with the overridden msg and code.
 */
package com.syvorio.mathpid.model.response

class MyClassCurriculumMainResponse(
    override val msg:       String,
    override val code:      String,
    val data:               MyClassCurriculumMainData
) : BaseResponseModel()
