/*
 * Holds the cursCd, unitCd and stgGrp strings together as one immutable value.
 */
package com.syvorio.mathpid.model

data class NextStageInfo(
    val cursCd: String,
    val unitCd: String,
    val stgGrp: String
)
