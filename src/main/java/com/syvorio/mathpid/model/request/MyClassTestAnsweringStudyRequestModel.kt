/*
 * Holds fifteen string values in a mutable data class; every property is var, so equals and
 * hashCode follow any later edits.
 */
package com.syvorio.mathpid.model.request

/**
 * dknowYn and objctExmpCn accept null but must still be passed; only deviceDateTime defaults to
 * null.
 */
data class MyClassTestAnsweringStudyRequestModel(
        var sid       : String  ,
        var langCd    : String  ,
        var lrnMbrId  : String  ,
        var natnCd    : String  ,
        var qstSeq    : String  ,
        var qstCd     : String  ,
        var qstCransr : String  ,
        var inputTy   : String  ,
        var cransrYn  : String  ,
        var slvTime   : String  ,
        var inptTime  : String  ,
        var lrnTotScond : String,
        var dknowYn     : String? ,
        var objctExmpCn : String? ,
        var deviceDateTime : String? = null
)
