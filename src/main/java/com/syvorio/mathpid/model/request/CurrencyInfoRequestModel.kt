/*
 * Request holder where tyScnCd stays null unless a caller passes it.
 */
package com.syvorio.mathpid.model.request

class CurrencyInfoRequestModel(
    val langCd: String,
    val tyScnCd: String? = null
)
