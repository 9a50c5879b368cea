/*
 * Holds one quiz question record together with a member's answer, with every field stored as a
 * mutable String.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * Both kotlinx.serialization and java.io.Serializable apply. No property has a default, so kotlinx
 * decoding throws if any of these keys is missing from the input.
 */
@Serializable
data class TestAnsweringPopQuizWransrModel(
    var popSid: String,
    var qstCd: String,
    var stgCd: String,
    var qstCransr: String,
    var fontSize: String,
    var esntlQstYn: String,
    var wransrTyScnCd: String,
    var cransrTyScnCd: String,
    var stqstOdr: String,
    var objctYn: String,
    var objctExmpCn: String,
    var langCd: String,
    var qstCn: String,
    var textCn: String,
    var exmpCn: String,
    var explCn: String,
    var thmaCd: String,
    var thmaNm: String,
    var kypdTyCd: String,
    var stgNm: String,
    var stepNm: String,
    var dtlCn: String,
    var mbrAnsr: String,
    var cransrYn: String,
    var wransrObjctExmpCn: String,
    var qstOpenYn: String,
    var rgtnDt: String
): java.io.Serializable
