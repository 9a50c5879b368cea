/*
 * Carries the data for a level-test progress display: labels, two progress values and a visibility
 * flag.
 */
package com.syvorio.mathpid.activity.leveltestresult.model

class LevelTestProgress(
    val index: List<String>,
    val aiProgress: Float,
    val nowProgress: Float,
    val showNowProgress: Boolean = false,
    val cursNmLIst: List<String>
)
