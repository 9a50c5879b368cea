/*
 * Holds ten nullable strings, and only sbsceMbrId and langCd lack defaults, so every construction
 * must pass them, possibly as null.
 */
package com.syvorio.mathpid.model.request

data class InquiryRequestModel(
    val sbsceMbrId : String?,
    val langCd : String?,
    val clCd : String? = null,
    val title : String? = null,
    val rcpMail : String? = null,
    val rplSts : String? = null,
    val rplCn : String? = null,
    val pagingYn : String? = null,
    val rowCnt : String? = null,
    val currentPage : String? = null
)
