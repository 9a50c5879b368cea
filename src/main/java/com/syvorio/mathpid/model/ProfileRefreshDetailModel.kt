/*
 * Member profile that Gson maps from the JSON keys named in each @SerializedName, including nested
 * lists of terms and learner models.
 */
package com.syvorio.mathpid.model

import com.google.gson.annotations.SerializedName

data class ProfileRefreshDetailModel(
    @SerializedName("mbrId") val mbrId: String,
    @SerializedName("emailAdrs") val emailAdrs: String,
    @SerializedName("item4") val item4: String,
    @SerializedName("mbrTermsList") val mbrTermsList: List<MbrTermsModel>,
    @SerializedName("mbrLrnList") val mbrLrnList: List<LearnerRefreshModel>
)
