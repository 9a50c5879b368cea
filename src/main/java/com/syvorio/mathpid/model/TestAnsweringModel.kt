/*
 * A data class of var properties whose generated equals, hashCode and copy cover every field,
 * including the nested qst value.
 */
package com.syvorio.mathpid.model

data class TestAnsweringModel(
    var lrnMbrId: String,
    var prgsCd: String,
    var aiPrdcnQstCt: Int,
    var estDiagDur: Int,
    var estQstDurMax: Int,
    var estQstDurMin: Int,
    var cncpMeta: String,
    var hstMsgYn: String,
    var hstYn: String,
    var lrnStgCt: Int,
    var qst: TestAnsweringModelQST
)
