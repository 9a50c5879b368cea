/*
 * Immutable data class holding twelve non-null strings as one request payload, with
 * Kotlin-generated equals, hashCode, toString and copy.
 */
package com.syvorio.mathpid.model.request

data class CreateAccountRequestModel(
    val sbsceMbrId: String,
    val mbrId: String,
    val emailAdrs: String,
    val mbrNm: String,
    val pw: String,
    val chnCd: String,
    val langCd: String,
    val item1: String,
    val item2: String,
    val item3: String,
    val item4: String,
    val characterId: String
)
