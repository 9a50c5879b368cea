/*
 * Plain class of member fields, so instances compare by reference; aiYn is the only property that
 * can be reassigned after construction.
 */
package com.syvorio.mathpid.model

class MemberInfoV2Model (
    val crncy:Int,

    val gradeLvl:Int,

    val characterId:String,

    val characterNm:String,

    val characterGrp:String,

    val characterImg:String,

    val themeCd:String,

    val pushYn:String,

    val mailingYn:String,

    val mbrNm:String,

    var aiYn:String,

    val currNatnCd:String
)
