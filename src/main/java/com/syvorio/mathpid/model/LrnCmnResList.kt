/*
 * Holds one group of mutable values, mostly strings and integers plus a single flag, as a plain
 * data class.
 */
package com.syvorio.mathpid.model

data class LrnCmnResList(
    var lrnPrgsStsCd: String,
    var lrnPrgsStsCdNm: String,
    var lrnTotScond: Int,
    var cransrAvg: Int,
    var explSpedCd: String,
    var explSpedCdNm: String,
    var explSped: Int,
    var explAcrcyRt: Int,
    var lrnTmeSn: Int,
    var drilldwQstCt: Int,
    var wransrQstCt: Int,
    var cransrQstCt: Int,
    var aiPrdcnQstCt: Int,
    var totQstCt: Int,
    var lrnEndDt: String,
    var qualified: Boolean
)
