/*
 * Holds three read-only strings; as a data class, equality and hashing compare all three.
 */
package com.syvorio.mathpid.model

data class DailyTopicGradeModel(
    val cmnCd: String,
    val upCd: String,
    val cdNm: String
)
