/*
 * Holds one history record as eight string fields that Gson or kotlinx.serialization can map to
 * and from JSON.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Each Gson key equals its property name, so both libraries read and write the same JSON keys.
 */
@Serializable
data class OcrHistoryModel(
    @SerializedName("rgtnDt") val rgtnDt: String,
    @SerializedName("rgtnUser") val rgtnUser: String,
    @SerializedName("modDt") val modDt: String,
    @SerializedName("modUser") val modUser: String,
    @SerializedName("ocrImgFilePath") val ocrImgFilePath: String,
    @SerializedName("ocrImgFileNm") val ocrImgFileNm: String,
    @SerializedName("lrnMbrId") val lrnMbrId: String,
    @SerializedName("hstSno") val hstSno: String,
)
