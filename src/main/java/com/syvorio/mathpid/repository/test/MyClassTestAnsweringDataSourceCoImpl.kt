/*
 * Implements the class test data source as thin wrappers over two Retrofit service groups, test
 * and myClassTest. Every request carries acceptLanguage and a bearer token read from preferences.
 * Calls that need a learner id take it from the application instance and use the locally stored id
 * only when that is null. The nullable or non-null result of each Retrofit call is passed straight
 * back to the caller.
 */
package com.syvorio.mathpid.repository.test

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.MyClassTestAnsweringInitRequestModel
import com.syvorio.mathpid.model.request.MyClassTestAnsweringInitV2RequestModel
import com.syvorio.mathpid.model.request.MyClassTestAnsweringStudyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringCheckRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringProgressRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.MyClassTestAnsweringInitResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringProgressResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringResponseModel
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.util.CommonUtil.acceptLanguage
import com.syvorio.mathpid.util.CommonUtil.langCd

class MyClassTestAnsweringDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
    private val homeLocalDataSource: HomeLocalDataSourceCo
) : MyClassTestAnsweringDataSourceCo {
    /**
     * Computed on every access rather than cached, so each request uses whatever access_token
     * preferences hold at that moment.
     */
    private val token get() = "Bearer ${commonPreferenceManager.getString("access_token", "")}"

    /**
     * lrnMbrId (local) and lrnMbrID (fallback property) differ only in case; both branches make
     * the same call and differ only in which id they pass.
     */
    override suspend fun getStartTestInfo(lrnEntyScnCd: String, stgCd: String): TestAnsweringResponseModel? {
        val lrnMbrId = MathpidApplication.instance.lrnMbrId
        return if(lrnMbrId != null){
            retrofitManager.test.getStartTestInfo(acceptLanguage, token, lrnMbrId, langCd, lrnEntyScnCd, stgCd)
        }else retrofitManager.test.getStartTestInfo(acceptLanguage, token, lrnMbrID, langCd, lrnEntyScnCd, stgCd)
    }

    /**
     * Same as the short overload, with entyPathCd, natnCd and eduCursCd appended after stgCd in
     * the Retrofit argument list.
     */
    override suspend fun getStartTestInfo(lrnEntyScnCd: String, stgCd: String, entyPathCd: String, natnCd: String, eduCursCd: String): TestAnsweringResponseModel? {
        val lrnMbrId = MathpidApplication.instance.lrnMbrId
        return if(lrnMbrId != null){
            retrofitManager.test.getStartTestInfo(acceptLanguage, token, lrnMbrId, langCd, lrnEntyScnCd, stgCd, entyPathCd, natnCd, eduCursCd)
        }else retrofitManager.test.getStartTestInfo(acceptLanguage, token, lrnMbrID, langCd, lrnEntyScnCd, stgCd, entyPathCd, natnCd, eduCursCd)
    }

    /**
     * Argument order differs from getStartTestInfo: here langCd comes before the learner id, so
     * keep this order if the service signature changes.
     */
    override suspend fun getStartTestInfoResume(lrnEntyScnCd: String): TestAnsweringProgressResponseModel? {
        val lrnMbrId = MathpidApplication.instance.lrnMbrId
        return if(lrnMbrId != null){
            retrofitManager.test.getStartTestInfoResume(acceptLanguage, token, langCd, lrnMbrId, lrnEntyScnCd)
        }else retrofitManager.test.getStartTestInfoResume(acceptLanguage, token, langCd, lrnMbrID, lrnEntyScnCd)
    }

    /**
     * Passes the caller's request through unchanged; the request model itself must already hold
     * any learner or language data.
     */
    override suspend fun getTestInfoNext(request: TestAnsweringProgressRequestModel) =
        retrofitManager.test.getTestInfoNext(acceptLanguage, token, request)

    /**
     * Pass-through; only the headers are added.
     */
    override suspend fun getTestWransr(request: TestAnsweringIncorrectAnswerNoteRequestModel) =
        retrofitManager.test.getTestWransr(acceptLanguage, token, request)

    /**
     * Builds the check request here, taking langCd from CommonUtil rather than from the caller.
     */
    override suspend fun getCheckAnswer(qstCd: String, qstCransr: String) =
        retrofitManager.test.getCheckAnswer(acceptLanguage, token, TestAnsweringCheckRequestModel(qstCd = qstCd, langCd = langCd, qstCransr = qstCransr))

    /**
     * Only recognizeRange and inks vary per call; the first two constructor arguments are fixed
     * literals. Each ink entry maps keys to float lists as the stroke data.
     */
    override suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String) =
        retrofitManager.test.getSelvasApi(acceptLanguage, token, TestAnsweringSelvasRequestModel("", 1, recognizeRange, inks))

    /**
     * Packs langCd, the learner id and the three caller codes positionally, so their order must
     * match the init request model's constructor.
     */
    override suspend fun getStartTestInit(natnCd: String, stgGrp: String, entyPathCd: String): MyClassTestAnsweringInitResponseModel {
        val lrnMbrId = MathpidApplication.instance.lrnMbrId
        return if(lrnMbrId != null){
            retrofitManager.myClassTest.getTestInit(acceptLanguage, token, MyClassTestAnsweringInitRequestModel(
                langCd,
                lrnMbrId,
                natnCd,
                stgGrp,
                entyPathCd
            ))
        }else{
            // Fallback branch: identical request built with the locally stored learner id.
            retrofitManager.myClassTest.getTestInit(
                acceptLanguage, token, MyClassTestAnsweringInitRequestModel(
                    langCd,
                    lrnMbrID,
                    natnCd,
                    stgGrp,
                    entyPathCd
                )
            )
        }
    }

    /**
     * Nullable assignment fields are forwarded as they are; the request model decides how nulls
     * are sent.
     */
    override suspend fun getStartTestInitV2(natnCd: String, stgGrp: String?, entyPathCd: String?, stdntSno: String?, asgnSno: String?, asgnDtlSno: String?): MyClassTestAnsweringInitResponseModel {
        val lrnMbrId = MathpidApplication.instance.lrnMbrId
        return if(lrnMbrId != null){
            retrofitManager.myClassTest.getTestInitV2(acceptLanguage, token, MyClassTestAnsweringInitV2RequestModel(
                langCd,
                lrnMbrId,
                natnCd,
                stgGrp,
                entyPathCd,
                stdntSno,
                asgnSno,
                asgnDtlSno
            ))
        }
        else{
            // Fallback branch: same eight positional values, with lrnMbrID in second place.
            retrofitManager.myClassTest.getTestInitV2(
                acceptLanguage, token, MyClassTestAnsweringInitV2RequestModel(
                    langCd,
                    lrnMbrID,
                    natnCd,
                    stgGrp,
                    entyPathCd,
                    stdntSno,
                    asgnSno,
                    asgnDtlSno
                )
            )
        }
    }

    /**
     * Pass-through to the myClassTest service; the result is nullable per the interface.
     */
    override suspend fun getStartTestStudy(request: MyClassTestAnsweringStudyRequestModel) =
        retrofitManager.myClassTest.getTestStudy(acceptLanguage, token, request)

    // Locally stored learner id, used when the application holds none
    private val lrnMbrID: String get() = homeLocalDataSource.getLearnerId()
}
