/*
 * Declares the general test-answering calls: start, resume, next question, answer check,
 * incorrect-answer notes and handwriting recognition, plus pop quiz and monthly test flows. Every
 * result here is non-null. Callers therefore expect a value or a thrown error, not null, which
 * differs from the class and quiz sources. The pop quiz and monthly calls share response types, so
 * both flows can be read by the same result handling.
 */
package com.syvorio.mathpid.repository.test

import com.syvorio.mathpid.model.request.TestAnsweringIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringMonthlyRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringMonthlyResultRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringPopQuizRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringPopQuizResultRequestModel
import com.syvorio.mathpid.model.request.TestAnsweringProgressRequestModel
import com.syvorio.mathpid.model.response.TestAnsweringCheckResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizResultResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringPopquizWransrResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringProgressResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

/**
 * Each flow runs info, then result, then incorrect answers, and each step takes its own request
 * model.
 */
interface TestAnsweringDataSourceCo {
    /**
     * Longer overload; the two-argument version below omits entry path, nation and curriculum.
     */
    suspend fun getStartTestInfo(
        lrnEntyScnCd: String,
        stgCd: String,
        entyPathCd: String,
        natnCd: String,
        eduCursCd: String
    ): TestAnsweringResponseModel

    suspend fun getStartTestInfo(
        lrnEntyScnCd: String,
        stgCd: String
    ): TestAnsweringResponseModel

    /**
     * Resume returns the same progress model as getTestInfoNext, so both can feed one progress
     * handler.
     */
    suspend fun getStartTestInfoResume(lrnEntyScnCd: String): TestAnsweringProgressResponseModel

    suspend fun getTestInfoNext(request: TestAnsweringProgressRequestModel): TestAnsweringProgressResponseModel

    suspend fun getTestWransr(request: TestAnsweringIncorrectAnswerNoteRequestModel): TestAnsweringIncorrectAnswerNoteResponseModel

    suspend fun getCheckAnswer(qstCd: String, qstCransr: String): TestAnsweringCheckResponseModel

    suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String): TestAnsweringSelvasResponseModel

    /**
     * Pop quiz info shares its response type with getTestMonthlyInfo.
     */
    suspend fun getTestPopQuizInfo(request: TestAnsweringPopQuizRequestModel): TestAnsweringPopquizResponseModel

    suspend fun getTestPopQuizResult(request: TestAnsweringPopQuizResultRequestModel): TestAnsweringPopquizResultResponseModel

    /**
     * Reuses the result request model, so the same request built for the result call can ask for
     * incorrect answers.
     */
    suspend fun getTestPopQuizWransr(request: TestAnsweringPopQuizResultRequestModel): TestAnsweringPopquizWransrResponseModel

    /**
     * Returns the pop quiz response type, so monthly data is parsed through the same model.
     */
    suspend fun getTestMonthlyInfo(request: TestAnsweringMonthlyRequestModel): TestAnsweringPopquizResponseModel

    suspend fun getTestMonthlyResult(request: TestAnsweringMonthlyResultRequestModel): TestAnsweringPopquizResultResponseModel

    /**
     * Like getTestPopQuizWransr but with the monthly result request model.
     */
    suspend fun getTestMonthlyWransr(request: TestAnsweringMonthlyResultRequestModel): TestAnsweringPopquizWransrResponseModel
}
