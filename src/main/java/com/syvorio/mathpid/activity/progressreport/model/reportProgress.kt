package com.syvorio.mathpid.activity.progressreport.model

/**
 * Plain class, not a data class, so equality is by reference.
 */
class reportProgress (
    val pastProgress: Int,
    val nowProgress: Int
)
