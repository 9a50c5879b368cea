/*
 * Mutable item whose fields start empty, zero or false; equality compares object identity.
 */
package com.syvorio.mathpid.model

class DailyTopicGradeNationUIModel {
    var lrnTmSn = 0
    var title = ""
    var code = "" // 코드
    var answerCount = 0 // 답안 갯수
    var isSelected = false
}
