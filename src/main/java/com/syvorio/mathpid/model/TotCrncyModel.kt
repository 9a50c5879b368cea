/*
 * Wraps one nullable totCrncy string, so callers must handle null.
 */
package com.syvorio.mathpid.model

data class TotCrncyModel(
    val totCrncy: String?
)
