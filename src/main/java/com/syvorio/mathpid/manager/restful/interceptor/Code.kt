/*
 * Holds a response's error code; E000018 marks an expired token.
 */
package com.syvorio.mathpid.manager.restful.interceptor

class Code (private val code: String) {
    fun isExpired(): Boolean {
        return this.code == "E000018"
    }
}
