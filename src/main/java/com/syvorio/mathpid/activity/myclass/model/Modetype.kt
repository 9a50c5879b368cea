/*
 * Chooses a Modetype from a country code plus a flag-and-tag pair, where an enabled pair tagged
 * ASGN overrides the country.
 */
package com.syvorio.mathpid.activity.myclass.model

import java.util.Locale

enum class Modetype {
    America, England, India, Korea, MyRoom;

    companion object {
        fun byName(natnCd: String?, lmsInfo: Pair<Boolean, String?>): Modetype? {
            if (natnCd == null) return null

            // MyRoom is chosen only when the flag is true and the tag equals ASGN exactly, but a
            // null natnCd returns null before this check, even then.
            return if (lmsInfo.first && (lmsInfo.second == "ASGN")) {
                MyRoom
            } else {
                when (natnCd.lowercase(Locale.ROOT)) {
                    "kr" -> Korea
                    "us" -> America
                    "gb" -> England
                    "in" -> India
                    else -> null
                }
            }
        }
    }
}
