/*
 * Holds a required member ID, plus push and mailing flags that default to null.
 */
package com.syvorio.mathpid.model.request

data class PushUpdateRequestModel (
    // 필수
    val mbrId: String,
    // 선택값
    val pushYn: String? = null,
    val mailingYn: String? = null,
)
