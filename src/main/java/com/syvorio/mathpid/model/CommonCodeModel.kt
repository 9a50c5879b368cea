/*
 * A plain class rather than a data class, so equality compares references, not field values.
 */
package com.syvorio.mathpid.model

class CommonCodeModel(
    val cmnCd: String,
    val upCd: String,
    val cdNm: String

) {
}
