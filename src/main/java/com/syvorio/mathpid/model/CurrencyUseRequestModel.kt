/*
 * Plain class, not a data class, pairing lrnMbrId with itemId, so it has identity equality and no
 * copy.
 */
package com.syvorio.mathpid.model

class CurrencyUseRequestModel(
    val lrnMbrId: String,
    val itemId: String
)
