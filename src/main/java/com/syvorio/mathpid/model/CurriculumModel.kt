/*
 * Immutable data class holding three non-null String values.
 */
package com.syvorio.mathpid.model

data class CurriculumModel(
    val currId: String,
    val bssCurrYn: String,
    val natnCd: String
)
