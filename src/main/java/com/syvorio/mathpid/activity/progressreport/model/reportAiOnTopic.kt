package com.syvorio.mathpid.activity.progressreport.model

/**
 * Data class of six strings and the lastDataChk flag; equality compares all seven.
 */
data class reportAiOnTopic(
    val thmaCd: String,
    val thmaNm: String,
    val imgFilePath: String,
    val imgFileNm: String,
    val learningCompRt: String,
    val characterId: String,
    val lastDataChk: Boolean
)
