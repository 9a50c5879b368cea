/*
 * Implements the quiz data source by delegating to Retrofit. Shared answer-checking, note and
 * recognition calls go to the test service, and init and study calls go to the quizTest service.
 * Each request gets acceptLanguage and a bearer token read fresh from preferences. Init uses the
 * application's learner id, or the locally stored one when that is null.
 */
package com.syvorio.mathpid.repository.test

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.QuizTestAnsweringInitRequestModel
import com.syvorio.mathpid.model.request.QuizTestAnsweringStudyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringCheckRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringSelvasRequestModel
import com.syvorio.mathpid.model.response.QuizTestAnsweringInitResponseModel
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.util.CommonUtil.acceptLanguage
import com.syvorio.mathpid.util.CommonUtil.langCd

class QuizTestAnsweringDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager,
    private val homeLocalDataSource: HomeLocalDataSourceCo
) : QuizTestAnsweringDataSourceCo {
    /**
     * Re-read from preferences on each request, so token changes apply without recreating this
     * object.
     */
    private val token get() = "Bearer ${commonPreferenceManager.getString("access_token", "")}"

    /**
     * Uses the same test service endpoint as the class test source.
     */
    override suspend fun getTestWransr(request: TestAnsweringIncorrectAnswerNoteRequestModel) =
        retrofitManager.test.getTestWransr(acceptLanguage, token, request)

    /**
     * The check request is assembled here with the current langCd.
     */
    override suspend fun getCheckAnswer(qstCd: String, qstCransr: String) =
        retrofitManager.test.getCheckAnswer(acceptLanguage, token, TestAnsweringCheckRequestModel(qstCd = qstCd, langCd = langCd, qstCransr = qstCransr))

    /**
     * Only the range and stroke list come from the caller; the other two request fields are fixed.
     */
    override suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String) =
        retrofitManager.test.getSelvasApi(acceptLanguage, token, TestAnsweringSelvasRequestModel("", 1, recognizeRange, inks))

    /**
     * The application's learner id wins; the branches differ only in which id goes into the
     * request.
     */
    override suspend fun getStartTestInit(stdntSno: String, asgnSno: String, asgnDtlSno: String): QuizTestAnsweringInitResponseModel? {
        val lrnMbrId = MathpidApplication.instance.lrnMbrId
        return if(lrnMbrId != null){
            retrofitManager.quizTest.getTestInit(acceptLanguage, token, QuizTestAnsweringInitRequestModel(
                langCd,
                lrnMbrId,
                stdntSno,
                asgnSno,
                asgnDtlSno
            ))
        }else{
            // Fallback branch: same request order with the stored learner id.
            retrofitManager.quizTest.getTestInit(
                acceptLanguage, token, QuizTestAnsweringInitRequestModel(
                    langCd,
                    lrnMbrID,
                    stdntSno,
                    asgnSno,
                    asgnDtlSno
                )
            )
        }
    }

    /**
     * Pass-through to the quizTest service with the standard headers.
     */
    override suspend fun getStartTestStudy(request: QuizTestAnsweringStudyRequestModel) =
        retrofitManager.quizTest.getTestStudy(acceptLanguage, token, request)

    // Locally stored learner id, used when the application holds none
    private val lrnMbrID: String get() = homeLocalDataSource.getLearnerId()
}
