/*
 * Holds four nullable date-named strings that both Gson and kotlinx.serialization can map.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LrnCmnInfoModel(
    @SerializedName("firVitDt")
    val firVitDt: String?,
    @SerializedName("lastVitDt")
    val lastVitDt: String?,
    @SerializedName("firLenDt")
    val firLenDt: String?,
    @SerializedName("lastLenDt")
    val lastLenDt: String?,
)
