/*
 * Holds a response's msg and code, which override BaseResponseModel's members, with a
 * MyClassTestAnsweringModel payload in data.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.MyClassTestAnsweringModel

data class MyClassTestAnsweringInitResponseModel(
    override val msg: String,
    override val code: String,
    val data: MyClassTestAnsweringModel
) : BaseResponseModel()
