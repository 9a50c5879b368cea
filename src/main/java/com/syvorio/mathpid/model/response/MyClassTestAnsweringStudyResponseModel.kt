/*
 * Holds msg and code from BaseResponseModel plus a MyClassTestAnsweringStudyModel payload;
 * data-class equality compares all three.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.MyClassTestAnsweringStudyModel

data class MyClassTestAnsweringStudyResponseModel(
    override val msg: String,
    override val code: String,
    val data: MyClassTestAnsweringStudyModel
) : BaseResponseModel()
