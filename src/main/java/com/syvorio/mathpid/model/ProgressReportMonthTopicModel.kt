/*
 * Immutable holder: four string fields plus GradeModel and reportModel lists, all required.
 */
package com.syvorio.mathpid.model

data class  ProgressReportMonthTopicModel (
    val learningDay: String,
    val learningTime: String,
    val thisMonth: String,
    val nationCurs: List<GradeModel>,
    val totalStgRow: String,
    val report: List<reportModel>
)
