/*
 * Holds one stage group record as strings, counts and rates; only cncpMeta is optional, and it
 * defaults to null when left out.
 */
package com.syvorio.mathpid.model.response

data class MyClassStageGroupModel (
        val sid:String,
        val stgGrp:String,
        val stgCd:String,
        val stgNm:String,
        val cncpMetaFilePath:String,
        val cncpMetaFileNm:String,
        val lrnMbrId:String,
        val totQstCt:Long,
        val lrnTmeSn:Long,
        val cransrQstCt:Long,
        val acrcyRt:Double,
        val spedRt:Long,
        val cncpMeta: String? = null
)
