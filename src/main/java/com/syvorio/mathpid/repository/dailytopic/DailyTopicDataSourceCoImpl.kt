/*
 * Loads daily-topic data from the REST client. Every call adds an authorization header built from
 * the stored access token. The root-list call also sends a learner id, taken from the application
 * instance when set and otherwise from the home local data source. Responses come back from the
 * client unchanged, with no caching or mapping here.
 */
package com.syvorio.mathpid.repository.dailytopic

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.response.DailyTopicGradeListResponseModel
import com.syvorio.mathpid.model.response.DailyTopicGradeNationResponseModel
import com.syvorio.mathpid.model.response.DailyTopicResponseModel
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo

class DailyTopicDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
    private val homeLocalDataSource: HomeLocalDataSourceCo
) : DailyTopicDataSourceCo {
    override suspend fun getDailyTopicRootList(language: String): DailyTopicResponseModel? {
        val lrnMbrId = MathpidApplication.getInstance().lrnMbrId
        // Either branch makes the same request; only the learner id differs.
        if (lrnMbrId == null) {
            return retrofitManager.dailytopic.getRootTopicList(
                getlrnMbrID(), getToken(), language
            )
        } else {
            return retrofitManager.dailytopic.getRootTopicList(
                lrnMbrId, getToken(), language
            )
        }
    }

    override suspend fun getDailyTopicGradeNationList(language: String): DailyTopicGradeNationResponseModel? {
        return retrofitManager.dailytopic.getGradeNation(getToken(), language)
    }

    override suspend fun getDailyTopicGradeList(
        language: String,
        nation: String
    ): DailyTopicGradeListResponseModel? {
        return retrofitManager.dailytopic.getGradeList(getToken(), language, nation)
    }

    /**
     * Read from preferences on every call, so a token saved later is used by the next request
     * without rebuilding this object.
     */
    private fun getToken(): String {
        return "Bearer " + commonPreferenceManager.getString("access_token", "")
    }

    /**
     * Only used when the application instance has no learner id.
     */
    private fun getlrnMbrID(): String {
        return homeLocalDataSource.getLearnerId()
    }

}
