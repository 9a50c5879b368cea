/*
 * Holds progress report figures as a mutable value holder: ten integer properties and three pairs
 * of first and last date strings, all required because none has a default.
 */
package com.syvorio.mathpid.model

data class ProgressReportModel (
    var hstCnt: Int,
    var learningDay: Int,
    var learningTime: Int,
    var learningAvgTime: Int,
    var solveQstCnt: Int,
    var cransrQstCt: Int,
    var wransrQstCt: Int,
    var learningCrAvg: Int,
    var firstDate: String,
    var lastDate: String,
    var cousFirstDate: String,
    var cousLastDate: String,
    var thmaFirstDate: String,
    var thmaLastDate: String,
    var cousStgCt: Int,
    var thmaStgCt: Int
    )
