package com.syvorio.mathpid.listener

/**
 * Passes three String identifiers in the order lectStr, stgGrp, sid.
 */
interface OcrResultDetailClickListener {
    fun ocrResultDetailClick(lectStr: String, stgGrp: String, sid: String)
}
