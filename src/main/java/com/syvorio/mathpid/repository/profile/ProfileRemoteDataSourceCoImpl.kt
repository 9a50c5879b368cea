/*
 * Implements the profile network calls by translating each method's arguments into a call on the
 * profile service of the Retrofit manager. Every call adds an authorization value built from the
 * stored access token. Loose name and character id arguments are wrapped into request models.
 * Exceptions from the service are not caught here.
 */
package com.syvorio.mathpid.repository.profile

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.model.request.AddProfileRequestModel
import com.syvorio.mathpid.model.request.DeleteProfileRequestModel
import com.syvorio.mathpid.model.request.ModifyRequestModel
import com.syvorio.mathpid.model.request.VerifyModel
import com.syvorio.mathpid.model.response.AddProfileResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.ProfileRefreshResponseModel

class ProfileRemoteDataSourceCoImpl(
    private val retrofitManager: RetrofitManagerCo,
    private val commonPreferenceManager: CommonPreferenceManager
) : ProfileRemoteDataSourceCo {

    /**
     * Read from preferences on each call, so the most recently saved token is used. The stored
     * value is prefixed with "Bearer ".
     */
    private fun getToken(): String {
        return "Bearer ${commonPreferenceManager.getString("access_token", "")}"
    }

    /**
     * The request model passes through unchanged, unlike the add and modify calls, which build
     * their models here.
     */
    override suspend fun deleteSpecificProfileData(acceptLanguage: String, deleteProfileRequestModel: DeleteProfileRequestModel): DefaultResponseModel {
        return retrofitManager.profile.deleteSpecificProfile(
            acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            deleteProfileRequestModel = deleteProfileRequestModel
        )
    }

    /**
     * Sends the member and learner ids as separate arguments. This class holds no learner list, so
     * nothing local is updated by the selection.
     */
    override suspend fun sendDataFromSelectedProfile(acceptLanguage: String, member: String, learner: String): DefaultResponseModel {
        return retrofitManager.profile.sendDataFromSelectedProfile(
            acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            member = member,
            learner = learner
        )
    }

    /**
     * characterId is sent under the model field charId, and mbrNm is sent as the new name.
     */
    override suspend fun modifySpecificProfileData(acceptLanguage: String, member: String, learner: String, mbrNm: String, characterId: String): ModifyProfileResponseModel {
        return retrofitManager.profile.modifyProfile(
            acceptLanguage = acceptLanguage,
            token = getToken(),
            member = member,
            learner = learner,
            modifyRequestModel = ModifyRequestModel(
                mbrNm = mbrNm,
                charId = characterId
            )
        )
    }

    /**
     * The password goes into the model's pwd field, next to mbrId.
     */
    override suspend fun verifyPassword(acceptLanguage: String, mbrId: String, pw: String): DefaultResponseModel {
        return retrofitManager.profile.verifyPassword(
            acceptLanguage = acceptLanguage,
            token = getToken(),
            verifyModel = VerifyModel(
                mbrId = mbrId,
                pwd = pw
            )
        )
    }

    /**
     * Unlike modify, only the member id is passed alongside the model, because this call takes no
     * learner id.
     */
    override suspend fun addProfile(acceptLanguage: String, member: String, mbrNm: String, characterId: String): AddProfileResponseModel {
        return retrofitManager.profile.addProfile(
            acceptLanguage = acceptLanguage,
            accessToken = getToken(),
            member = member,
            addProfileRequestModel = AddProfileRequestModel(
                mbrNm = mbrNm,
                charId = characterId
            )
        )
    }

    /**
     * The service parameter is named accessLanguage, but it receives the same acceptLanguage value
     * as every other call.
     */
    override suspend fun refreshProfileDataOrUserInfo(acceptLanguage: String, mbrId: String): ProfileRefreshResponseModel {
        return retrofitManager.profile.refreshProfileData(
            accessLanguage = acceptLanguage,
            token = getToken(),
            mbrId = mbrId
        )
    }
}
