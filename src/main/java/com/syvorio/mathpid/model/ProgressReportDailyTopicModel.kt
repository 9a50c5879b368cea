/*
 * Groups two ArrayLists of ProgressReportDailyTopicDetailInfoModel, gradeLeanInfo and
 * thmaLeanInfo, as non-null, reassignable properties.
 */
package com.syvorio.mathpid.model

import java.util.ArrayList

data class ProgressReportDailyTopicModel (

    var gradeLeanInfo           : ArrayList<ProgressReportDailyTopicDetailInfoModel>,
    var thmaLeanInfo            : ArrayList<ProgressReportDailyTopicDetailInfoModel>
)
