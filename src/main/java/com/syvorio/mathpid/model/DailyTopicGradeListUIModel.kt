/*
 * Mutable plain class whose seven String properties all start empty and can only be filled by
 * assignment after the no-argument constructor runs.
 */
package com.syvorio.mathpid.model

class DailyTopicGradeListUIModel {
    var rootTitle: String =""
    var title: String =""
    var lottiePath: String =""
    var stgCd: String =""
    var thmaCd: String =""
    var workSheetYn: String =""
    var eduCursCd: String =""
}
