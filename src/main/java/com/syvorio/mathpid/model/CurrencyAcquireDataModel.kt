/*
 * Wraps a list of payment details, and because it is a var, callers can replace the whole list
 * later.
 */
package com.syvorio.mathpid.model

data class CurrencyAcquireDataModel(
    var payments: List<CurrencyPaymentDetailModel> //결제정보
)
