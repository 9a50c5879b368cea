/*
 * Sends learner-setting updates through the learnerApi of RetrofitManagerCo, each with a Bearer
 * header and a Gson JsonObject body. Both methods build the same four-field body.
 * putLearnerSetting forwards aiYn as given, and updateLearnerAiMode derives it from a Boolean.
 */
package com.syvorio.mathpid.repository.myclass

import com.google.gson.JsonObject
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.response.DefaultResponseModel

class LearnerRepositoryCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
) : LearnerRepositoryCo {

    /**
     * Reads the token again on every call, so a newly stored token applies to the next request;
     * with none stored the header is just "Bearer ".
     */
    private fun getToken(): String {
        return "Bearer " + commonPreferenceManager.getString("access_token", "")
    }

    override suspend fun putLearnerSetting(
        lrnMbrId: String?,
        langCd: String?,
        aiYn: String?,
        currId: String?
    ): DefaultResponseModel {
        return retrofitManager.learnerApi.putLearnerSetting(
            accessToken = getToken(),
            body = JsonObject().apply {
                // Added even when null, since Gson stores null as JsonNull, unlike currId, which
                // is added only when non-null.
                addProperty("lrnMbrId", lrnMbrId)
                addProperty("langCd", langCd)
                addProperty("aiYn", aiYn)
                currId?.let { addProperty("currId", it) }
            }
        )
    }

    override suspend fun updateLearnerAiMode(
        lrnMbrId: String?,
        langCd: String?,
        isAiOn: Boolean,
        currId: String?
    ): DefaultResponseModel {
        return retrofitManager.learnerApi.updateLearnerAiMode(
            accessToken = getToken(),
            body = JsonObject().apply {
                addProperty("lrnMbrId", lrnMbrId)
                addProperty("langCd", langCd)
                // For example, isAiOn = true sends aiYn "Y" and false sends "N".
                addProperty("aiYn", if (isAiOn) "Y" else "N")
                currId?.let { addProperty("currId", it) }
            }
        )
    }
}
