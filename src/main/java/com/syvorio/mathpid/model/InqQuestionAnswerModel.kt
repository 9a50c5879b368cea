/*
 * Immutable data class of six fields, with value equality, copy and toString.
 */
package com.syvorio.mathpid.model

data class InqQuestionAnswerModel (
    val inqSno: Int,
    val inqNo: Int,
    val clTyCd:String,
    val rplCn: String,
    val rgtnUser: String,
    val rgtnDt: String
)
