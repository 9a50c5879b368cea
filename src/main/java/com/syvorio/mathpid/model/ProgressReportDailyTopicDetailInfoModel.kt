/*
 * Holds one record of four String and four Int properties, all non-null and reassignable, and
 * compared by value across all eight.
 */
package com.syvorio.mathpid.model

data class ProgressReportDailyTopicDetailInfoModel (

    var thmaCd          : String,
    var thmaNm          : String,
    var totCnt          : Int,
    var leanCnt         : Int,
    var leanRate        : Int,
    var avgCrRate       : Int,
    var eduCursCd       : String,
    var unitCdNm        : String
)
