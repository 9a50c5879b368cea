/*
 * Immutable record that pairs two required text values with an integer total.
 */
package com.syvorio.mathpid.model

data class GradeModel(
    val cursCd: String,
    val cursNm: String,
    val total: Int
)
