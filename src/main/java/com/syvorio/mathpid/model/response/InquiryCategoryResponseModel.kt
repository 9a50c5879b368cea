/*
 * Inquiry category reply whose data is a list of InquiryCategoryDetailModel entries, which may be
 * empty.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.InquiryCategoryDetailModel

data class InquiryCategoryResponseModel(
    override val code: String,
    override val msg: String,
    val data: List<InquiryCategoryDetailModel>
): BaseResponseModel()
