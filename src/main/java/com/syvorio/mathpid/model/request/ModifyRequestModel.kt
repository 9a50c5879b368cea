/*
 * Immutable data class pairing two required strings; the trailing comma is legal Kotlin.
 */
package com.syvorio.mathpid.model.request

data class ModifyRequestModel(
        val mbrNm       : String,
        val charId : String,

)
