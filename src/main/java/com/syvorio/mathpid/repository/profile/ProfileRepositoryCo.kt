/*
 * Declares the profile repository contract: suspend members for server calls, and plain members
 * for preference reads and the in-memory learner list.
 */
package com.syvorio.mathpid.repository.profile

import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.model.request.DeleteProfileRequestModel
import com.syvorio.mathpid.model.response.AddProfileResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.ProfileRefreshResponseModel

interface ProfileRepositoryCo {
    /**
     * Each suspend member has the same parameters and return type as a ProfileRemoteDataSourceCo
     * call. For example, selectItem matches sendDataFromSelectedProfile and addProfileItem matches
     * addProfile.
     */
    suspend fun getOrRefreshProfileWithUserInfo(acceptLanguage: String, mbrId: String): ProfileRefreshResponseModel
    suspend fun verifyPassword(acceptLanguage: String, mbrId: String, pw: String): DefaultResponseModel
    suspend fun selectItem(acceptLanguage: String, member: String, learner: String): DefaultResponseModel
    suspend fun modifySelectedItemOfProfileList(acceptLanguage: String, member: String, learner: String, mbrNm: String, characterId: String): ModifyProfileResponseModel
    suspend fun deleteItemOfProfileList(acceptLanguage: String, deleteProfileRequestModel: DeleteProfileRequestModel): DefaultResponseModel
    suspend fun addProfileItem(acceptLanguage: String, member: String, mbrNm: String, characterId: String): AddProfileResponseModel

    fun getUserStateFromPref(): String
    fun getSbsceMbrIdFromPref(): String

    /**
     * These five members match ProfileLocalDataSourceCo by signature: sendProfileDataToLocal to
     * bindProfileData, getFirstProfileItem to getFirstProfileData, and getItemOfProfileList to
     * getSpecificProfileData. The two name lookups have no counterpart in this interface.
     */
    fun sendProfileDataToLocal(learnerList: List<LearnerModel>)
    fun getFirstProfileItem(): LearnerModel
    fun getProfileListSize(): Int
    fun getProfileList(): List<LearnerModel>
    fun getItemOfProfileList(characterId: String): LearnerModel
}
