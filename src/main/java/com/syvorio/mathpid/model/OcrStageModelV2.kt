package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization can map this class. Each SerializedName key equals its
 * property name, so both use the same JSON keys. Only stepNm and sid may be null or absent:
 * kotlinx.serialization rejects input that lacks any other field, since none has a default.
 */
@Serializable
data class OcrStageModelV2(
    /**
     * 과정코드
     */
    @SerializedName("cursCd")
    val cursCd: String,

    /**
     * 과정이름
     */
    @SerializedName("cursNm")
    val cursNm: String,

    /**
     * 단원코드
     */
    @SerializedName("unitCd")
    val unitCd: String,

    /**
     * 단원 이름
     */
    @SerializedName("unitNm")
    val unitNm: String,

    /**
     * 단계그룹
     */
    @SerializedName("stgGrp")
    val stgGrp: String,

    /**
     * 단계코드
     */
    @SerializedName("stgCd")
    val stgCd: String,

    /**
     * 단계이름
     */
    @SerializedName("stgNm")
    val stgNm: String,

    /**
     * 단계이름
     */
    @SerializedName("stepNm")
    val stepNm: String?,

    /**
     * 상세 내용
     */
    @SerializedName("dtlCn")
    val dtlCn: String,

    /**
     * 단계 이미지 파일 경로
     */
    @SerializedName("stgImgFilePath")
    val stgImgFilePath: String,

    /**
     * 단계 이미지 파일 이름
     */
    @SerializedName("stgImgFileNm")
    val stgImgFileNm: String,

    /**
     * 컨셉 분석 메타 정보 파일 경로
     */
    @SerializedName("cncpMetaFilePath")
    val cncpMetaFilePath: String,

    /**
     * 컨셉 분석 메타 정보 파일 이름
     */
    @SerializedName("cncpMetaFileNm")
    val cncpMetaFileNm: String,

    /**
     * 컨셉 분석 메타 정보
     */
    @SerializedName("cncpMeta")
    val cncpMeta: String,

    /**
     * 풀이 여부
     */
    @SerializedName("workSheetYn")
    val workSheetYn: String,

    /**
     * SID 정보
     */
    @SerializedName("sid")
    val sid: String?,
)
