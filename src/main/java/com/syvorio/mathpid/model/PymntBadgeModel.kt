/*
 * Holds one payment badge record as ten required strings; each @SerializedName keeps Gson's JSON
 * key equal to the property name, and @Serializable lets kotlinx.serialization map the same
 * fields, so both libraries use identical keys.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class PymntBadgeModel(

    @SerializedName("grpCd")
    val grpCd: String,

    @SerializedName("grpNm")
    val grpNm: String,

    @SerializedName("titleCd")
    val titleCd: String,

    @SerializedName("titleNm")
    val titleNm: String,

    @SerializedName("questCd")
    val questCd: String,

    @SerializedName("questNm")
    val questNm: String,

    @SerializedName("itemId")
    val itemId: String,

    @SerializedName("badgeImg")
    val badgeImg: String,

    @SerializedName("pymntDt")
    val pymntDt: String,

    @SerializedName("rprseYn")
    val rprseYn: String

)
