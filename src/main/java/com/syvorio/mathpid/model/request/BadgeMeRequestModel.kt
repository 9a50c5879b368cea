/*
 * Same fields as BadgeRequestModel, but a separate type, so instances of the two never compare
 * equal.
 */
package com.syvorio.mathpid.model.request

data class BadgeMeRequestModel(
    val lrnMbrId: String,
    val langCd: String
){
}
