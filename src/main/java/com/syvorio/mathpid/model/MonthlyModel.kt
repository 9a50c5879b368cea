/*
 * Holds one monthly learning record as strings. It is marked for both Gson and
 * kotlinx.serialization, and it implements java.io.Serializable so it can travel in Java
 * serialization.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class MonthlyModel(
    @SerializedName("lrnMbrId") val lrnMbrId: String,
    @SerializedName("monthlySid") val monthlySid: String,
    @SerializedName("lrnBgnDt") val lrnBgnDt: String,
    @SerializedName("lrnEndDt") val lrnEndDt: String,
    @SerializedName("lrnTotScond") val lrnTotScond: String,
    @SerializedName("totQstCt") val totQstCt: String,
    @SerializedName("cransrQstCt") val cransQstCt: String,
    @SerializedName("wransrQstCt") val wransrQstCt: String,
    @SerializedName("stgCdList") val stgCdList: String,
    @SerializedName("leanSts") val leanSts: String
) : java.io.Serializable {
}
