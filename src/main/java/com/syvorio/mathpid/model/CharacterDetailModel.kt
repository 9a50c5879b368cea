/*
 * Describes one character for kotlinx, Gson and Java serialization alike.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Each SerializedName matches its property name, so Gson and kotlinx read the same JSON keys;
 * characterId and characterSelYn stay reassignable.
 */
@Serializable
data class CharacterDetailModel(

    @SerializedName("characterId")
    var characterId: String,

    @SerializedName("characterNm")
    val characterNm: String,

    @SerializedName("characterGrp")
    val characterGrp: String,

    @SerializedName("characterImg")
    val characterImg: String,

    @SerializedName("characterSelYn")
    var characterSelYn: String?

):java.io.Serializable
