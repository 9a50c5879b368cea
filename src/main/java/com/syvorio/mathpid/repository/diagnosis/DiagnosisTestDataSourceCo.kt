/*
 * Declares the suspend network calls behind the diagnosis test. They cover handwriting recognition
 * of drawn answers and starting a test in several request variants, for members and non-members.
 * They also fetch the next question in each version and load the incorrect-answer note. Each call
 * returns a nullable response model. The start and next calls come in numbered versions, so a
 * caller must pair a start call with the next-question call that matches its endpoint family.
 */
package com.syvorio.mathpid.repository.diagnosis

import com.syvorio.mathpid.model.request.DiagnosisIncorrectAnswerNoteRequestModel
import com.syvorio.mathpid.model.request.DiagnosisTestProgressRequestModel
import com.syvorio.mathpid.model.response.DiagnosisIncorrectAnswerNoteResponseModel
import com.syvorio.mathpid.model.response.DiagnosisTestProgressResponseModel
import com.syvorio.mathpid.model.response.DiagnosisTestProgressResponseModelV3
import com.syvorio.mathpid.model.response.DiagnosisTestResponseModel
import com.syvorio.mathpid.model.response.TestAnsweringSelvasResponseModel

/**
 * The NonMember and V2 start calls are overloaded, with and without grade, so callers pick the
 * request shape by argument count.
 */
interface DiagnosisTestDataSourceCo {
    /**
     * inks is a list of strokes, each a map from a key to a float list, sent as they are together
     * with the recognition range.
     */
    suspend fun getSelvasApi(inks: ArrayList<Map<String, ArrayList<Float>>>, recognizeRange: String)
            : TestAnsweringSelvasResponseModel?
    suspend fun getDiagnosisStartTestInfo(): DiagnosisTestResponseModel?
    suspend fun getDiagnosisStartTestInfoNonMember(grade: String, brthmt: String): DiagnosisTestResponseModel?
    suspend fun getDiagnosisStartTestInfoNonMember(brthmt: String): DiagnosisTestResponseModel?
    suspend fun getDiagnosisStartTestInfoV2(grade: String, brthmt: String): DiagnosisTestResponseModel?
    suspend fun getDiagnosisStartTestInfoV2(brthmt: String): DiagnosisTestResponseModel?
    suspend fun getDiagnosisStartTestInfoV3(levelType: String): DiagnosisTestResponseModel?
    suspend fun getDiagnosisStartTestInfoV4(levelType: String, stdntSno: String?, asgnSno: String?, asgnDtlSno: String?): DiagnosisTestResponseModel?

    suspend fun getDiagnosisTestInfoNext(request: DiagnosisTestProgressRequestModel): DiagnosisTestProgressResponseModel?
    suspend fun getDiagnosisTestInfoNextV2(request: DiagnosisTestProgressRequestModel): DiagnosisTestProgressResponseModel?
    suspend fun getDiagnosisTestInfoNextV3(request: DiagnosisTestProgressRequestModel): DiagnosisTestProgressResponseModelV3?
    suspend fun getDiagnosisTestInfoNextV4(request: DiagnosisTestProgressRequestModel): DiagnosisTestProgressResponseModelV3?
    suspend fun getDiagnosisTestInfoNextNonMember(request: DiagnosisTestProgressRequestModel): DiagnosisTestProgressResponseModel?
    suspend fun getDiagnosisTestWransr(request: DiagnosisIncorrectAnswerNoteRequestModel): DiagnosisIncorrectAnswerNoteResponseModel?
}
