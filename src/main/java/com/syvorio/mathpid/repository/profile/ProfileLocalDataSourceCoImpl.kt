/*
 * Keeps the most recently bound learner list in memory, answers lookups against it, and reads two
 * string values from preferences. Until bindProfileData is called the list is null. In that state,
 * size and list reads return 0 and an empty list, name lookups return an empty string, and the
 * first-item and by-id reads throw.
 */
package com.syvorio.mathpid.repository.profile

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.LearnerModel

class ProfileLocalDataSourceCoImpl(
    private val commonPreferenceManager: CommonPreferenceManager
) : ProfileLocalDataSourceCo {

    /**
     * The same list object is reused across binds, so a list returned earlier by getProfileData
     * changes when bindProfileData runs again.
     */
    private var learnerList: MutableList<LearnerModel>? = null

    override fun getSbsceMbrIdFromPref(): String = commonPreferenceManager.getString("subscribe_member_id", "")
    override fun getUserStateFromPref(): String = commonPreferenceManager.getString("user_state", "")

    /**
     * Copies the given elements into the held list and replaces any previous contents, so later
     * changes to the caller's list are not reflected here.
     */
    override fun bindProfileData(learnerList: List<LearnerModel>) {
        if (this.learnerList == null) {
            this.learnerList = mutableListOf()
            this.learnerList?.addAll(learnerList)
        } else {
            this.learnerList?.clear()
            this.learnerList?.addAll(learnerList)
        }
    }

    override fun getFirstProfileData(): LearnerModel {
        learnerList?.let {
            // When the list is bound but empty, first() throws NoSuchElementException before the
            // elvis branch is reached.
            return it.first() ?: throw(Exception("illegal argument in getFirstProfileData. ask to jdoe."))
        } ?: run {
            throw(Exception("illegal argument in getFirstProfileData. ask to jdoe."))
        }
    }

    override fun getProfileDataListSize(): Int = learnerList?.size ?: 0

    override fun getProfileData(): List<LearnerModel> = learnerList ?: listOf()

    /**
     * Looks the learner up by its member id; throws when no learner matches.
     */
    override fun getSpecificProfileData(lrnMbrId: String): LearnerModel {
        // An unbound list throws the same exception type as a missing id.
        learnerList?.let {
            return it.find { it.lrnMbrId == lrnMbrId } ?: throw IllegalArgumentException("getSpecificProfileData ask to jdoe.")
        } ?: run {
            throw(IllegalArgumentException("getSpecificProfileData ask to jdoe."))
        }
    }

    /**
     * Returns the name of the first learner whose lrnMbrId matches. It returns an empty string
     * when the list is unbound or nothing matches. findLearnerNameFromLearnerModel below follows
     * exactly the same steps.
     */
    override fun findLearnerNameFromLeanerModelDirectly(lrnMbrId: String): String {
        return learnerList?.let {
            it.find { it.lrnMbrId == lrnMbrId }?.lrnMbrNm?.let(fun(it: String): String {
                return it
            }) ?: run {
                return ""
            }
        } ?: run {
            return ""
        }
    }

    override fun findLearnerNameFromLearnerModel(lrnMbrId: String): String {
        return learnerList?.let {
            it.find { it.lrnMbrId == lrnMbrId }?.lrnMbrNm?.let(fun(it: String): String {
                return it
            }) ?: run {
                return ""
            }
        } ?: run {
            return ""
        }
    }
}
