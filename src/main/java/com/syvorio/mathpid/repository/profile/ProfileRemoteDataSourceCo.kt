/*
 * Declares the profile network calls. Each one suspends, takes an acceptLanguage value first, and
 * returns a parsed response model.
 */
package com.syvorio.mathpid.repository.profile

import com.syvorio.mathpid.model.request.DeleteProfileRequestModel
import com.syvorio.mathpid.model.response.AddProfileResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.ProfileRefreshResponseModel

interface ProfileRemoteDataSourceCo {

    suspend fun refreshProfileDataOrUserInfo(acceptLanguage: String, mbrId: String): ProfileRefreshResponseModel
    suspend fun sendDataFromSelectedProfile(acceptLanguage: String, member: String, learner: String): DefaultResponseModel
    /**
     * member and learner select the profile to change, and mbrNm and characterId are the new
     * values, which the implementation wraps into a request model.
     */
    suspend fun modifySpecificProfileData(acceptLanguage: String, member: String, learner: String, mbrNm: String, characterId: String): ModifyProfileResponseModel
    suspend fun deleteSpecificProfileData(acceptLanguage: String, deleteProfileRequestModel: DeleteProfileRequestModel): DefaultResponseModel
    /**
     * Sends pw together with mbrId, and the outcome comes back only as the generic
     * DefaultResponseModel.
     */
    suspend fun verifyPassword(acceptLanguage: String, mbrId: String, pw: String): DefaultResponseModel
    suspend fun addProfile(acceptLanguage: String, member: String, mbrNm: String, characterId: String): AddProfileResponseModel
}
