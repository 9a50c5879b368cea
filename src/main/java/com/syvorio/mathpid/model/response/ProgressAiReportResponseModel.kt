/*
 * Plain class pairing code and msg with a ProgressReportMonthTopicModel, without data-class equals
 * or copy.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProgressReportMonthTopicModel

class ProgressAiReportResponseModel(
    override val code: String,
    override val msg: String,
    val data: ProgressReportMonthTopicModel
) : BaseResponseModel()
