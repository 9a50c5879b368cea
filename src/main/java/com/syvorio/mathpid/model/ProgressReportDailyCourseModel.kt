/*
 * Pairs an ArrayList of ProgressReportDailyCourseListModel rows with one
 * ProgressReportDailyCourseLearnInfoModel; both properties are non-null and reassignable.
 */
package com.syvorio.mathpid.model

import java.util.ArrayList

data class ProgressReportDailyCourseModel (

    var list                    : ArrayList<ProgressReportDailyCourseListModel>,
    var leanInfo                : ProgressReportDailyCourseLearnInfoModel
)
