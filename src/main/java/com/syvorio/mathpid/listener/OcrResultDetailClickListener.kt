/*
 * Single-method callback for a result detail click; every argument may be null.
 */
package com.syvorio.mathpid.listener

fun interface OcrResultDetailClickListener {
    fun ocrResultDetailClick(lectStr: String?, stgGrp: String?, sid: String?)
}
