/*
 * Immutable data class of three strings, compared field by field by value.
 */
package com.syvorio.mathpid.model

data class InquiryCategoryDetailModel (
    val cmnCd: String,
    val upCd: String,
    val cdNm: String
)
