/*
 * Has the same two fields as the badge-me request plus condType, all required non-null strings.
 */
package com.syvorio.mathpid.model.request

data class BadgeAcquireRequestModel(
    val lrnMbrId: String,
    val langCd: String,
    val condType : String
){
}
