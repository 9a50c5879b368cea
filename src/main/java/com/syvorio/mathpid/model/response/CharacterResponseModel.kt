/*
 * Response carrying a list of CharacterModel, annotated for both kotlinx.serialization and Gson;
 * each SerializedName repeats its property name, so Gson reads the same code, msg and data keys.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.CharacterModel

import kotlinx.serialization.Serializable

@Serializable
data class CharacterResponseModel(
    @SerializedName("code") override val code: String,
    @SerializedName("msg") override val msg: String,
    @SerializedName("data") val data: List<CharacterModel>
) : BaseResponseModel()
