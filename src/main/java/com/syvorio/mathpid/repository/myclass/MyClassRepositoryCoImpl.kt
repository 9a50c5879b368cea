/*
 * Builds authenticated JSON request bodies for class curriculum, result, quiz, path, rebase and
 * in-app review calls, and passes them to the coroutine Retrofit services held by
 * RetrofitManagerCo. Each suspend method copies its arguments into a Gson JsonObject and sends it
 * with a bearer header built from CommonPreferenceManager. The parsed response comes back
 * unchanged, and nothing is kept between calls. Optional arguments are handled in three ways: left
 * out when null, left out when null or empty, or written as JSON null. Nothing here catches
 * exceptions, so network and parsing failures reach the caller.
 */
package com.syvorio.mathpid.repository.myclass

import com.google.gson.JsonObject
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.InAppReviewResp
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.MyClassCompleteResultResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumListResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumMainResponse
import com.syvorio.mathpid.model.response.MyClassCurriculumMainV2Response
import com.syvorio.mathpid.model.response.MyClassCurriculumV2ListResponse
import com.syvorio.mathpid.model.response.MyLmsClassCurriculumListResponse
import com.syvorio.mathpid.model.response.QuizeCompleteResultResponse
import timber.log.Timber

class MyClassRepositoryCoImpl(
        private val retrofitManager: RetrofitManagerCo,
        private val commonPreferenceManager: CommonPreferenceManager
) : MyClassRepositoryCo {

    /**
     * The header is rebuilt on every access from the stored "access_token", so a token saved to
     * preferences is used by the very next request.
     */
    private val token: String
        get() = "Bearer " + commonPreferenceManager.getString("access_token", "")

    override suspend fun getCurriculumList(langCd: String, lrnMbrId: String, natnCd: String): MyClassCurriculumListResponse {
        return retrofitManager.myClass.getCurriculumList(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)
                    addProperty("natnCd", natnCd)
                }
        )
    }

    /**
     * The request is logged at debug level through Timber. A null clsId or stdntSno is left out of
     * the body, but an empty string is still sent.
     */
    override suspend fun getCurriculumListV2(langCd: String, lrnMbrId: String, clsId: String?, stdntSno: String?): MyClassCurriculumV2ListResponse {
        Timber.d("getCurriculumListV2 : langCd=${langCd}, lrnMbrId=${lrnMbrId}, clsId=${clsId}, stdntSno=${stdntSno}")
        return retrofitManager.myClass.getCurriculumListV2(token,
                JsonObject().apply {
                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)
                    clsId?.let { addProperty("clsId", it) }
                    stdntSno?.let { addProperty("stdntSno", it) }
                }
        )
    }

    override suspend fun getAiOnMain(langCd: String, lrnMbrId: String, natnCd: String): MyClassCurriculumMainResponse {
        return retrofitManager.myClass.getCurriculumMain(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)
                    addProperty("natnCd", natnCd)
                }
        )
    }

    /**
     * stdntSno is sent only when clsId is non-null. Gson's addProperty turns a null String into
     * JSON null, so clsId="C1" with stdntSno=null sends "stdntSno": null. A null clsId leaves out
     * both keys.
     */
    override suspend fun getAiOnMainV2(langCd: String, lrnMbrId: String, clsId: String?, stdntSno: String?): MyClassCurriculumMainV2Response {

        return retrofitManager.myClass.getCurriculumMainV2(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)

                    clsId?.let {
                        addProperty("clsId", it)
                        addProperty("stdntSno", stdntSno)
                    }

                }
        )
    }

    /**
     * sid is always sent, unlike in the V2 and V3 variants, which drop it when empty.
     */
    override suspend fun getCurriculumResult(langCd: String, lrnMbrId: String, sid: String, lrnEntyScnCd: String?): MyClassCompleteResultResponse {
        return retrofitManager.myClass.getCurriculumResult(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)
                    addProperty("sid", sid)

                    // lrnEntyScnCd 가 넘어오면 사용하고 없으면 사용하지 않는다.
                    if(lrnEntyScnCd != null && lrnEntyScnCd != ""){
                        addProperty("lrnEntyScnCd", lrnEntyScnCd)
                    }

                }
        )
    }
    /**
     * The parameters are non-null types, so each isNullOrEmpty check in effect only tests for an
     * empty string. For example, sid="" with asgnSno="5" sends langCd, lrnMbrId and asgnSno but no
     * sid key.
     */
    override suspend fun getCurriculumResultV2(langCd: String, lrnMbrId: String, sid: String, lrnEntyScnCd: String, stdntSno: String, asgnSno: String, asgnDtlSno: String): MyClassCompleteResultResponse {
        return retrofitManager.myClass.getCurriculumResultV2(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)

                    if (!sid.isNullOrEmpty()) {
                        addProperty("sid", sid)
                    }

                    // lrnEntyScnCd 가 넘어오면 사용하고 없으면 사용하지 않는다.
                    if(!lrnEntyScnCd.isNullOrEmpty()){
                        addProperty("lrnEntyScnCd", lrnEntyScnCd)
                    }

                    if (!stdntSno.isNullOrEmpty()) {
                        addProperty("stdntSno", stdntSno)
                    }

                    if (!asgnSno.isNullOrEmpty()) {
                        addProperty("asgnSno", asgnSno)
                    }

                    if (!asgnDtlSno.isNullOrEmpty()) {
                        addProperty("asgnDtlSno", asgnDtlSno)
                    }

                }
        )
    }

    /**
     * Every optional field is left out when it is null or empty, so callers can pass only the keys
     * that apply. stgGrp is the one field this variant adds beyond V2.
     */
    override suspend fun getCurriculumResultV3(
        langCd: String,
        lrnMbrId: String,
        sid: String?,
        lrnEntyScnCd: String?,
        stdntSno: String?,
        asgnSno: String?,
        asgnDtlSno: String?,
        stgGrp: String?
    ): MyClassCompleteResultResponse {
        return retrofitManager.myClass.getCurriculumResultV3(token,
            JsonObject().apply {
                addProperty("langCd", langCd)
                addProperty("lrnMbrId", lrnMbrId)

                if (!sid.isNullOrEmpty()) {
                    addProperty("sid", sid)
                }

                // lrnEntyScnCd 가 넘어오면 사용하고 없으면 사용하지 않는다.
                if(!lrnEntyScnCd.isNullOrEmpty()){
                    addProperty("lrnEntyScnCd", lrnEntyScnCd)
                }

                if (!stdntSno.isNullOrEmpty()) {
                    addProperty("stdntSno", stdntSno)
                }

                if (!asgnSno.isNullOrEmpty()) {
                    addProperty("asgnSno", asgnSno)
                }

                if (!asgnDtlSno.isNullOrEmpty()) {
                    addProperty("asgnDtlSno", asgnDtlSno)
                }

                if (!stgGrp.isNullOrEmpty()) {
                    addProperty("stgGrp", stgGrp)
                }
            }
        )
    }

    /**
     * All five fields are always sent, with no empty-value filtering, unlike the result calls
     * above.
     */
    override suspend fun getQuizResult(langCd: String, lrnMbrId: String, stdntSno: String, asgnSno: String, asgnDtlSno: String): QuizeCompleteResultResponse {
        return retrofitManager.myClass.getQuizResult(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)
                    addProperty("stdntSno", stdntSno)
                    addProperty("asgnSno", asgnSno)
                    addProperty("asgnDtlSno", asgnDtlSno)

                }
        )
    }

    /**
     * The type argument goes into the body under the key "tp", not "type".
     */
    override suspend fun putCurriculumPath(lrnMbrId: String, type: String, stgGrp: String): DefaultResponseModel {
        return retrofitManager.myClass.putCurriculumPath(token,
        JsonObject().apply {

            addProperty("lrnMbrId", lrnMbrId)
            addProperty("tp", type)
            addProperty("stgGrp", stgGrp)

        }
        )
    }

    /**
     * stgGrp is always written; when it is null, Gson stores JSON null under "stgGrp". asgnSno and
     * asgnDtlSno are left out when null but sent when empty.
     */
    override suspend fun putCurriculumPathV2(lrnMbrId: String, type: String, stgGrp: String?, asgnSno: String?, asgnDtlSno: String?): DefaultResponseModel {
        return retrofitManager.myClass.putCurriculumPathV2(token,
                JsonObject().apply {

                    addProperty("lrnMbrId", lrnMbrId)
                    addProperty("tp", type)
                    addProperty("stgGrp", stgGrp)
                    asgnSno?.let { addProperty("asgnSno", it) }
                    asgnDtlSno?.let { addProperty("asgnDtlSno", it) }

                }
        )
    }

    /**
     * natnCd is part of this body, while the V2 rebase sends only langCd and lrnMbrId.
     */
    override suspend fun postCurriculumMainRebase(langCd: String, lrnMbrId: String, natnCd: String): DefaultResponseModel {
        return retrofitManager.myClass.postCurriculumMainRebase(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)
                    addProperty("natnCd", natnCd)

                }
        )
    }

    override suspend fun postCurriculumMainRebaseV2(langCd: String, lrnMbrId: String): DefaultResponseModel {
        return retrofitManager.myClass.postCurriculumMainRebaseV2(token,
                JsonObject().apply {

                    addProperty("langCd", langCd)
                    addProperty("lrnMbrId", lrnMbrId)

                }
        )
    }

    /**
     * The parameters are non-null, so all five keys always appear in the body, with type under the
     * key "type".
     */
    override suspend fun postCurriculumLmsClass(langCd: String, lrnMbrId: String, clsId: String, stdntSno: String, type: String): MyLmsClassCurriculumListResponse {
        return retrofitManager.myClass.postCurriculumLmsClass(token,
        JsonObject().apply {

            addProperty("langCd", langCd)
            addProperty("lrnMbrId", lrnMbrId)
            addProperty("clsId", clsId)
            addProperty("stdntSno", stdntSno)
            type?.let { addProperty("type", it) }

        }
        )
    }

    /**
     * The request goes through inAppApi rather than myClass and carries only the bearer header,
     * with no JSON body.
     */
    override suspend fun checkInAppReview(lrnMbrId: String): InAppReviewResp {
        return retrofitManager.inAppApi.checkInAppReview(token)
    }


}
