package com.syvorio.mathpid.model

/**
 * Data class, so equality and hashing use both tchrId and langCd.
 */
data class LmsTchr(
    val tchrId: String,
    val langCd: String
)
