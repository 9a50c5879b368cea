/*
 * Same envelope as OcrStageResponseModel, but its list holds OcrStageModelV2 entries.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.OcrStageModelV2
import kotlinx.serialization.Serializable

/**
 * The SerializedName keys equal the property names, so Gson and kotlinx agree on the fields.
 */
@Serializable
data class OcrStageResponseModelV2(
    @SerializedName("msg")  override val msg: String,
    @SerializedName("code") override val code: String,
    @SerializedName("data") val data: List<OcrStageModelV2>
) : BaseResponseModel()
