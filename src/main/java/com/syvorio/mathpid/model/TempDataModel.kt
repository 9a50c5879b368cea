/*
 * Pairs learner counters and codes with a single nested TempDetailModel.
 */
package com.syvorio.mathpid.model

data class TempDataModel (
    val lrnMbrId:String,
    val aiPrdcnQstCt:Int,
    val estDiagDur:Int,
    val prgsCd:String,
    val lrnTmeSn:Int,
    val qst:TempDetailModel
)
