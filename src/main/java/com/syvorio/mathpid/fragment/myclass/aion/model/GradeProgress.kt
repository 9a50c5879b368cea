/*
 * Bundles two string lists, a label format string and a float progress value.
 */
package com.syvorio.mathpid.fragment.myclass.aion.model

data class GradeProgress(
    val index: List<String>,
    val cursNmLIst: List<String>,
    val labelFormat: String,
    val progress: Float
)
