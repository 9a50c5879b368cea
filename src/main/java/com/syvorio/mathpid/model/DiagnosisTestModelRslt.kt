/*
 * Plain holder of sixteen mutable String properties with no defaults, so every value must be
 * supplied at construction.
 */
package com.syvorio.mathpid.model

/**
 * As a data class, equality, hashing and copy cover all sixteen properties, so changing any var
 * alters the hash code.
 */
data class DiagnosisTestModelRslt(
    var lrnMbrId: String,
    var lrnMbrNm: String,
    var dgnsBgnDt: String,
    var dgnsEndDt: String,
    var estLastStgCd: String,
    var totQstCt: String,
    var cransrCt: String,
    var explTime: String,
    var calclAcrcyCordn: String,
    var calclSpedCordn: String,
    var estPreLvlCd: String,
    var estPreStgCd: String,
    var estLastStgNm: String,
    var estPreStgNm: String,
    var estPreStgDtl: String,
    var estPreLvlDspOdr: String,
)
