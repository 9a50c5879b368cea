/*
 * Data class whose four String properties are var, so instances can be changed after construction.
 */
package com.syvorio.mathpid.model

data class CurrencyPaymentDetailModel(
    var itemId: String,
    var pymntSittn: String,
    var pymntCnt: String,
    var pnt: String
)
