/*
 * Carries a msg/code status pair plus a list of OcrStageModel entries.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.OcrStageModel
import kotlinx.serialization.Serializable

/**
 * The Gson keys match the property names, so kotlinx maps the same JSON fields.
 */
@Serializable
data class OcrStageResponseModel(
    @SerializedName("msg")  override val msg: String,
    @SerializedName("code") override val code: String,
    @SerializedName("data") val data: List<OcrStageModel>
) : BaseResponseModel()
