/*
 * Requires lrnMbrId; lang and natnCd are nullable but have no default values.
 */
package com.syvorio.mathpid.model.request

data class ProgressStatusCurrentRequestModel(
    val lrnMbrId: String,
    val lang: String?,
    val natnCd: String?
)
