/*
 * Annotated for both Gson and kotlinx.serialization, and both write its single field under the key
 * emailAuthNo.
 */
package com.syvorio.mathpid.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class EmailConfirmRequestModel(
    @SerializedName("emailAuthNo") val emailAuthNo: String
)
