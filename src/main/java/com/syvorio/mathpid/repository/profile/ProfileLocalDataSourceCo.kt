/*
 * Declares in-memory storage for learner profiles, plus two reads of member-related string values
 * from preferences.
 */
package com.syvorio.mathpid.repository.profile

import com.syvorio.mathpid.model.LearnerModel

interface ProfileLocalDataSourceCo {
    fun getSbsceMbrIdFromPref(): String
    fun getUserStateFromPref(): String

    fun bindProfileData(learnerList: List<LearnerModel>)
    fun getFirstProfileData(): LearnerModel
    fun getProfileDataListSize(): Int
    fun getProfileData(): List<LearnerModel>
    /**
     * The parameter is named characterId here, while the implementation compares it to each
     * learner's lrnMbrId.
     */
    fun getSpecificProfileData(characterId: String): LearnerModel
    fun findLearnerNameFromLeanerModelDirectly(lrnMbrId: String): String
    fun findLearnerNameFromLearnerModel(lrnMbrId: String): String
}
