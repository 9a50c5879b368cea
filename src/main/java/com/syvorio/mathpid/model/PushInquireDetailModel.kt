/*
 * Carries a member's push and mailing opt-in flags as strings.
 */
package com.syvorio.mathpid.model

data class PushInquireDetailModel(
    val mbrId            : String,
    val pushYn           : String,
    val mailingYn        : String
)
