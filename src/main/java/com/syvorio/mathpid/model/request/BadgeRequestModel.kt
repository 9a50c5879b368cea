/*
 * Holds lrnMbrId and langCd, and its generated equals and hashCode use both fields.
 */
package com.syvorio.mathpid.model.request

data class BadgeRequestModel(
    val lrnMbrId: String,
    val langCd: String
){
}
