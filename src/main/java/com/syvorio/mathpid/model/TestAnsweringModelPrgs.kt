/*
 * A data class of var properties where counts and durations are Int, while flags and codes, and
 * also cransrQstCt, are kept as String.
 */
package com.syvorio.mathpid.model

data class TestAnsweringModelPrgs(
    var prgsMsgYn: String,
    var totQstCt: Int,
    var estQstNowNo: Int,
    var corPsbleQstYn: String,
    var estQstDurMax: Int,
    var estQstDurMin: Int,
    var explSpedCd: String,
    var explSped: Int,
    var cransrQstCt: String,
    var lrnPrgsStsCd: String,
    var explAcrcyCd: String,
    var explAcrcyRt: Int
)
