/*
 * Nests an LrnInfoModel beside a separate string total, totCrncy.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class LrnInfoParentModel (
    val lrnInfo: LrnInfoModel,
    val totCrncy : String
)
