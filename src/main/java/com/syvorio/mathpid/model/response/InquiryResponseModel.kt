/*
 * Wraps a single InquiryModel payload alongside the code and msg overrides.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.InquiryModel

data class InquiryResponseModel (
    override val code: String,
    override val msg: String,
    val data: InquiryModel
) : BaseResponseModel()
