/*
 * Hands out a shared counter from 1 to 10000, wrapping back to 1.
 */
package com.syvorio.mathpid.util

object MyObjectUtil {

    private var innerValue: Int = 0

    fun getNextInt(): Int {
        innerValue++

        return if (innerValue > 10000) {
            innerValue = 1
            innerValue
        } else {
            innerValue
        }
    }
}
