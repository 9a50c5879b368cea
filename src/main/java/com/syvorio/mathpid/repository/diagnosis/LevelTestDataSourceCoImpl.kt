/*
 * Loads level-test results through the REST client's diagnosis service. It picks the learner id,
 * converts the session number to an optional string and builds the request, together with a bearer
 * header from the stored access token.
 */
package com.syvorio.mathpid.repository.diagnosis

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.DiagnosisIncorrectAnswerNoteRequestModelV4
import com.syvorio.mathpid.model.response.LevelTestResponse
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.util.CommonUtil

class LevelTestDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
    private val homeLocalDataSource: HomeLocalDataSourceCo
) : LevelTestDataSourceCo {

    private fun getToken(): String {
        return "Bearer " + commonPreferenceManager.getString("access_token", "")
    }

    private fun getlrnMbrID(): String {
        return homeLocalDataSource.getLearnerId()
    }

    override suspend fun getTestResultInfo(lrnTmeSn: Int, currId: String?, clsId: String?, stdntSno: String?): LevelTestResponse? {
        // Elvis fallback: the application-wide learner id wins, and the local store is read only
        // when that id is null.
        val lrnMbrId = MathpidApplication.getInstance().lrnMbrId ?: getlrnMbrID()

        // A session number of 0 means none is sent: 0 becomes null and 7 becomes "7". This request
        // sends no acceptLanguage header, only the token and the language code in the body.
        return retrofitManager.diagnosis.getTestResultInfoV4(getToken(), DiagnosisIncorrectAnswerNoteRequestModelV4(lrnMbrId,
            if(lrnTmeSn == 0) null else lrnTmeSn.toString(), CommonUtil.langCd, currId, clsId, stdntSno))
    }
}
