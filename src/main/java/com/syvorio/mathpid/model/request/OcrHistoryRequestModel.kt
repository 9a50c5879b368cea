/*
 * Wraps the single string lrnMbrId in a data class with value equality.
 */
package com.syvorio.mathpid.model.request

data class OcrHistoryRequestModel(
    val lrnMbrId: String
)
