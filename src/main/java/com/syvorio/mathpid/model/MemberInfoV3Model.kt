/*
 * Data class with the same fields as MemberInfoV2Model plus currId, giving value equality and
 * copy; aiYn stays mutable.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every field present in the input.
 */
@Serializable
data class MemberInfoV3Model (
    val crncy: Int,

    val gradeLvl: Int,

    val characterId:String,

    val characterNm:String,

    val characterGrp:String,

    val characterImg:String,

    val themeCd:String,

    val pushYn:String,

    val mailingYn:String,

    val mbrNm:String,

    var aiYn:String,

    val currNatnCd:String,

    val currId:String
)
