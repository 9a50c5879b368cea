/*
 * Holds one flat, mutable record of text, whole-number and true/false values, and carries no logic
 * of its own.
 */
package com.syvorio.mathpid.model

/**
 * Every property is a non-null var with no default, so each must be given at construction; the
 * generated equals, hashCode and copy use all of them, so changing a field alters the hash of an
 * instance already kept in a hash-based set or map.
 */
data class DiagnosisResultListModel(
    var rgtnDt: String,
    var rgtnUser: String,
    var modDt: String,
    var modUser: String,
    var lrnMbrId: String,
    var lrnTmeSn: Int,
    var chnCd: String,
    var dgnsBgnDt: String,
    var dgnsEndDt: String,
    var dgnsTargtBrthmt: String,
    var dgnsTargtGradeCd: String,
    var bgnLvlCd: String,
    var bgnStgCd: String,
    var bgnThmaCd: String,
    var bgnThmaNm: String,
    var bgnStgNm: String,
    var bgnStepNm: String,
    var bgnCncpMetaFilePath: String,
    var bgnCncpMetaFileNm: String,
    var compStgCd : String,
    var compStgNm : String,
    var totQstCt: Int,
    var cransrCt: Int,
    var dknowCo: Int,
    var explTime: Int,
    var calclAcrcyCordn: String,
    var calclSpedCordn: String,
    var dgnsRsltCnfmYn: String,
    var bgnLvlDspOdr: Int,
    var completed: Boolean

)
