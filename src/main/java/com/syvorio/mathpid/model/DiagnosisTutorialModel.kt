/*
 * Data class pairing a learner's tutorial progress counters and codes with one tutorial question.
 */
package com.syvorio.mathpid.model

data class DiagnosisTutorialModel(
    var lrnMbrId : String,
    var aiPrdcnQstCt : Int,
    var estDiagDur : Int,
    var prgsCd : String,
    var lrnTmeSn : Int,
    var qst : DiagnosisTutorialModelQST
)
