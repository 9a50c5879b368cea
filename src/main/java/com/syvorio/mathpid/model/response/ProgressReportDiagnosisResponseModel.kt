/*
 * Pairs code and msg with a mutable ArrayList of ProgressReportDiagnosisModel, unlike the
 * read-only lists in the other responses.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProgressReportDiagnosisModel

class ProgressReportDiagnosisResponseModel(
    override val code: String,
    override val msg: String,
    val data: ArrayList<ProgressReportDiagnosisModel>)
    : BaseResponseModel()
