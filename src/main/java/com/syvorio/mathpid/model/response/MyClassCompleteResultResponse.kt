/*
 * Wraps a required MyClassCompleteResultData payload with the overridden msg and code. As a plain
 * class, it compares by identity.
 */
package com.syvorio.mathpid.model.response

class MyClassCompleteResultResponse(
    override val msg:       String,
    override val code:      String,
    val data:               MyClassCompleteResultData
) : BaseResponseModel()
