/*
 * Pairs optional currency grants with a required list of badge payment details.
 */
package com.syvorio.mathpid.model

data class BadgeAcquireDataModel(
    val crncyGive: List<CrncyGive>?,
    val payments: List<BadgePaymentDetailModel>
)
