/*
 * Defines an immutable serializable record of twelve string properties, each one required by the
 * constructor.
 */
package com.syvorio.mathpid.model

import kotlinx.serialization.Serializable

/**
 * None of the properties has a default value, so kotlinx.serialization fails decoding when any key
 * is missing.
 */
@Serializable
data class LrnInfoModel (
    val sbsceMbrId : String,
    val mbrId : String,
    val mbrNm : String,
    val brthmt : String,
    val crncy : String,
    val gradeLvl : String,
    val characterId : String,
    val characterNm : String,
    val characterGrp : String,
    val characterImg : String,
    val themeCd : String,
    val lvlDspOdr : String
)
