/*
 * Unlike the data classes here, this is a plain class, so it has no generated equals or copy.
 */
package com.syvorio.mathpid.model.request

class QuizTestAnsweringInitRequestModel (
    // 필수
    val langCd: String,
    val lrnMbrId: String,
    val stdntSno: String,
    val asgnSno: String,
    val asgnDtlSno: String,
)
