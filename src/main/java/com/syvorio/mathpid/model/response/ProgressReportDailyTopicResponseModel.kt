/*
 * Plain class pairing code and msg with one ProgressReportDailyTopicModel, lacking generated
 * equals, copy or toString.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProgressReportDailyTopicModel

class ProgressReportDailyTopicResponseModel(
    override val code: String,
    override val msg: String,
    val data: ProgressReportDailyTopicModel
) : BaseResponseModel()
