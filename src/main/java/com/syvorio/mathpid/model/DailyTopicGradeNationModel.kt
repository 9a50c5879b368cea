/*
 * Carries three read-only strings, compared field by field for equality and hashing.
 */
package com.syvorio.mathpid.model

data class DailyTopicGradeNationModel(
    val cmnCd: String,
    val upCd: String,
    val cdNm: String
)
