/*
 * Holds one quiz record, including question, answer, explanation, display and stage data, as
 * mutable strings that both kotlinx.serialization and Java serialization can handle.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * Flags, codes and the date are plain strings, so the serializer applies no format checks, and
 * every field must be present because none has a default.
 */
@Serializable
data class QuizTestAnsweringIncorrectAnswerNoteModel(
    var qstCransr: String,
    var textCn: String,
    var qstCn: String,
    var explCn: String,
    var mbrAnsr: String,
    var drilldwQstYn: String,
    var corPsbleQstYn: String,
    var fontSize: String,
    var qstCd: String,
    var cransrTyScnCd: String,
    var objctYn: String,
    var objctExmpCn: String,
    var wransrObjctExmpCn: String,
    var rgtnDt: String,
    var stgNm: String,
    var kypdTyCd: String,
    var stepNm: String,
    var thmaNm: String,
    var qstOpenYn: String,
    var stgCd: String,
) : java.io.Serializable
