/*
 * Wraps a single app ID and, as a data class, compares by value.
 */
package com.syvorio.mathpid.model.request

data class SignOutRequestModel (
    val appId : String
)
