/*
 * Holds entyPath, type and detail, with cursCd and unitCd optional and null by default.
 */
package com.syvorio.mathpid.model

data class ClassPath(
    val entyPath : String,
    val type : String,
    val detail : String,
    val cursCd : String? = null,
    val unitCd : String? = null
)
