/*
 * Plain class rather than a data class, so equality is by identity and no field-based toString is
 * generated.
 */
package com.syvorio.mathpid.model.request

class CourseResultRegRequestModel(
    val lrnMbrId: String,
    val lvlCd: String
)
