/*
 * Serializable pair of a teacher id and a language code.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class LmsTchr(
    val tchrId: String,
    val langCd: String
)
