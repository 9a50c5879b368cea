/*
 * A kotlinx.serialization model grouping OCR history entries under a single date string.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class OcrHistoryListModel(
    val date: String,
    val list: List<OcrHistoryModel>
)
