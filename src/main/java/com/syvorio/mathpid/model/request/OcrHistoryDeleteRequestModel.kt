/*
 * Pairs lrnMbrId with hstSnoList, so one value names several string entries at once.
 */
package com.syvorio.mathpid.model.request

data class OcrHistoryDeleteRequestModel(
    val lrnMbrId: String,
    val hstSnoList: List<String>
)
