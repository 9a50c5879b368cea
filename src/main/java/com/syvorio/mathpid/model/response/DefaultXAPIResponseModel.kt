package com.syvorio.mathpid.model.response

/**
 * Reply of the xAPI logging server, which reports its result as code and message.
 */
data class DefaultXAPIResponseModel(
    val code: String?,
    val message: String?
)
