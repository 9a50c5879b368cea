/*
 * Declares the suspend calls a class test-answering flow uses to talk to the server. Callers start
 * a test or resume one, step through questions, and check answers. They can also send handwriting
 * strokes for recognition and load the init and study data for an assignment. Most results are
 * nullable, so callers must handle a missing body. The recognition call and both init calls return
 * non-null models.
 */
package com.syvorio.mathpid.repository.test

import com.syvorio.mathpid.model.request.MyClassTestAnsweringStudyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringProgressRequestModel
import com.syvorio.mathpid.model.response.MyClassTestAnsweringInitResponseModel
import com.syvorio.mathpid.model.response.MyClassTestAnsweringStudyResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringProgressResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

interface MyClassTestAnsweringDataSourceCo {
    /**
     * Full form of the start call; it adds the entry path, nation and curriculum codes to the
     * two-argument overload below.
     */
    suspend fun getStartTestInfo(
        lrnEntyScnCd: String,
        stgCd: String,
        entyPathCd: String,
        natnCd: String,
        eduCursCd: String
    ): TestAnsweringResponseModel?

    suspend fun getStartTestInfo(
        lrnEntyScnCd: String,
        stgCd: String
    ): TestAnsweringResponseModel?

    suspend fun getStartTestInfoResume(lrnEntyScnCd: String): TestAnsweringProgressResponseModel?

    suspend fun getTestInfoNext(request: TestAnsweringProgressRequestModel): TestAnsweringProgressResponseModel?

    suspend fun getTestWransr(request: TestAnsweringIncorrectAnswerNoteRequestModel): TestAnsweringIncorrectAnswerNoteResponseModel?

    suspend fun getCheckAnswer(qstCd: String, qstCransr: String): TestAnsweringCheckResponseModel?

    suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String): TestAnsweringSelvasResponseModel

    /**
     * Returns a non-null model, unlike the other start, resume and study calls in this interface.
     */
    suspend fun getStartTestInit(natnCd: String, stgGrp: String, entyPathCd: String): MyClassTestAnsweringInitResponseModel

    /**
     * Every field except natnCd may be null here, so one call can serve requests with or without a
     * student and assignment context.
     */
    suspend fun getStartTestInitV2(natnCd: String, stgGrp: String?, entyPathCd: String?, stdntSno: String?, asgnSno: String?, asgnDtlSno: String?): MyClassTestAnsweringInitResponseModel

    /**
     * Nullable result, so a missing study body must be handled by the caller.
     */
    suspend fun getStartTestStudy(request: MyClassTestAnsweringStudyRequestModel): MyClassTestAnsweringStudyResponseModel?
}
