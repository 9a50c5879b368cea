/*
 * Pairs a mbrId with an itemId, and both are required non-null strings.
 */
package com.syvorio.mathpid.model.request

data class GradePointRequestModel(
    val mbrId : String,
    val itemId : String
)
