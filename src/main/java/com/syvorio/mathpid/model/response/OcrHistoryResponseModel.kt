/*
 * Carries a msg/code status pair plus a list of OcrHistoryModel entries.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.OcrHistoryModel
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, while kotlinx uses the property names, which are identical
 * here.
 */
@Serializable
data class OcrHistoryResponseModel(
    @SerializedName("msg")  override val msg: String,
    @SerializedName("code") override val code: String,
    @SerializedName("data") val data: List<OcrHistoryModel>
) : BaseResponseModel()
