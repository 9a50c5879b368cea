/*
 * Quiz session record made only of non-null strings. Gson reads the matching JSON keys through
 * SerializedName, and the kotlinx Serializable annotation lets kotlinx.serialization handle it
 * too. java.io.Serializable allows Java serialization.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PopQuizModel(
    @SerializedName("lrnMbrId") val lrnMbrId: String,
    @SerializedName("popSid") val popSid: String,
    @SerializedName("lrnBgnDt") val lrnBgnDt: String,
    @SerializedName("lrnEndDt") val lrnEndDt: String,
    @SerializedName("lrnTotScond") val lrnTotScond: String,
    @SerializedName("totQstCt") val totQstCt: String,
    @SerializedName("cransrQstCt") val cransrQstCt: String,
    @SerializedName("wransrQstCt") val wransrQstCt: String,
    @SerializedName("leanSts") val leanSts: String
) : java.io.Serializable
