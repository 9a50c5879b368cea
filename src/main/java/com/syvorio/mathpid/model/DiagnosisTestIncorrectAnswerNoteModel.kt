/*
 * Holds one record of twenty-one string fields, all required and reassignable, in a form that both
 * kotlinx.serialization and Java object serialization can carry.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * Equality and hashCode cover every field, and the fields are var, so changing one after using the
 * object as a hash key breaks lookup.
 */
@Serializable
data class DiagnosisTestIncorrectAnswerNoteModel(
    var qstNo: String,
    var qstCd: String,
    var fontSize: String,
    var cransrTyScnCd: String,
    var objctYn: String,
    var objctExmpCn: String,
    var textCn: String,
    var explCn: String,
    var qstCn: String,
    var exmpCn: String,
    var qstCransr: String,
    var mbrAnsr: String,
    var cransrYn: String,
    var wransrObjctExmpCn: String,
    var rgtnDt: String,
    var stgCd: String,
    var stgNm: String,
    var stepNm: String,
    var thmaNm: String,
    var kypdTyCd: String,
    var qstOpenYn: String,
) : java.io.Serializable
