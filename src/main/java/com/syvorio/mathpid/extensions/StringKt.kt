/*
 * Formats a whole-number string with locale grouping, so "1234567" becomes "1,234,567" in an
 * English locale.
 */
package com.syvorio.mathpid.extensions

fun String?.formatNumberWithCommas(): String {
    if (this == null) return ""
    var formattedNumber = ""
    try {
        val number = this.toLong()
        formattedNumber = String.format("%,d", number)
    } catch (_: NumberFormatException) {

    }

    return formattedNumber
}
