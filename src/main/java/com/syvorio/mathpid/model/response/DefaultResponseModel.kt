/*
 * Reply model holding only msg and code, with no data field; msg is the first constructor
 * argument.
 */
package com.syvorio.mathpid.model.response

data class DefaultResponseModel(
    override val msg: String,
    override val code: String
) : BaseResponseModel()
