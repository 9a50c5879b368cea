package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 레벨 기본 정보
 */
@Serializable
data class LevelInfoModel(
    @SerializedName("lvlCd")
    val lvlCd: String,              // 레벨 코드
    @SerializedName("lvlNm")
    val lvlNm: String,              // 레벨명
    @SerializedName("dspOdr")
    val dspOdr: String,             // 출력 순서
    @SerializedName("totalCnt")
    val totalCnt: String,           // 전체 개수
    @SerializedName("endCnt")
    val endCnt: String,             // 완료 개수
    @SerializedName("nextLvlCd")
    val nextLvlCd: String?,         // 다음 레벨 코드
    @SerializedName("nextLvlDpsOdr")
    val nextLvlDspOdr: String?,    // 다음 레벨 출력순서
    @SerializedName("totalLrnDay")
    val totalLrnDay: String,        // 누적 학습일수
    @SerializedName("accoumTime")
    val accoumTime: String,         // 누적 시간
    @SerializedName("status")
    val status: String              // 상태
)
