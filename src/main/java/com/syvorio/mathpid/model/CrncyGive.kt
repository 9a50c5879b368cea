package com.syvorio.mathpid.model

/**
 * Points and counts stay as strings, so parse them before doing arithmetic.
 */
data class CrncyGive(
    val itemId: String,
    val pymntSittn: String,
    val pnt: String,
    val pymntCo: String,
)
