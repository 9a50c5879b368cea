/*
 * Data holder that can be mapped by both kotlinx.serialization, through @Serializable, and Gson,
 * through @SerializedName. Each Gson key equals its property name, so renaming a property here
 * leaves the Gson key unchanged.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HomeDetailModel(
    @SerializedName("dgnsYn") val dgnsYn: String,
    @SerializedName("lvlInfo") val lvlInfo: LevelInfoModel?,
    @SerializedName("stgInfo") val stgInfo: StgInfoModel?,
    @SerializedName("thmaInfo") val thmaInfo: ThmaInfoModel?,
    @SerializedName("lrnCmnInfo") val lrnCmnInfo: LrnCmnInfoModel?,
    @SerializedName("mbrInfo") val mbrInfo: MemberInfoV3Model?,
    @SerializedName("pymntBadge") val pymntBadge: List<PymntBadgeModel>?,
    @SerializedName("popQuiz") val popQuiz: PopQuizModel?,
    @SerializedName("monthly") val monthly: MonthlyModel?,
    @SerializedName("purchsYn") val purchsYn: String
)
