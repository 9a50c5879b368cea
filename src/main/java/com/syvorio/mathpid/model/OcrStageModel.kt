/*
 * Holds one stage record as fourteen string fields that Gson or kotlinx.serialization can map to
 * and from JSON; only lrnPrgsStsCd and lrnPrgsStsCdNm may be null.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization with default settings rejects JSON
 * that lacks any key, even a nullable one; each Gson name matches its property name.
 */
@Serializable
data class OcrStageModel(
    @SerializedName("stgCd") val stgCd: String,
    @SerializedName("stgNm") val stgNm: String,
    @SerializedName("dtlCn") val dtlCn: String,
    @SerializedName("stgImgFilePath") val stgImgFilePath: String,
    @SerializedName("stgImgFileNm") val stgImgFileNm: String,
    @SerializedName("cncpMetaFilePath") val cncpMetaFilePath: String,
    @SerializedName("cncpMetaFileNm") val cncpMetaFileNm: String,
    @SerializedName("eduCursCd") val eduCursCd: String,
    @SerializedName("eduCursCdNm") val eduCursCdNm: String,
    @SerializedName("eduCursYearCd") val eduCursYearCd: String,
    @SerializedName("lrnPrgsStsCd") val lrnPrgsStsCd: String?,
    @SerializedName("lrnPrgsStsCdNm") val lrnPrgsStsCdNm: String?,
    @SerializedName("thmaNm") val thmaNm: String,
    @SerializedName("stepNm") val stepNm: String,
)
