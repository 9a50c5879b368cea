/*
 * Builds request bodies for the diagnosis test and sends them through the REST client's test and
 * diagnosisTest services. Every call sends CommonUtil.acceptLanguage and a bearer header read from
 * preferences at call time. Start requests get the learner id from the home local data source and
 * the language code from CommonUtil, so they depend on what those hold when the call runs.
 * Next-question and incorrect-answer calls pass the caller's request through untouched. The result
 * of each call is returned as it comes.
 */
package com.syvorio.mathpid.repository.diagnosis

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.DiagnosisIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestProgressRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModelV2
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModelV3
import com.syvorio.mathpid.model.request.DiagnosisTestStartRequestModelV4
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.util.CommonUtil

/**
 * Unlike the daily-topic source, this class never checks the application-wide learner id and
 * always uses the locally stored one.
 */
class DiagnosisTestDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
    private val homeLocalDataSource : HomeLocalDataSourceCo
) : DiagnosisTestDataSourceCo {

    /**
     * Built fresh for each request, so a stored token that changes between a start call and a next
     * call is picked up.
     */
    private fun getToken(): String {
        return "Bearer " + commonPreferenceManager.getString("access_token", "")
    }

    /**
     * Called once per start request, while the body is built.
     */
    private fun getlrnMbrID() : String {
        return homeLocalDataSource.getLearnerId()
    }

    /**
     * Wraps the caller's strokes and range in a request whose other two fields are fixed
     * constants, so only inks and recognizeRange vary between calls.
     */
    override suspend fun getSelvasApi(
        inks: ArrayList<Map<String, ArrayList<Float>>>,
        recognizeRange: String
    ) =
        retrofitManager.test.getSelvasApi(CommonUtil.acceptLanguage, getToken(),
            TestAnsweringSelvasRequestModel("", 1, recognizeRange, inks))

    /**
     * Sends the fixed course code "GLOBAL01" with the learner id and language code; no grade or
     * birth month is included.
     */
    override suspend fun getDiagnosisStartTestInfo() =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfo(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModel(
                "GLOBAL01",
                getlrnMbrID(),
                CommonUtil.langCd
            )
        )

    /**
     * Single-argument overload: grade is sent as null, so the request carries only the birth
     * month.
     */
    override suspend fun getDiagnosisStartTestInfoV2(brthmt: String) =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfoV2(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModelV2(
                "GLOBAL01",
                null,
                getlrnMbrID(),
                brthmt,
                CommonUtil.langCd
            )
        )

    /**
     * Same as the overload above but with the caller's grade filled in.
     */
    override suspend fun getDiagnosisStartTestInfoV2(grade: String,brthmt: String) =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfoV2(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModelV2(
                "GLOBAL01",
                grade,
                getlrnMbrID(),
                brthmt,
                CommonUtil.langCd
            )
        )

    /**
     * The V3 body drops the course code and grade and identifies the test by levelType.
     */
    override suspend fun getDiagnosisStartTestInfoV3(levelType: String) =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfoV3(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModelV3(
                getlrnMbrID(),
                CommonUtil.langCd,
                levelType
            )
        )

    /**
     * Named arguments place the three optional ids in the right fields; any of them may be null
     * and is passed through as null.
     */
    override suspend fun getDiagnosisStartTestInfoV4(levelType: String, stdntSno: String?, asgnSno: String?, asgnDtlSno: String?) =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfoV4(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModelV4(
                getlrnMbrID(),
                CommonUtil.langCd,
                levelType,
                stdntSno = stdntSno,
                asgnSno = asgnSno,
                asgnDtlSno = asgnDtlSno,
            )
        )

    /**
     * Sends the same body as getDiagnosisStartTestInfo, but to the non-member start endpoint.
     */
    override suspend fun getDiagnosisStartTestInfoNonMember(brthmt: String) =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfoNonMember(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModel(
                "GLOBAL01",
                getlrnMbrID(),
                CommonUtil.langCd
            )
        )

    /**
     * Builds exactly the same body as the single-argument overload above.
     */
    override suspend fun getDiagnosisStartTestInfoNonMember(grade: String,brthmt: String) =
        retrofitManager.diagnosisTest.getStartDiagnosisTestInfoNonMember(
            CommonUtil.acceptLanguage,
            getToken(),
            DiagnosisTestStartRequestModel(
                "GLOBAL01",
                getlrnMbrID(),
                CommonUtil.langCd
            )
        )

    /**
     * The caller builds the progress request, so this layer adds only the language and
     * authorization headers.
     */
    override suspend fun getDiagnosisTestInfoNext(request: DiagnosisTestProgressRequestModel) =
        retrofitManager.diagnosisTest.getDiagnosisTestInfoNext(
            CommonUtil.acceptLanguage, getToken(), request
        )

    /**
     * Same request type as the unversioned call, sent to the V2 endpoint.
     */
    override suspend fun getDiagnosisTestInfoNextV2(request: DiagnosisTestProgressRequestModel) =
        retrofitManager.diagnosisTest.getDiagnosisTestInfoNextV2(CommonUtil.acceptLanguage, getToken(), request)

    /**
     * V3 and V4 return DiagnosisTestProgressResponseModelV3 instead of the older progress model.
     */
    override suspend fun getDiagnosisTestInfoNextV3(request: DiagnosisTestProgressRequestModel) =
        retrofitManager.diagnosisTest.getDiagnosisTestInfoNextV3(CommonUtil.acceptLanguage, getToken(), request)

    /**
     * Pairs with getDiagnosisStartTestInfoV4 in the same way V3 pairs with its start call.
     */
    override suspend fun getDiagnosisTestInfoNextV4(request: DiagnosisTestProgressRequestModel) =
        retrofitManager.diagnosisTest.getDiagnosisTestInfoNextV4(CommonUtil.acceptLanguage, getToken(), request)

    /**
     * Uses the same token header even on the non-member path.
     */
    override suspend fun getDiagnosisTestInfoNextNonMember(request: DiagnosisTestProgressRequestModel) =
        retrofitManager.diagnosisTest.getDiagnosisTestInfoNextNonMember(
            CommonUtil.acceptLanguage, getToken(), request
        )

    /**
     * Loads the incorrect-answer note for the request the caller supplies.
     */
    override suspend fun getDiagnosisTestWransr(request: DiagnosisIncorrectAnswerNoteRequestModel) =
        retrofitManager.diagnosisTest.getDiagnosisTestWransr(
            CommonUtil.acceptLanguage, getToken(), request
        )
}
