/*
 * Immutable data holder whose seven text fields are all nullable, so any of them may be absent.
 */
package com.syvorio.mathpid.model

data class FacilitatorDetailModel (
    val cyleType: String?,
    val sbsceMbrId : String?,
    val lrnMbrId : String?,
    val langCd : String?,
    val dspSitutCd : String?,
    val comntCn : String?,
    val situtCn : String?,
)
