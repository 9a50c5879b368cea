package com.syvorio.mathpid.repository.profile

import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.model.request.DeleteProfileRequestModel
import com.syvorio.mathpid.model.response.AddProfileResponseModel
import com.syvorio.mathpid.model.response.DefaultResponseModel
import com.syvorio.mathpid.model.response.ModifyProfileResponseModel
import com.syvorio.mathpid.model.response.ProfileRefreshResponseModel
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo

/**
 * 프로파일에서의 Repository Implement(구현체) 클래스
 *
 * @param userLocalDataSource UserLocalDataSourceCo
 * @param profileLocalDataSource ProfileLocalDataSourceCo
 * @param profileRemoteDataSource ProfileRemoteDataSourceCo
 */
class ProfileRepositoryCoImpl(private val userLocalDataSource: UserLocalDataSourceCo, private val profileLocalDataSource: ProfileLocalDataSourceCo, private val profileRemoteDataSource: ProfileRemoteDataSourceCo) :
    ProfileRepositoryCo {

	/**
	 * profileListData 를 local data source 에 전달하는 메서드
	 *
	 * @param learnerList List<LearnerModel>
	 */
	override fun sendProfileDataToLocal(learnerList: List<LearnerModel>) {
		// Stores the list exactly as given. getProfileList, getItemOfProfileList,
		// getFirstProfileItem and getProfileListSize read only from this local copy, so they
		// reflect the last list sent here.
		profileLocalDataSource.bindProfileData(learnerList = learnerList)
	}

	/**
	 * local data source 에 저장된 프로파일 리스트를 반환하는 메서드
	 *
	 * @return List<LearnerModel>
	 */
	override fun getProfileList(): List<LearnerModel> {
		return profileLocalDataSource.getProfileData()
	}

	/**
	 * 서버로부터 프로파일과 유저 정보를 refresh 한다.
	 *
	 * @return ProfileRefreshResponseModel
	 */
	override suspend fun getOrRefreshProfileWithUserInfo(acceptLanguage: String, mbrId: String): ProfileRefreshResponseModel {
		// Goes only to the server. The result is not written to the local source here, so local
		// reads stay stale until the caller passes the new list to sendProfileDataToLocal.
		return profileRemoteDataSource.refreshProfileDataOrUserInfo(acceptLanguage = acceptLanguage, mbrId = mbrId)
	}

	/**
	 * 선택한 프로파일 아이템을 반환하는 메서드
	 *
	 * @param lrnMbrId String
	 * @return LearnerModel
	 */
	override fun getItemOfProfileList(lrnMbrId: String): LearnerModel {
		return profileLocalDataSource.getSpecificProfileData(lrnMbrId)
	}

	/**
	 * 서버에서 선택한 profile 을 삭제하는 메서드
	 *
	 * @param acceptedLanguage String?
	 * @param deleteProfileRequestModel DeleteProfileRequestModel?
	 * @return DefaultResponseModel
	 */
	override suspend fun deleteItemOfProfileList(acceptedLanguage: String, deleteProfileRequestModel: DeleteProfileRequestModel): DefaultResponseModel {
		// Deletes on the server only. The local profile list keeps the removed item until it is
		// replaced through sendProfileDataToLocal.
		return profileRemoteDataSource.deleteSpecificProfileData(acceptLanguage = acceptedLanguage, deleteProfileRequestModel = deleteProfileRequestModel)
	}

	/**
	 * 프로파일을 선택했을 때 서버에 전달하는 메서드
	 *
	 * @param acceptLanguage String?
	 * @param member String?
	 * @param learner String?
	 * @return DefaultResponseModel
	 */
	override suspend fun selectItem(acceptLanguage: String, member: String, learner: String): DefaultResponseModel {
		// Only notifies the server of the selection. No local state is changed here.
		return profileRemoteDataSource.sendDataFromSelectedProfile(acceptLanguage, member, learner)
	}

	/**
	 * 최초 프로파일 아이템을 반환하는 메서드
	 *
	 * @return LearnerModel
	 */
	override fun getFirstProfileItem(): LearnerModel {
		return profileLocalDataSource.getFirstProfileData()
	}

	/**
	 * 현재 프로파일 리스트의 총 수를 반환하는 메서드
	 *
	 * @return Int
	 */
	override fun getProfileListSize(): Int {
		return profileLocalDataSource.getProfileDataListSize()
	}

	/**
	 * 서버로 부터 선택한 프로파일의 정보를 갱신하는 메서드
	 *
	 * @param acceptLanguage String?
	 * @param member String?
	 * @param learner String?
	 * @param mbrNm String?
	 * @param characterId String?
	 * @return ModifyProfileResponseModel
	 */
	override suspend fun modifySelectedItemOfProfileList(acceptLanguage: String, member: String, learner: String, mbrNm: String, characterId: String): ModifyProfileResponseModel {
		// Server-side change only. The local copy of this profile is not updated here.
		return profileRemoteDataSource.modifySpecificProfileData(acceptLanguage, member, learner, mbrNm, characterId)
	}

	/**
	 * 서버로 부터 새로운 프로파일 아이템을 추가하는 메서드
	 *
	 * @param acceptLanguage String?
	 * @param member String?
	 * @param mbrNm String?
	 * @param characterId String?
	 * @return AddProfileResponseModel
	 */
	override suspend fun addProfileItem(acceptLanguage: String, member: String, mbrNm: String, characterId: String): AddProfileResponseModel {
		// Server-side add only. getProfileListSize keeps the old count until the local list is
		// replaced.
		return profileRemoteDataSource.addProfile(acceptLanguage, member, mbrNm, characterId)
	}

	/**
	 * 패스워드 검증을 서버에 요청하는 메서드
	 *
	 * @param acceptLanguage String?
	 * @param mbrId String?
	 * @param pw String?
	 * @return DefaultResponseModel
	 */
	override suspend fun verifyPassword(acceptLanguage: String, mbrId: String, pw: String): DefaultResponseModel {
		return profileRemoteDataSource.verifyPassword(acceptLanguage = acceptLanguage, mbrId = mbrId, pw = pw)
	}

	/**
	 * pref 에 저장된 현재 유저 상태를 반환하는 메서드
	 *
	 * @return String
	 */
	override fun getUserStateFromPref(): String {
		// Reads from the user local source, not the profile source, so it is unaffected by profile
		// list changes.
		return userLocalDataSource.getUserStateFromPref()
	}

	/**
	 * 현재 유저의 REF KEY(사용자 아이디 값)를 반환하는 메서드
	 *
	 * @return String
	 */
	override fun getSbsceMbrIdFromPref(): String {
		return userLocalDataSource.getSbsceMbrIdFromPref()
	}
}
