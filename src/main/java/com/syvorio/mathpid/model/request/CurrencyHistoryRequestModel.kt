/*
 * Plain request holder whose last two values default to null when omitted.
 */
package com.syvorio.mathpid.model.request

class CurrencyHistoryRequestModel(
    val mbrId: String,
    val langCd: String,
    val tyScnCd: String? = null,
    val itemId: String? = null
)
