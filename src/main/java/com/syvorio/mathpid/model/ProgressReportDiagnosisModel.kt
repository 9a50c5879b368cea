/*
 * Pairs one leanDate with a mutable ArrayList of history records.
 */
package com.syvorio.mathpid.model

import java.util.ArrayList

data class ProgressReportDiagnosisModel(
    var leanDate: String,
    var histList: ArrayList<ProgressReportDiagnosisHistoryModel>
)
