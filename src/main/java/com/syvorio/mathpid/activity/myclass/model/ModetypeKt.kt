@file:JvmName("ModetypeKt")

package com.syvorio.mathpid.activity.myclass.model

/**
 * Converts a Modetype into its upper-case country code.
 */
fun Modetype.asNatnCd(): String {
    // The else branch covers MyRoom, which has no country of its own and so gets KR.
    return when(this) {
        Modetype.Korea -> "KR"
        Modetype.America -> "US"
        Modetype.England -> "GB"
        Modetype.India -> "IN"
        else -> "KR"
    }
}
