/*
 * Implements the home network calls by passing each request to RetrofitManagerCo's home or signIn
 * service, with a bearer token read from preferences. The version 2 and 3 home calls build a JSON
 * body. The facilitator call first advances a step code kept in preferences under
 * "home_facilitator", then requests that step. Because the stored step changes before the request
 * is sent, it has already moved on even if the call throws.
 */
package com.syvorio.mathpid.repository.home

import com.google.gson.JsonObject
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.InAppReviewResp
import com.syvorio.mathpid.model.request.FacilitatorRequestModel
import com.syvorio.mathpid.model.request.SignOutRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.FacilitatorResponseModel
import com.syvorio.mathpid.model.response.HomeResponseModel
import com.syvorio.mathpid.model.response.HomeV2ResponseModel
import com.syvorio.mathpid.model.response.HomeV3ResponseModel
import com.syvorio.mathpid.util.CommonUtil

class HomeRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo
    ,private val commonPreferenceManager: CommonPreferenceManager
    ) : HomeRemoteDataSourceCo {

    override suspend fun getHomeInfo(acceptLanguage: String, language: String,lrnMbrId: String,pymntDt: String): HomeResponseModel? {
        return retrofitManager.home.getHomeInfo(acceptLanguage, getToken(), language,lrnMbrId)
    }

    override suspend fun getHomeV2Info(langCd: String, lrnMbrId: String): HomeV2ResponseModel? {
        // The body is a JSON object holding only langCd and lrnMbrId.
        return retrofitManager.home.getHomeV2Info(getToken(), JsonObject().apply {
            addProperty("langCd", langCd)
            addProperty("lrnMbrId", lrnMbrId)
        })
    }

    override suspend fun getHomeV3Info(
        langCd: String,
        lrnMbrId: String,
        deviceDateTime: String?
    ): HomeV3ResponseModel? {
        return retrofitManager.home.getHomeV3Info(getToken(), JsonObject().apply {
            addProperty("langCd", langCd)
            addProperty("lrnMbrId", lrnMbrId)
            // When deviceDateTime is null, the key is left out of the body rather than sent as
            // null.
            deviceDateTime?.let { addProperty("deviceDateTime", it) }
        })
    }

    override suspend fun getFacilitateData(
        acceptLanguage: String,
        isFirst: Boolean,
        isChangedProfile: Boolean,
        sbsceMbrId: String,
        lrnMbrId: String,
        langCd: String,
        pymntDt: String
    ): FacilitatorResponseModel {
        val pushStatusCode : String
        var targetDate = ""

        // Advance the stored facilitator step and pick the code to request
        if(!isFirst) {
            val beforePushStatus = commonPreferenceManager.getString("home_facilitator", "")
            when(beforePushStatus) {
                "P1" ->{
                    targetDate = CommonUtil.changeMillisToDateFormat()
                    commonPreferenceManager.setString("home_facilitator", "P2")
                    pushStatusCode = "P2"
                }
                "P2" ->{
                    targetDate = CommonUtil.changeMillisToDateFormat()
                    commonPreferenceManager.setString("home_facilitator", "P3")
                    pushStatusCode = "P3"
                }
                "P3" ->{
                    commonPreferenceManager.setString("home_facilitator", "P4")
                    pushStatusCode = "P4"
                }
                "P4" ->{
                    commonPreferenceManager.setString("home_facilitator", "P5")
                    pushStatusCode = "P5"
                }
                "P5" ->{
                    commonPreferenceManager.setString("home_facilitator", "P6")
                    pushStatusCode = "P6"
                }
                "P6" ->{
                    commonPreferenceManager.setString("home_facilitator", "P7")
                    pushStatusCode = "P7"
                }
                "P7" ->{
                    targetDate = CommonUtil.changeMillisToDateFormat()
                    commonPreferenceManager.setString("home_facilitator", "P1")
                    pushStatusCode = "P1"
                }
                "Pn" ->{
                    pushStatusCode = "P2"
                    commonPreferenceManager.setString("home_facilitator", "P2")
                }
                else -> {
                    pushStatusCode = "P1"
                    commonPreferenceManager.setString("home_facilitator", "P1")
                }
            }
        } else {
            // isFirst resets the cycle to P1, whatever step was stored.
            commonPreferenceManager.setString("home_facilitator", "P1")
            pushStatusCode = "P1"
        }
        // Only P2 and P5 carry targetDate, and every other code sends null. P5 comes from P4,
        // which sets no date, so it sends "", as does P2 reached from "Pn". A stored "P1" is the
        // only case that sends a dated P2.
        val requestModel = if(pushStatusCode == "P2" || pushStatusCode == "P5") FacilitatorRequestModel(
            pushStatusCode, sbsceMbrId, lrnMbrId, langCd,targetDate) else FacilitatorRequestModel(pushStatusCode, sbsceMbrId, lrnMbrId, langCd,null)

       return retrofitManager.home.getFacilitatorData(acceptLanguage, getToken(), requestModel)
    }

    private fun getToken(): String {
        // Read on each request, so a token saved after this object was built is still used.
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }

    override suspend fun sendSignOut(
        acceptLanguage: String,
        signOutRequestModel: SignOutRequestModel
    ): DefaultResponseModel {
        // Sign-out goes through the signIn service rather than the home service.
        return retrofitManager.signIn.postSignOut(acceptLanguage, getToken(), signOutRequestModel)
    }

    override suspend fun testLang(acceptLanguage: String): InAppReviewResp {
        return retrofitManager.home.testLang(acceptLanguage, getToken())
    }
}
