/*
 * Mutable holder of three strings and two integer counts, all required at construction.
 */
package com.syvorio.mathpid.model

data class ProgressReportMyClassProgressModel (
    var learningFirstDate: String,
    var learningLastDate: String,
    var totalStgCnt: Int,
    var compStgCnt:Int,
    var frstStgNm: String
)
