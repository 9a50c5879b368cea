/*
 * Pairs a learner member ID with a language code, both required.
 */
package com.syvorio.mathpid.model.request

data class ShowResultRequestModel (
    val lrnMbrId : String,
    val langCd : String
)
