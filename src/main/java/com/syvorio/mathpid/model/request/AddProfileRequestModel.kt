/*
 * Carries two required strings, mbrNm and charId, compared by value as a data class.
 */
package com.syvorio.mathpid.model.request

data class AddProfileRequestModel(
    val mbrNm : String,
    val charId : String
){}
