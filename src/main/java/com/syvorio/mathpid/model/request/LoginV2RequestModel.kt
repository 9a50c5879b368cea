/*
 * Groups five required, non-null strings into one immutable data class with value-based equality
 * and copy.
 */
package com.syvorio.mathpid.model.request

data class LoginV2RequestModel(
        val packageName        : String,
        val packageVersion     : String,
        val deviceName         : String,
        val appId              : String,
        val langCd             : String
)
