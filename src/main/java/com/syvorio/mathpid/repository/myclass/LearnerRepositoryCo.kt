/*
 * Declares two suspend learner-setting updates; updateLearnerAiMode takes the AI flag as a
 * Boolean, putLearnerSetting as a String.
 */
package com.syvorio.mathpid.repository.myclass

import com.syvorio.mathpid.model.response.DefaultResponseModel

interface LearnerRepositoryCo {
    suspend fun putLearnerSetting(
        lrnMbrId: String?,
        langCd: String?,
        aiYn: String?,
        currId: String?
    ): DefaultResponseModel

    suspend fun updateLearnerAiMode(
        lrnMbrId: String?,
        langCd: String?,
        isAiOn: Boolean,
        currId: String?
    ): DefaultResponseModel
}
