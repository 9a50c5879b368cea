/*
 * Wraps the msg and code values overridden from BaseResponseModel together with a
 * QuizeCompleteResultData payload.
 */
package com.syvorio.mathpid.model.response

class QuizeCompleteResultResponse (
    override val msg: String,
    override val code: String,
    val data: QuizeCompleteResultData
) : BaseResponseModel()
