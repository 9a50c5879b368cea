/*
 * Home reply whose payload is a HomeDetailModel. It lists msg before code, so positional
 * construction order differs from replies that list code first.
 */
package com.syvorio.mathpid.model.response

import com.google.gson.annotations.SerializedName
import com.syvorio.mathpid.model.HomeDetailModel
import kotlinx.serialization.Serializable

@Serializable
data class HomeResponseModel(
    @SerializedName("msg")
    override val msg: String,
    @SerializedName("code")
    override val code: String,
    @SerializedName("data")
    val data: HomeDetailModel
): BaseResponseModel()
