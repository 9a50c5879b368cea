/*
 * Holds a notice window and a main window, each as from/to day and time strings, plus a title and
 * content, all mutable and defaulting to empty.
 */
package com.syvorio.mathpid.model.response

data class ServerTimeResponseModel(
    var noticeFromTimeDay : String = "",
    var noticeFromTimeStartTime : String = "",
    var noticeToTimeDay : String = "",
    var noticeToTimeEndTime : String = "",
    var fromTimeDay : String = "",
    var fromTimeStartTime : String = "",
    var toTimeDay : String = "",
    var toTimeEndTime : String = "",
    var title : String = "",
    var content : String = "")
