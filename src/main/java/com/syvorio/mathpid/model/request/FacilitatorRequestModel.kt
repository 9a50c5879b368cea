/*
 * Holds five string fields for one request, and only pymntDt may be null.
 */
package com.syvorio.mathpid.model.request

data class FacilitatorRequestModel(
    val cyleType : String,
    val sbsceMbrId : String,
    val lrnMbrId : String,
    val langCd : String,
    val pymntDt : String?
)
