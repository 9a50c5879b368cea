/*
 * Wraps a history record with two flags that start false; origin and mainDate are lateinit, so
 * reading either before it is set throws.
 */
package com.syvorio.mathpid.model

class ProgressReportHistoryUIModel {
    lateinit var origin: ProgressReportDiagnosisHistoryModel
    var isNeedToHide: Boolean = false
    lateinit var mainDate: String
    var isShowMore: Boolean = false

}
