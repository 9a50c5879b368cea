/*
 * Email number reply whose payload is an EmailAuthNumberModel read from the JSON key data. Each
 * SerializedName key equals its property name.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.EmailAuthNumberModel
import kotlinx.serialization.Serializable

@Serializable
data class EmailNumberResponseModel(
    @SerializedName("code")
    override val code: String,
    @SerializedName("msg")
    override val msg: String,
    @SerializedName("data")
    val data: EmailAuthNumberModel
): BaseResponseModel()
