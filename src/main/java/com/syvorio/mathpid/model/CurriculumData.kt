/*
 * Data class pairing a list of Stage values with one UnitInfo.
 */
package com.syvorio.mathpid.model

data class CurriculumData(
    val stage: List<Stage>,
    val unitInfo: UnitInfo
)
