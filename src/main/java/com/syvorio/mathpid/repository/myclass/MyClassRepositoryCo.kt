/*
 * Defines the suspend contract for curriculum, result, quiz, in-app-review and AI-main data keyed
 * by lrnMbrId, usually with langCd. Every method suspends, so callers need a coroutine. Every
 * return type is non-null, so failures reach callers through whatever the implementation throws
 * rather than through null. Several operations come in V2 or V3 forms that take class and
 * assignment identifiers such as clsId, stdntSno, asgnSno and asgnDtlSno in place of natnCd.
 */
package com.syvorio.mathpid.repository.myclass

import com.syvorio.mathpid.model.InAppReviewResp
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.MyClassCompleteResultResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumListResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumMainResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumMainV2Response
import com.syvorio.mathpid.model.response.MyClassCurriculumV2ListResponse
import com.syvorio.mathpid.model.response.MyLmsClassCurriculumListResponse
import com.syvorio.mathpid.model.response.QuizeCompleteResultResponse

interface MyClassRepositoryCo {
    suspend fun postCurriculumMainRebase(langCd: String, lrnMbrId: String, natnCd: String) : DefaultResponseModel
    suspend fun getCurriculumList(langCd: String, lrnMbrId: String, natnCd: String) : MyClassCurriculumListResponse

    suspend fun putCurriculumPath(lrnMbrId: String, type: String, stgGrp: String) : DefaultResponseModel
    /**
     * lrnEntyScnCd defaults to null, so callers may omit it.
     */
    suspend fun getCurriculumResult(langCd: String, lrnMbrId: String, sid: String, lrnEntyScnCd: String? = null): MyClassCompleteResultResponse
    suspend fun getQuizResult(
        langCd: String,
        lrnMbrId: String,
        stdntSno: String,
        asgnSno: String,
        asgnDtlSno: String
    ): QuizeCompleteResultResponse

    suspend fun postCurriculumMainRebaseV2(langCd: String, lrnMbrId: String): DefaultResponseModel
    /**
     * clsId and stdntSno are nullable here, unlike postCurriculumLmsClass, where both are
     * required.
     */
    suspend fun getCurriculumListV2(langCd: String, lrnMbrId: String, clsId: String?, stdntSno: String?): MyClassCurriculumV2ListResponse
    /**
     * Unlike putCurriculumPath, stgGrp may be null, and two nullable assignment identifiers are
     * added.
     */
    suspend fun putCurriculumPathV2(lrnMbrId: String, type: String, stgGrp: String?, asgnSno: String?, asgnDtlSno: String?) : DefaultResponseModel

    suspend fun postCurriculumLmsClass(
        langCd: String,
        lrnMbrId: String,
        clsId: String,
        stdntSno: String,
        type: String
    ): MyLmsClassCurriculumListResponse

    suspend fun getCurriculumResultV2(
        langCd: String,
        lrnMbrId: String,
        sid: String,
        lrnEntyScnCd: String,
        stdntSno: String,
        asgnSno: String,
        asgnDtlSno: String
    ): MyClassCompleteResultResponse

    /**
     * Unlike getCurriculumResultV2, every identifier except langCd and lrnMbrId may be null, and
     * stgGrp is added.
     */
    suspend fun getCurriculumResultV3(
        langCd: String,
        lrnMbrId: String,
        sid: String?,
        lrnEntyScnCd: String?,
        stdntSno: String?,
        asgnSno: String?,
        asgnDtlSno: String?,
        stgGrp: String?
    ): MyClassCompleteResultResponse

    suspend fun checkInAppReview(lrnMbrId : String): InAppReviewResp

    suspend fun getAiOnMain(langCd: String, lrnMbrId: String, natnCd: String): MyClassCurriculumMainResponse

    /**
     * Takes clsId and stdntSno, both nullable, in place of the natnCd used by getAiOnMain.
     */
    suspend fun getAiOnMainV2(langCd: String, lrnMbrId: String, clsId: String?, stdntSno: String?): MyClassCurriculumMainV2Response
}
