/*
 * Declares the suspend network calls behind the home screen: three versions of home data,
 * facilitator data, sign-out and a language test, each returning a parsed response model.
 */
package com.syvorio.mathpid.repository.home

import com.syvorio.mathpid.model.InAppReviewResp
import com.syvorio.mathpid.model.request.SignOutRequestModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.FacilitatorResponseModel
import com.syvorio.mathpid.model.response.HomeResponseModel
import com.syvorio.mathpid.model.response.HomeV2ResponseModel
import com.syvorio.mathpid.model.response.HomeV3ResponseModel

interface HomeRemoteDataSourceCo {
    /**
     * pymntDt defaults to "", so callers may leave it out.
     */
    suspend fun getHomeInfo(acceptLanguage: String, language : String, lrnMbrId: String, pymntDt: String=""): HomeResponseModel?
    suspend fun getHomeV2Info(langCd: String, lrnMbrId: String):HomeV2ResponseModel?
    suspend fun getHomeV3Info(langCd: String, lrnMbrId: String, deviceDateTime: String?):HomeV3ResponseModel?
    suspend fun getFacilitateData(acceptLanguage: String, isFirst: Boolean, isChangedProfile: Boolean, sbsceMbrId : String, lrnMbrId: String, langCd: String, pymntDt: String): FacilitatorResponseModel
    suspend fun sendSignOut(acceptLanguage: String, signOutRequestModel: SignOutRequestModel): DefaultResponseModel
    suspend fun testLang(acceptLanguage: String): InAppReviewResp
}
