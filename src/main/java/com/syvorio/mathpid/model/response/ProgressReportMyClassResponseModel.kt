/*
 * Plain class pairing code and msg with a single ProgressReportMyClassProgressModel payload.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProgressReportMyClassProgressModel

class ProgressReportMyClassResponseModel(
    override val code: String,
    override val msg: String,
    val data: ProgressReportMyClassProgressModel
) : BaseResponseModel()
