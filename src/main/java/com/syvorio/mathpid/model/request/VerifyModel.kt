/*
 * Immutable request payload holding mbrId and pwd as plain strings, compared by value.
 */
package com.syvorio.mathpid.model.request

data class VerifyModel(val mbrId: String, val pwd: String)
