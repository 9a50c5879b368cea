package com.syvorio.mathpid.activity.progressreport.model

/**
 * Holds past and current progress; showSize defaults to 0 and targetMonth to null.
 */
data class ReportPorgressTopic(
    val pastProgress: Int,
    val nowProgress: Int,
    val showSize: Int? = 0,
    val targetMonth: String? = null
)
