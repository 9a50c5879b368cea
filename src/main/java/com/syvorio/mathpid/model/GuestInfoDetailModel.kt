/*
 * Data holder marked @Serializable, so kotlinx.serialization generates its serializer, and all
 * four fields are required.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

@Serializable
data class GuestInfoDetailModel (
    val mbrId : String,
    val emailAdrs : String,
    val memberType : String,
    val memberPw : String
)
