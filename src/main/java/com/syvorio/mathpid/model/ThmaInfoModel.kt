/*
 * Immutable record linking a thma to its image file and its stg code and name.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ThmaInfoModel(
    @SerializedName("thmaCd")
    val thmaCd: String,
    @SerializedName("thmaNm")
    val thmaNm: String,
    @SerializedName("imgFilePath")
    val imgFilePath: String,
    @SerializedName("imgFileNm")
    val imgFileNm: String,
    @SerializedName("stgCd")
    val stgCd: String,
    @SerializedName("stgNm")
    val stgNm: String
)
