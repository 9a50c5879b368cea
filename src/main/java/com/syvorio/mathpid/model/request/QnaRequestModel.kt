/*
 * Only inqSno is required; sbsceMbrId, clTyCd, rplCn and inqNo default to null.
 */
package com.syvorio.mathpid.model.request

data class QnaRequestModel (
    val sbsceMbrId: String? = null,
    // 필수
    val inqSno: Int,
    // 선택
    val clTyCd: String? = null,
    val rplCn: String? = null,
    val inqNo: Int? = null,
)
