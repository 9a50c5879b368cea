/*
 * Holds one purchase history record as raw strings and formats its currency code and amount for
 * display in the device's default locale.
 */
package com.syvorio.mathpid.model

import java.text.NumberFormat
import java.util.Currency

/**
 *@Desc : 구매정보
 * prductTy : 상품유형코드
 * pltfmTy : 플랫폼 유형코드
 */
data class PurchaseHstModel (
    val sbsceMbrId             : String,
    val productId              : String,
    val prductTy               : String,
    val pltfmTy                : String,
    val rgtnDt                 : String,
    val rgtnDtUTC              : String,
    val purchsCurrency         : String?,
    val purchsAmount           : String){
    fun getFormattedCurrencyAmount() : String{
        val numberFormat = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            // Currency.getInstance throws if purchsCurrency is null or is not a valid ISO 4217
            // code.
            currency = Currency.getInstance(purchsCurrency)
        }
        // An amount that does not parse, such as "12,000", is formatted as zero.
        return numberFormat.format(purchsAmount.toDoubleOrNull() ?: 0.0 )
    }
}
