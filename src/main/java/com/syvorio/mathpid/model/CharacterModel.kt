/*
 * Groups a list of character details under one character group name.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the JSON key charaterList, spelled as shown, into characterList.
 */
@Serializable
data class CharacterModel(
    @SerializedName("characterGrp")
    val characterGrp : String,

    @SerializedName("charaterList")
    val characterList : List<CharacterDetailModel>
)
