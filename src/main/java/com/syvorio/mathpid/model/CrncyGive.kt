/*
 * A kotlinx-serializable record of four required String fields, so decoding fails when a key is
 * missing.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class CrncyGive(
    val itemId: String,
    val pymntSittn: String,
    val pnt: String,
    val pymntCo: String,
)
