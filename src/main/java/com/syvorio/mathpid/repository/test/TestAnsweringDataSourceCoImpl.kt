/*
 * Wraps the test-taking endpoints of retrofitManager.test as suspend calls: each method adds the
 * CommonUtil Accept-Language value and a bearer token, then passes its arguments, or a request
 * model built here, to the endpoint and returns the response unchanged. The start and resume calls
 * also supply a learner member id. That id comes from the application object when the context is a
 * MathpidApplication with a non-null id, and from homeLocalDataSource otherwise. Nothing is cached
 * between calls; the token and the fallback id are looked up again on every request.
 */
package com.syvorio.mathpid.repository.test

import android.content.Context

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.TestAnsweringCheckRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringMonthlyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringMonthlyResultRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringPopQuizRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringPopQuizResultRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringProgressRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizResultResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizWransrResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringProgressResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.util.CommonUtil

class TestAnsweringDataSourceCoImpl(private val context: Context,
                                    private val retrofitManager: RetrofitManagerCo,
                                    private val commonPreferenceManager: CommonPreferenceManager,
                                    private val homeLocalDataSource: HomeLocalDataSourceCo): TestAnsweringDataSourceCo {

    /**
     * Recomputed on each access from the "access_token" preference, the key that
     * UserLocalDataSourceCoImpl.bindAccessTokenToPref writes, so a token saved after this object
     * is built is used by the next request.
     */
    private val token : String
        get() = "Bearer ${commonPreferenceManager.getString("access_token", "")}"

    /**
     * Fallback learner id, also read fresh on each access, and used only when the application
     * object yields no id.
     */
    private val lrnMbrID: String
        get() = homeLocalDataSource.getLearnerId()

    override suspend fun getStartTestInfo(
        lrnEntyScnCd: String,
        stgCd: String
    ): TestAnsweringResponseModel {
        // The safe cast gives null when context is not a MathpidApplication, and the member itself
        // may be null; either way the call falls through to the local learner id.
        val lrnMbrId = (context as? MathpidApplication)?.lrnMbrId
        // The return inside let exits the whole function, so the request on the next line runs
        // only when lrnMbrId is null.
        lrnMbrId?.let { return retrofitManager.test.getStartTestInfo(CommonUtil.getAcceptLanguage(), token, it, CommonUtil.langCd, lrnEntyScnCd, stgCd) }
        return retrofitManager.test.getStartTestInfo(CommonUtil.getAcceptLanguage(), token, lrnMbrID, CommonUtil.langCd, lrnEntyScnCd, stgCd)
    }

    /**
     * Chooses the member id the same way as the two-argument overload, with the entry path,
     * country and curriculum codes appended after the stage code.
     */
    override suspend fun getStartTestInfo(
        lrnEntyScnCd: String,
        stgCd: String,
        entyPathCd: String,
        natnCd: String,
        eduCursCd: String): TestAnsweringResponseModel {
        val lrnMbrId = (context as? MathpidApplication)?.lrnMbrId
        lrnMbrId?.let { return retrofitManager.test.getStartTestInfo(CommonUtil.getAcceptLanguage(), token, it, CommonUtil.langCd, lrnEntyScnCd, stgCd, entyPathCd, natnCd, eduCursCd) }
        return retrofitManager.test.getStartTestInfo(CommonUtil.getAcceptLanguage(), token, lrnMbrID, CommonUtil.langCd, lrnEntyScnCd, stgCd, entyPathCd, natnCd, eduCursCd)
    }

    override suspend fun getStartTestInfoResume(lrnEntyScnCd: String): TestAnsweringProgressResponseModel {
        val lrnMbrId = (context as? MathpidApplication)?.lrnMbrId
        // Here the language code goes before the member id, the reverse of the start calls; the
        // arguments are positional, so swapping them would send each value as the wrong parameter.
        lrnMbrId?.let { return retrofitManager.test.getStartTestInfoResume(CommonUtil.getAcceptLanguage(), token, CommonUtil.langCd, it, lrnEntyScnCd) }
        return retrofitManager.test.getStartTestInfoResume(CommonUtil.getAcceptLanguage(), token, CommonUtil.langCd, lrnMbrID, lrnEntyScnCd)
    }

    /**
     * From here on, callers build the request model themselves, and this class adds only the
     * language value and token.
     */
    override suspend fun getTestInfoNext(request: TestAnsweringProgressRequestModel): TestAnsweringProgressResponseModel {
        return retrofitManager.test.getTestInfoNext(CommonUtil.getAcceptLanguage(), token, request)
    }

    override suspend fun getTestWransr(request: TestAnsweringIncorrectAnswerNoteRequestModel): TestAnsweringIncorrectAnswerNoteResponseModel {
        return retrofitManager.test.getTestWransr(CommonUtil.getAcceptLanguage(), token, request)
    }

    /**
     * Builds the request from the question code, the current CommonUtil.langCd and the submitted
     * answer, in that order.
     */
    override suspend fun getCheckAnswer(qstCd: String, qstCransr: String): TestAnsweringCheckResponseModel {
        return retrofitManager.test.getCheckAnswer(
            CommonUtil.getAcceptLanguage(),
            token,
            TestAnsweringCheckRequestModel(qstCd, CommonUtil.langCd, qstCransr)
        )
    }

    override suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String): TestAnsweringSelvasResponseModel {
        // The first two request fields are fixed for every call; only the range and the ink
        // strokes come from the caller, and the ink list is passed on as given.
        val requestBody = TestAnsweringSelvasRequestModel("", 1, recognizeRange, inks)
        return retrofitManager.test.getSelvasApi(CommonUtil.getAcceptLanguage(), token, requestBody)
    }

    override suspend fun getTestPopQuizInfo(request: TestAnsweringPopQuizRequestModel): TestAnsweringPopquizResponseModel {
        return retrofitManager.test.getTestPopQuizInfo(CommonUtil.getAcceptLanguage(), token, request)
    }

    override suspend fun getTestPopQuizResult(request: TestAnsweringPopQuizResultRequestModel): TestAnsweringPopquizResultResponseModel {
        return retrofitManager.test.getTestPopQuizResult(CommonUtil.getAcceptLanguage(), token, request)
    }

    override suspend fun getTestPopQuizWransr(request: TestAnsweringPopQuizResultRequestModel): TestAnsweringPopquizWransrResponseModel {
        return retrofitManager.test.getTestPopQuizWransr(CommonUtil.getAcceptLanguage(), token, request)
    }

    /**
     * The monthly calls reuse the pop-quiz response types, so a change to those models affects
     * both quiz kinds.
     */
    override suspend fun getTestMonthlyInfo(request: TestAnsweringMonthlyRequestModel): TestAnsweringPopquizResponseModel {
        return retrofitManager.test.getTestMonthlyInfo(CommonUtil.getAcceptLanguage(), token, request)
    }

    override suspend fun getTestMonthlyResult(request: TestAnsweringMonthlyResultRequestModel): TestAnsweringPopquizResultResponseModel {
        return retrofitManager.test.getTestMonthlyResult(CommonUtil.getAcceptLanguage(), token, request)
    }

    override suspend fun getTestMonthlyWransr(request: TestAnsweringMonthlyResultRequestModel): TestAnsweringPopquizWransrResponseModel {
        return retrofitManager.test.getTestMonthlyWransr(CommonUtil.getAcceptLanguage(), token, request)
    }
}
