/*
 * Plain class pairing code and msg with one ProgressReportModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProgressReportModel

class ProgressReportResponseModel(
    override val code: String,
    override val msg: String,
    val data: ProgressReportModel
) : BaseResponseModel()
