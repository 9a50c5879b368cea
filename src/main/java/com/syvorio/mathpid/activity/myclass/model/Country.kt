/*
 * Maps a two-letter country code, matched regardless of case, onto one of four supported
 * countries.
 */
package com.syvorio.mathpid.activity.myclass.model

import java.util.Locale

enum class Country {
    America, England, India, Korea;

    companion object {
        fun byName(natnCd: String?): Country? {
            if (natnCd == null) return null
            // Locale.ROOT keeps lowercasing independent of the device locale, and any unrecognised
            // code, including an empty string, yields null.
            return when (natnCd.lowercase(Locale.ROOT)) {
                "kr" -> Korea
                "us" -> America
                "gb" -> England
                "in" -> India
                else  -> null
            }
        }
    }
}
