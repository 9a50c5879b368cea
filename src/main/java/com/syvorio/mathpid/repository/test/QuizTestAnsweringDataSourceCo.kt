/*
 * Declares the server calls a quiz test-answering flow needs. It covers the incorrect-answer
 * notes, answer checking and handwriting recognition shared with the class test source. It also
 * adds quiz-specific init and study calls keyed by student and assignment serials. It has no
 * start, resume or next-question calls.
 */
package com.syvorio.mathpid.repository.test

import com.syvorio.mathpid.model.request.QuizTestAnsweringStudyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.response.QuizTestAnsweringInitResponseModel
import com.syvorio.mathpid.model.response.QuizTestAnsweringStudyResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

/**
 * Only the recognition result is non-null; every other call may yield null.
 */
interface QuizTestAnsweringDataSourceCo {

    suspend fun getTestWransr(request: TestAnsweringIncorrectAnswerNoteRequestModel): TestAnsweringIncorrectAnswerNoteResponseModel?

    suspend fun getCheckAnswer(qstCd: String, qstCransr: String): TestAnsweringCheckResponseModel?

    suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String): TestAnsweringSelvasResponseModel

    /**
     * Unlike the class test init, this takes only student and assignment serials, all non-null.
     */
    suspend fun getStartTestInit(stdntSno: String, asgnSno: String, asgnDtlSno: String): QuizTestAnsweringInitResponseModel?

    suspend fun getStartTestStudy(request: QuizTestAnsweringStudyRequestModel): QuizTestAnsweringStudyResponseModel?
}
