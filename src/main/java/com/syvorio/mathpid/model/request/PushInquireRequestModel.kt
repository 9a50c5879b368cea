/*
 * Carries only the required member ID for a push inquiry request.
 */
package com.syvorio.mathpid.model.request

data class PushInquireRequestModel (
    // 필수
    val mbrId: String
)
